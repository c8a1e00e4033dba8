/*
 * Offers a choice between two account types and hands the choice back to the screen that started
 * this one as an activity result. onCreate inflates the layout, binds the views through
 * ButterKnife and keeps the returned Unbinder, which onDestroy releases. A single click handler
 * either leaves through ActivityUtils.pop or returns the selected type.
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

public class BindCardAccountTypeAct extends AppCompatActivity {
    /**
     * Assigned in onCreate so that onDestroy can clear the view fields and click listeners set up
     * by the generated binding.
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
    @BindView(R.id.putong)
    LinearLayout putong;
    @BindView(R.id.qiye)
    LinearLayout qiye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_account_type);
        bind = ButterKnife.bind(this);
        titleName.setText("账户类型");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @OnClick({R.id.ic_back, R.id.putong, R.id.qiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Nothing is passed to setResult on this path.
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            // Reads the extras of the launching intent, adds a display label and a code ("200201"
            // here, "200204" for the other row), and returns that same intent, so the caller gets
            // its own extras back along with the choice.
            case R.id.putong:
                // 返回账户类型 "account_type"
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("account_type_name", "普通用户");
                bundle.putString("account_type", "200201");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                this.finish();
                break;
            case R.id.qiye:
                Intent qiyeIntent = getIntent();
                Bundle qiyeBundle = qiyeIntent.getExtras();
                qiyeBundle.putString("account_type_name", "企业用户");
                qiyeBundle.putString("account_type", "200204");
                qiyeIntent.putExtras(qiyeBundle);
                setResult(RESULT_OK, qiyeIntent);
                this.finish();
                break;
        }
    }
}
