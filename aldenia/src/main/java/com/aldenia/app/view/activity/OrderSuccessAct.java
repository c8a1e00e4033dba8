/*
 * Shows the result of a payment and, for phone-credit orders, lets the user claim phone credit.
 * onCreate reads the order's state, month and amount from the launching intent. When phone_charge
 * is 1, it asks the server for the campaign status. The reply reaches objectListener with what 0,
 * is kept in bean, and shows the claim button only when the order's month is in the server's list.
 * Tapping that button posts the claim with what 1, reusing month, money and the sign from bean.
 * The customer-service number stored in SPUtil drives both the intro text and the call dialog.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldenia.app.MainActivity;
import com.aldenia.app.R;
import com.aldenia.app.bean.PhoneChargeGetActBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.lock.AppDialog;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.SPUtil;
import com.aldenia.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

/**
 * 订单完成
 */
public class OrderSuccessAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.ic_back)
    LinearLayout icBack;

    @BindView(R.id.finish_btn2)
    TextView finishBtn;
    @BindView(R.id.get_phone_fee)
    TextView get_phone_fee;
    @BindView(R.id.order_result_txt)
    TextView orderResultTxt;
    @BindView(R.id.recharge_intro)
    TextView rechargeIntro;

    private String title = "支付结果";
    private int state;
    private int phone_charge;
    private String month;
    private String money;
    private String gtPhone = "";
    private List<Integer> numList;
    private PhoneChargeGetActBean bean;
    private AppDialog hintDialog;
    private String phone;//客服电话


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            // A state of 1 means the order is still in progress; any other value, including a
            // missing extra (0), shows success.
            state = getIntent().getIntExtra("state", 0);
            phone_charge = getIntent().getIntExtra("phone_charge", 0);
            month = getIntent().getStringExtra("month");
            money = getIntent().getStringExtra("money");
            if (state == 1) {
                orderResultTxt.setText("该订单正在进行中...");
            } else {
                orderResultTxt.setText("支付成功");
            }
            //1，是话费券订单，可领取话费
            if (phone_charge == 1) {
                // This call comes after month and money are read because the status reply compares
                // against month.
                callPhoneCharge();
            }
        }

        titleName.setText(title);

        // When no number is stored, the intro keeps the layout's own text; the dialog then toasts
        // instead of dialling.
        phone = (String) SPUtil.get(OrderSuccessAct.this, "kefu_phone", "");
        if (!StringUtil.isEmpty(phone)) {
            rechargeIntro.setText("      您的订单已提交成功，如有问题，请拨打"
                    + phone + "联系客服反馈您的问题，我们将及时为您核实处理。");
        }


    }

    /**
     * 话费领取活动
     */
    private void callPhoneCharge() {
        // Without a logged-in user no request is sent, so the claim button keeps its layout
        // visibility.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.service.example/v1/order/oil_sending_charges_status", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            // The 0 tags this reply as the campaign status, so onSucceed takes the branch that
            // fills bean.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

    @OnClick({R.id.ic_back, R.id.finish_btn2, R.id.get_phone_fee, R.id.recharge_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.get_phone_fee:
                if (SharedInfo.getInstance().getUserInfoBean() != null) {
                    // The target phone number is read from preferences at tap time, not when the
                    // screen opens.
                    gtPhone = (String) SPUtil.get(this, "phonecharge", "");
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.service.example/v1/order/sending_charges", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                    request.add("phone", gtPhone);
                    request.add("num", month);
                    request.add("amount", money);
                    // bean is set only after a status reply with code 200, so a tap before then
                    // posts the claim without a sign.
                    if (bean != null)
                        request.add("sign", bean.getData().getSign());
                    // The 1 tags this reply as the claim result in onSucceed.
                    CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                }
                break;
            case R.id.finish_btn2:
                ActivityUtils.push(this, MainActivity.class);
                finish();
                break;
            case R.id.recharge_intro:
                initDialog(1, "是否要拨打客服电话?", "确定");
                break;
        }
    }
    /**
     * Builds a new dialog on every call and replaces hintDialog. type selects what the confirm
     * button does, and ensuere is its label. Only type 1, calling customer service, has an action;
     * other types just close the dialog.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle("客服电话");
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {//各方法的调用
                    case 1:
                        if (!StringUtil.isEmpty(phone))
                            AppTools.callTel(OrderSuccessAct.this, phone);
                        else
                            AppTools.toast("暂无客服电话");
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



    /**
     * One listener serves both requests; the what value passed to CallServer tells the replies
     * apart.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("话费领取活动", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        // The parsed reply is kept because the later claim request needs its sign.
                        bean = gson.fromJson(jsonObject.toString(), PhoneChargeGetActBean.class);
                        numList = bean.getData().getNum();
                        //判断跳转页面中是否需要显示领取话费按钮
                        if (bean.getData().getIs_sending() == 1 && !StringUtil.isEmpty(month)) {
                            //如果领取话费是开通状态，则判断是否匹配条件，若匹配则显示领取话费按钮
                            int gtMonth = Integer.parseInt(month);
                            if (numList.contains(gtMonth)) {
                                get_phone_fee.setVisibility(View.VISIBLE);
                            } else {
                                get_phone_fee.setVisibility(View.GONE);
                            }
                        }

                    } else
                        AppTools.toast(jsonObject.optString("message"));
                    break;
                case 1:
                    // A code of 200 returns to the main screen. The server's message is toasted
                    // whether or not the claim succeeded.
                    if (jsonObject.optInt("code") == 200) {//领取成功
                        ActivityUtils.push(OrderSuccessAct.this, MainActivity.class);
                        finish();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure of either request only toasts the exception's message; bean and the button
            // stay as they were.
            AppTools.toast(exception.getMessage());
        }
    };
}
