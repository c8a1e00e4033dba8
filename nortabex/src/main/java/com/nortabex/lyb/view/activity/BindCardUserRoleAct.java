/*
 * Lets the user pick one of three user roles and returns the pick to the calling screen as an
 * activity result. It follows the same flow as the account-type screen. onCreate binds the views,
 * every click goes through onViewClicked, and onDestroy releases the binding.
 */
package com.nortabex.lyb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;

public class BindCardUserRoleAct extends AppCompatActivity {

    /**
     * Assigned in onCreate before any other callback can run, so it is set by the time onDestroy
     * calls unbind.
     */
    private Unbinder bind;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.chujie)
    LinearLayout chujie;
    @BindView(R.id.jiekuan)
    LinearLayout jiekuan;
    @BindView(R.id.daichang)
    LinearLayout daichang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_sel);
        bind = ButterKnife.bind(this);
        titleName.setText("用户角色");
    }

    @OnClick({R.id.ic_back, R.id.chujie, R.id.daichang, R.id.jiekuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaves without calling setResult.
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            // Each role row writes role_type_name and role_type into the extras of the intent that
            // started this screen and returns it with RESULT_OK. The codes are "1" for chujie, "2"
            // for jiekuan and "3" for daichang; for example, tapping daichang returns role_type
            // "3" with the label 代偿角色.
            case R.id.chujie:
                // 返回用户角色 "role_type"
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("role_type_name", "出借角色");
                bundle.putString("role_type", "1");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                this.finish();
                break;
            case R.id.jiekuan:
                Intent jiekuanIntent = getIntent();
                Bundle jiekuanBundle = jiekuanIntent.getExtras();
                jiekuanBundle.putString("role_type_name", "借款角色");
                jiekuanBundle.putString("role_type", "2");
                jiekuanIntent.putExtras(jiekuanBundle);
                setResult(RESULT_OK, jiekuanIntent);
                this.finish();
                break;
            case R.id.daichang:
                Intent daichangIntent = getIntent();
                Bundle daichangBundle = daichangIntent.getExtras();
                daichangBundle.putString("role_type_name", "代偿角色");
                daichangBundle.putString("role_type", "3");
                daichangIntent.putExtras(daichangBundle);
                setResult(RESULT_OK, daichangIntent);
                this.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
