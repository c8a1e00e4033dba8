/*
 * Lets the user pick one of two account types and returns the choice to the activity that started
 * it for a result. Tapping either type row adds a display name and a code under account_type_name
 * and account_type to the starting intent's extras, sets RESULT_OK and finishes. The back row
 * hands off to ActivityUtils.pop and sets no result here. Views are bound in onCreate and released
 * in onDestroy through the same Unbinder.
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

public class BindCardAccountTypeAct extends AppCompatActivity {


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
    private Unbinder bind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card_account_type);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; titleName stays null until this returns.
        bind = ButterKnife.bind(this);
        titleName.setText("账户类型");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and the click listeners; the binding throws if unbind is
        // called a second time.
        bind.unbind();
    }

    @OnClick({R.id.ic_back, R.id.putong, R.id.qiye})
    public void onViewClicked(View view) {
        Intent intent = null;
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.putong:
                // The result intent is the starting intent itself, so the caller gets back the
                // extras it sent plus the two account keys; getExtras is used without a check, so
                // the starting intent must carry extras.
                intent = getIntent();
                bundle = intent.getExtras();
                bundle.putString("account_type_name", "普通用户");
                bundle.putString("account_type", "200201");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.qiye:
                intent = getIntent();
                bundle = intent.getExtras();
                bundle.putString("account_type_name", "企业用户");
                bundle.putString("account_type", "200204");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


}
