/*
 * Takes payment for one of three order kinds, chosen by intent extras in onCreate: a card order
 * object, a repayment order number or a transport order number. The user picks Alipay or WeChat
 * and may toggle points, which lower the amount left to pay at 100 points per unit of money. The
 * pay button posts the order with request id 0 to objectListener. A code 200 reply starts the
 * WeChat SDK request or the Alipay PayTask, whose results are handled in getWeChatresult or in
 * doAlipay's callback. On success OrderSuccessAct opens, but a repayment first fetches order
 * details under request id 2.
 */
package com.aldenia.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.aldenia.app.R;
import com.aldenia.app.bean.OrderInfoBean;
import com.aldenia.app.bean.PhoneChargeGetActBean;
import com.aldenia.app.bean.WeChatBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.StringUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PayAct extends AppCompatActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.rest_money)
    TextView restMoney;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.weixin_select)
    ImageView weixinSelect;
    @BindView(R.id.alipay_select)
    ImageView alipaySelect;
    @BindView(R.id.integral_view)
    RelativeLayout integral_view;
    @BindView(R.id.jifen_select)
    ImageView jifenSelect;
    /**
     * Starts as the card order's points. callAlipayHttp overwrites it with the points actually
     * sent, so the starting amount is kept in sourceIntegral.
     */
    private int integral;
    /**
     * Order amount from the intent. Selecting points also rewrites it with the value parsed back
     * from AppTools.scienceTurnNum.
     */
    private double money;
    private OrderInfoBean cardOrder;
    private String coupon_id;
    private IWXAPI wxapi;
    /**
     * Created while the activity is built, so messages and posted runnables run on that thread's
     * looper. A message's obj must be the String order info that doAlipay expects.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            doAlipay((String) msg.obj);
        }
    };
    /**
     * Amount still to pay after points. It equals money while points are off, and it is 0 when the
     * points cover the whole amount.
     */
    private double shouldMoney;
    private String orderno = "";
    int pay_type = 1;//1支付宝  2微信
    private int chosenPayType = 1;//所选的支付方式, 积分全额支付时pay_type为0
    /**
     * true means points are not applied, and each jifen_select click flips it. It starts true, so
     * points start off.
     */
    boolean jfSelect = true;
    private int sourceIntegral;//原始积分
    private int costIntegral;//花费的积分
    private String train_orderno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        titleName.setText("支付");
        EventBus.getDefault().register(this);

        // Double.parseDouble and Integer.parseInt throw on a missing or non-numeric price or
        // integral, so these extras must hold numbers.
        if (getIntent().getSerializableExtra("cardOrderInfo") != null) {
            cardOrder = (OrderInfoBean) getIntent().getSerializableExtra("cardOrderInfo");
            money = Double.parseDouble(cardOrder.getPrice());
            integral = Integer.parseInt(cardOrder.getIntegral());
            coupon_id = cardOrder.getCoupon_id();
        }
        // The three blocks run in order and each one overwrites money. If several extras are
        // present, the transport price wins over the repayment price, and that one wins over the
        // card price.
        if (getIntent().getStringExtra("orderno") != null) {
            integral_view.setVisibility(View.GONE);
            orderno = getIntent().getStringExtra("orderno");
            money = Double.parseDouble(getIntent().getStringExtra("price"));
        }

        if (getIntent().getStringExtra("train_orderno") != null) {
            train_orderno = getIntent().getStringExtra("train_orderno");
            money = Double.parseDouble(getIntent().getStringExtra("trainPrice"));
            integral_view.setVisibility(View.GONE);
        }
        // Kept as the fixed starting point. Later toggles compute from it, even after
        // callAlipayHttp has changed integral.
        sourceIntegral = integral;
        payMoney.setText("￥" + money);
        jifen.setText(integral + "");
        shouldMoney = money;
        restMoney.setText("￥" + money);
    }

    @OnClick({R.id.alipay_select, R.id.weixin_select, R.id.ic_back, R.id.jifen_select, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weixin_select:
                // Both are set because callAlipayHttp may replace pay_type with 0 for a
                // points-only payment. chosenPayType keeps the user's choice, so pay_type can be
                // restored from it.
                pay_type = chosenPayType = 2;
                weixinSelect.setImageResource(R.mipmap.icon_check_true);
                alipaySelect.setImageResource(R.mipmap.icon_check_false);
                break;
            case R.id.alipay_select:
                pay_type = chosenPayType = 1;
                weixinSelect.setImageResource(R.mipmap.icon_check_false);
                alipaySelect.setImageResource(R.mipmap.icon_check_true);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.jifen_select:
                if (jfSelect) {
                    //计算使用金额
                    jifenSelect.setImageResource(R.mipmap.icon_check_true);
                    // Points convert at 100 per unit of money, with both values passed through
                    // scienceTurnNum. For example, 2500 points count as 25, so a money of 30
                    // leaves 5 to pay, while a money of 20 is fully covered.
                    double needPayIntegral = Double.parseDouble(AppTools.scienceTurnNum((double) sourceIntegral / 100));
                    money = Double.parseDouble(AppTools.scienceTurnNum(money));
                    if (needPayIntegral >= money) {
                        // Only the full-cover branch sets costIntegral. A money of 20 gives 2000,
                        // so only the points needed are spent rather than all of sourceIntegral.
                        costIntegral = (int) Math.round(money * 100);
                        shouldMoney = 0;
                    } else {
                        shouldMoney = Double.parseDouble(AppTools.scienceTurnNum(money - ((double) sourceIntegral / 100)));
                    }
                    jfSelect = false;
                    restMoney.setText("￥" + shouldMoney);
                } else {
                    // Unchecking restores shouldMoney from money, which keeps any value it took
                    // from scienceTurnNum.
                    jifenSelect.setImageResource(R.mipmap.icon_check_false);
                    shouldMoney = money;
                    jfSelect = true;
                    restMoney.setText("￥" + money);
                }
                break;
            case R.id.pay_btn:
                // callAlipayHttp reads the user's uid without a null check, so the login test must
                // come first.
                if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    AppTools.toast("您尚未登录，请先登录");
                    return;
                }
                callAlipayHttp();
                break;
        }
    }

    private void callAlipayHttp() {
        String uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        String token = SharedInfo.getInstance().gettToken();
        // Reset on every send, so a pay_type of 0 left by an earlier points-only attempt does not
        // stick after the user turns points off.
        pay_type = chosenPayType;
        // Three cases: points off sends 0 points, full cover sends pay_type 0 with costIntegral,
        // and partial cover sends all of sourceIntegral.
        if (jfSelect) {
            integral = 0;
        } else if (shouldMoney == 0) {
            pay_type = 0;//积分全额支付
            integral = costIntegral;
        } else {
            integral = sourceIntegral;
        }
        //加油卡下单
        if (cardOrder != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.payment-host.example/v1/payi/oil_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("oil_id", cardOrder.getOil_id());
            // Only the card order sends the amount after points and the points used. The two other
            // kinds below send just the order number and pay_type.
            request.add("price", shouldMoney);
            request.add("amount", cardOrder.getAmount());
            request.add("type", cardOrder.getType());
            request.add("total_periods", cardOrder.getTotal_periods());
            request.add("sale", cardOrder.getSale());
            request.add("coupon_id", coupon_id);
            request.add("integral", integral);
            request.add("pay_type", pay_type);
            request.add("oil_item_id", cardOrder.getOil_item_id());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }

        //还款
        if (!StringUtil.isEmpty(orderno)) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.payment-host.example/v1/payi/repay_ment", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("orderno", orderno);
            request.add("pay_type", pay_type);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
        if (!StringUtil.isEmpty(train_orderno)) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.payment-host.example/v1/payi/transport_payi", RequestMethod.POST);
            request.add("token", token);
            request.add("uid", uid);
            request.add("orderno", train_orderno);
            request.add("pay_type", pay_type);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

    /**
     * Runs on the main thread for each BaseResp posted to the default EventBus while this activity
     * is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeChatresult(BaseResp baseResp) {
        AppTools.toast(baseResp.openId);
        Log.e("onPayFinish, errCode =", baseResp.errCode + "");
        // 5: WeChat pay response
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == 0) {

                // A repayment does not finish here. callGetOrderInfo's reply opens the success
                // screen and finishes the activity.
                if (!StringUtil.isEmpty(orderno)) {
                    callGetOrderInfo();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("title", "支付成功");
                // A card order of type "2" passes its periods and amount as phone-charge extras to
                // OrderSuccessAct.
                if (cardOrder != null && cardOrder.getType().equals("2")) {
                    intent.putExtra("phone_charge", 1);
                    intent.putExtra("month", cardOrder.getTotal_periods());
                    intent.putExtra("money", cardOrder.getAmount());
                }
                ActivityUtils.push(this, OrderSuccessAct.class, intent);
                finish();
            } else if (baseResp.errCode == -1) {
                AppTools.toast("支付错误：" + baseResp.errStr);
                finish();
            } else if (baseResp.errCode == -2) {
                AppTools.toast("支付取消");
                finish();
            } else {
                AppTools.toast("支付错误：" + baseResp.errStr);
                finish();
            }
        } else {
            AppTools.toast("支付错误：" + baseResp.errStr);
            finish();
        }
    }

    /**
     * Launches the Alipay PayTask. payV2 blocks until payment ends, so it runs on a new thread,
     * and its result map is handled back on the main thread.
     */
    private void doAlipay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayAct.this);
                final Map<String, String> pay_result = alipay.payV2(payInfo, true);
                // handler belongs to the thread that created the activity, so the status check
                // below runs there and can touch the UI.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String resultStatus = pay_result.get("resultStatus");
                                Log.e("=======", "resultStatus: " + resultStatus);
                                // The statuses handled are 9000 success, 8000 processing, 6001
                                // cancelled, 6002 network error and 4000 error. Any other status
                                // has no branch, so the activity stays open.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    if (!StringUtil.isEmpty(orderno)) {
                                        callGetOrderInfo();
                                        return;
                                    }
                                    Intent intent = new Intent();
                                    intent.putExtra("title", "支付成功");
                                    if (cardOrder != null && cardOrder.getType().equals("2")) {
                                        intent.putExtra("phone_charge", 1);
                                        intent.putExtra("month", cardOrder.getTotal_periods());
                                        intent.putExtra("money", cardOrder.getAmount());
                                    }
                                    ActivityUtils.push(PayAct.this, OrderSuccessAct.class, intent);
                                    finish();
                                } else if (TextUtils.equals(resultStatus, "8000")) {
                                    Toast.makeText(getApplication(), "支付处理中...", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else if (TextUtils.equals(resultStatus, "6001")) {
                                    Toast.makeText(getApplication(), "支付取消", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else if (TextUtils.equals(resultStatus, "6002")) {
                                    Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else if (TextUtils.equals(resultStatus, "4000")) {
                                    Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        });
                    }
                });
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Shared by all requests here. The what id is 0 for placing an order and 2 for the repayment
     * order details fetched after payment.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("支付", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:

                    if (jsonObject.optInt("code") == 200) {
                        // pay_type is read when the reply arrives, not when the request was sent.
                        // Anything other than 2, including the points-only 0, takes the Alipay
                        // branch.
                        if (pay_type == 2) {
                            WeChatBean wxBean = gson.fromJson(jsonObject.toString(), WeChatBean.class);
                            if (wxBean.getData() != null) {
                                // Builds the WeChat pay request from the server's prepay fields.
                                // The appid from the reply is used both to create the API and to
                                // register it.
                                wxapi = WXAPIFactory.createWXAPI(PayAct.this, wxBean.getData().getAppid());
                                wxapi.registerApp(wxBean.getData().getAppid());
                                PayReq req = new PayReq();
                                req.appId = wxBean.getData().getAppid();
                                req.partnerId = wxBean.getData().getPartnerid();
                                req.prepayId = wxBean.getData().getPrepayid();
                                req.packageValue = wxBean.getData().getPackage_value();
                                req.nonceStr = wxBean.getData().getNoncestr();
                                req.timeStamp = wxBean.getData().getTimestamp();
                                req.sign = wxBean.getData().getSign();
                                wxapi.sendReq(req);
                            } else {
                                AppTools.toast("订单异常");
                            }
                        } else {
                            // For Alipay the reply's data string is the complete order info passed
                            // to payV2.
                            String payInfo = jsonObject.optString("data");
                            doAlipay(payInfo);
                        }
                    } else if (jsonObject.optInt("code") == 201) {
                        Intent intent = new Intent();
                        intent.putExtra("title", "支付成功");
                        ActivityUtils.push(PayAct.this, OrderSuccessAct.class, intent);
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            PhoneChargeGetActBean bean = gson.fromJson(jsonObject.toString(), PhoneChargeGetActBean.class);
                            List<Integer> numList = bean.getData().getNum();
                            int month = Integer.parseInt(bean.getData().getMonth());
                            Intent intent = new Intent();
                            // Phone-charge extras are added only when is_sending is 1 and the
                            // month is in the num list. For example, month "3" with num [3, 6, 12]
                            // adds them, while month "2" does not.
                            if (bean.getData().getIs_sending() == 1 && numList.contains(month)) {
                                intent.putExtra("phone_charge", 1);
                                intent.putExtra("month", "" + month);
                                intent.putExtra("money", bean.getData().getAmount());
                            }
                            intent.putExtra("title", "支付成功");
                            ActivityUtils.push(PayAct.this, OrderSuccessAct.class, intent);
                            finish();
                        } catch (Exception e) {
                            Intent intent = new Intent();
                            intent.putExtra("title", "支付成功");
                            ActivityUtils.push(PayAct.this, OrderSuccessAct.class, intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("title", "支付成功");
                        ActivityUtils.push(PayAct.this, OrderSuccessAct.class, intent);
                        finish();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures only show the exception message, and the activity stays open so the
            // user can retry.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Asks the server for the repayment order's details after a successful payment. Request id 2
     * routes the reply to the phone-charge check in objectListener.
     */
    private void callGetOrderInfo() {
        String uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        String token = SharedInfo.getInstance().gettToken();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.payment-host.example/v1/payi/repay_order_msg", RequestMethod.POST);
        request.add("token", token);
        request.add("uid", uid);
        request.add("orderno", orderno);
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it the bus would keep delivering
        // BaseResp events to a destroyed activity and keep it reachable.
        EventBus.getDefault().unregister(this);

    }
}
