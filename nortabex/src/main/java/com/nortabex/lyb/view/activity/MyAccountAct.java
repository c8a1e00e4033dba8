/*
 * Shows the 我的账户 screen with a title bar, the points text, a list and an empty-state view. Nothing
 * in this class fills the points text or the list. ButterKnife binds the views and routes clicks
 * to onViewClicked, where only the back button acts.
 */
package com.nortabex.lyb.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * 我的账户: the current points over a list; nothing tells what the list holds, so it shows its empty
 * view.
 */
public class MyAccountAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.current_jifen)
    TextView currentJifen;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // This must follow setContentView, because binding looks views up in the inflated layout;
        // until then every bound field is null.
        ButterKnife.bind(this);
        titleName.setText("我的账户");
    }

    /**
     * finish_btn is bound to this handler but has no case in the switch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }
}
