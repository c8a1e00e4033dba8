/*
 * Shows one fuel card that the launching Intent passes as a serializable extra under "oidlist",
 * lets the user hide or reveal its four recharge figures, and deletes the card on the server after
 * the user confirms. onCreate binds the views, reads the card and fills the screen through
 * initData. Clicks go to onViewClicked, which closes the screen, opens the confirm dialog, or
 * toggles the masking. The dialog's confirm button calls deleteCallHttp, which posts the card id
 * and closes the screen when the server answers with code 200.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenia.app.GlideApp;
import com.aldenia.app.R;
import com.aldenia.app.bean.MyPersonalInfo;
import com.aldenia.app.lock.AppDialog;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 油卡详情
 */
public class OilCardDetailAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.oid_card_icon)
    ImageView oidCardIcon;
    @BindView(R.id.oid_card_name)
    TextView oidCardName;
    @BindView(R.id.oid_card_num)
    TextView oidCardNum;
    @BindView(R.id.holder_card_name)
    TextView holderCardName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.iv_delete)
    TextView ivDelete;
    @BindView(R.id.open_btn)
    LinearLayout openBtn;
    @BindView(R.id.eye_icon)
    ImageView eye_icon;
    @BindView(R.id.new_recharge_txt)
    TextView newRechargeTxt;
    @BindView(R.id.next_recharge_txt)
    TextView nextRechargeTxt;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.sum_recharge_txt)
    TextView sumRechargeTxt;
    @BindView(R.id.jishi_recharge_txt)
    TextView jishiRechargeTxt;

    /**
     * Card read from the Intent in onCreate. Every displayed value and the id sent on delete come
     * from it, and it is read again on unmasking so the real figures return.
     */
    MyPersonalInfo.DataBean.FuelcardBean fuelcardBean;
    /**
     * User id sent with the delete request. It starts empty and is overwritten only when stored
     * user info exists.
     */
    private String uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_detail);
        // Binding has to follow setContentView, because the binding searches the window's decor
        // view and throws for any required id it cannot find.
        ButterKnife.bind(this);
        titleName.setText("油卡详情");
        if (getIntent() != null) {
            // The cast assumes the extra holds a FuelcardBean; the key must match the one the
            // launching screen used.
            fuelcardBean = (MyPersonalInfo.DataBean.FuelcardBean) getIntent().getSerializableExtra("oidlist");
            initData();
        }
    }

    private void initData() {
        oidCardName.setText(fuelcardBean.getName());
        oidCardNum.setText(fuelcardBean.getCardno());
        holderCardName.setText(fuelcardBean.getFname());
        phone.setText(fuelcardBean.getPhone());

        newRechargeTxt.setText(fuelcardBean.getLatest_recharg());
        nextRechargeTxt.setText(fuelcardBean.getLast_recharg());
        sumRechargeTxt.setText(fuelcardBean.getAccumulation());
        jishiRechargeTxt.setText(fuelcardBean.getMeal_accumulation());

        // Glide loads the card picture asynchronously into the icon and shows the shiyou2 mipmap
        // if the load fails.
        GlideApp.with(this).load(fuelcardBean.getPic()).
                error(R.mipmap.shiyou2).
                into(oidCardIcon);
    }

    /**
     * True while the four recharge figures are visible. It starts true because initData has just
     * shown them, and each open_btn click flips it.
     */
    boolean flag = true;

    /**
     * One handler serves three views. Each click arrives through the binding's debouncing
     * listener, so a quick double tap does not run a case twice.
     */
    @OnClick({R.id.ic_back, R.id.iv_delete, R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_delete:
                // The delete dialog is offered only when a card was received.
                if (fuelcardBean != null)
                    initDialog(1, "确认删除当前油卡吗？", "确定");
                break;
            case R.id.open_btn:
                // Example: the first click sees flag true, shows the biyan icon, sets flag false
                // and puts "***" in all four fields. The second click sees false, shows zhengyan
                // and rewrites the four values from fuelcardBean.
                if (flag) {
                    eye_icon.setImageResource(R.mipmap.biyan);
                    flag = false;

                    newRechargeTxt.setText("***");
                    nextRechargeTxt.setText("***");
                    sumRechargeTxt.setText("***");
                    jishiRechargeTxt.setText("***");
                } else {
                    eye_icon.setImageResource(R.mipmap.zhengyan);
                    flag = true;
                    newRechargeTxt.setText(fuelcardBean.getLatest_recharg());
                    nextRechargeTxt.setText(fuelcardBean.getLast_recharg());
                    sumRechargeTxt.setText(fuelcardBean.getAccumulation());
                    jishiRechargeTxt.setText(fuelcardBean.getMeal_accumulation());
                }
                break;
        }
    }

    /**
     * Builds a POST carrying the token, uid and card id and queues it through CallServer with what
     * 0. On success it reads the JSON "code": 200 shows the server message and finishes the
     * screen, and any other code only shows the message.
     */
    private void deleteCallHttp() {
        // Without stored user info, uid keeps its current value, which is empty unless set
        // earlier.
        if (SharedInfo.getInstance().getUserInfoBean() != null)
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/del_fuelcard", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        request.add("id", fuelcardBean.getId());

        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                if (jsonObject.optInt("code") == 200) {
                    AppTools.toast(jsonObject.optString("message"));
                    finish();
                } else
                    AppTools.toast(jsonObject.optString("message"));
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, true);
    }

    /**
     * Most recent confirm dialog. It is kept in a field so the anonymous button listeners can
     * dismiss it.
     */
    private AppDialog hintDialog;

    /**
     * type selects the action run on confirm, and only 1 (delete) does anything beyond dismissing.
     * ensuere is the label of the confirm button.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts, so it is already gone when a
                // successful delete finishes the screen.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        deleteCallHttp();
                        break;
                }


            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hintDialog.dismiss();

            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
