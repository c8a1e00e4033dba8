/*
 * Lets the user pick one of three user roles and hands the choice back to the activity that
 * started it for a result. Each role row adds a display name and a string code to the starting
 * intent's extras under role_type_name and role_type, then sets RESULT_OK and finishes. The codes
 * are "1", "2" and "3". The back row hands off to ActivityUtils.pop and sets no result here.
 */
package com.aldenia.app.view.activity;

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

import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;

public class BindCardUserRoleAct extends AppCompatActivity {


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
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define title_name, ic_back, finish_btn, title_view, chujie, jiekuan and
        // daichang, or binding on the next line throws.
        setContentView(R.layout.activity_bind_card_sel);
        bind = ButterKnife.bind(this);
        titleName.setText("用户角色");
    }


    @OnClick({R.id.ic_back, R.id.chujie, R.id.jiekuan, R.id.daichang})
    public void onViewClicked(View view) {
        Intent intent = null;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.chujie:
                // Reuses the starting intent, so the caller receives its own extras plus the role
                // keys; for example, tapping jiekuan returns role_type "2". getExtras is used
                // unchecked, so the starting intent must carry extras.
                intent = getIntent();
                bundle = intent.getExtras();
                bundle.putString("role_type_name", "出借角色");
                bundle.putString("role_type", "1");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.jiekuan:
                intent = getIntent();
                bundle = intent.getExtras();
                bundle.putString("role_type_name", "借款角色");
                bundle.putString("role_type", "2");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.daichang:
                intent = getIntent();
                bundle = intent.getExtras();
                bundle.putString("role_type_name", "代偿角色");
                bundle.putString("role_type", "3");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding here releases the view fields and click listeners that the binding set on this
        // activity.
        bind.unbind();
    }
}
