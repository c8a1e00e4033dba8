/*
 * Binds a phone number to the account identified by the openid passed in the intent: the user asks
 * for an SMS code, fills in phone, code, password twice and an optional referrer, and a bind
 * request is posted. Both requests go through CallServer with the shared objectListener, which
 * tells them apart by the what number, 0 for the code and 1 for the bind. On a successful bind the
 * returned user is kept in SharedInfo, its open_id is saved with SPUtil, and the screen hands over
 * to MainActivity and finishes.
 */
package com.aldenia.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.aldenia.app.MainActivity;
import com.aldenia.app.R;
import com.aldenia.app.bean.RUserInfoBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.SPUtil;
import com.aldenia.app.utils.StringUtil;
import com.aldenia.app.view.customview.CountDownTimerUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.utils.ContextUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

//绑定手机界面

public class BindMobile2Act extends Activity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    @BindView(R.id.referrer_phone)
    EditText referrerPhone;
    @BindView(R.id.referrer_veiw)
    AutoLinearLayout referrerVeiw;
    /**
     * Holds 0 or 1; selectAgreen flips it together with the icon, and the bind step stops with a
     * toast while it is 1.
     */
    private int isAgreen = 0;
    /**
     * openid and head come from the intent and are sent as open_id and headimg with the bind
     * request.
     */
    private String openid;
    private String head;
    private String username;

    /**
     * One listener serves both requests; onSucceed switches on what, which must match the number
     * each add call passes.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {


        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo mSharedInfo = SharedInfo.getInstance();
            JSONObject result = response.get();
            Gson gson = new Gson();
            Log.e("绑定手机", result.toString());
            switch (what) {
                //获取验证码
                case 0:
                    // Only a server code of 200 starts the countdown; any other code, or a missing
                    // one that optInt reads as 0, shows the server's message instead.
                    if (result.optInt("code") == 200) {
                        try {
                            // If message is absent, getString throws before the timer is built, so
                            // neither the countdown nor the toast happens.
                            String message = result.getString("message");
                            // Runs for 60000 ms in 1000 ms steps on the code button, which makes
                            // 60 ticks of one second.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(result.optString("message"));
                    }
                    break;
                // 注册
                case 1:
                    if (result.optInt("code") == 200) {
                        Toast.makeText(BindMobile2Act.this, "绑定成功", Toast.LENGTH_LONG).show();
                        // The whole response is parsed into RUserInfoBean, and its getData
                        // supplies the open_id saved next.
                        RUserInfoBean mRUserInfoBean = gson.fromJson(result.toString(), RUserInfoBean.class);
                        mSharedInfo.setUserInfoBean(mRUserInfoBean);
                        // Stored under "open_id" with whatever put type SPUtil picks for the
                        // value's runtime type, so reads must pass a default of that same type.
                        SPUtil.putAndApply(BindMobile2Act.this, "open_id", mRUserInfoBean.getData().getOpen_id());
                        ActivityUtils.push(BindMobile2Act.this, MainActivity.class);
                        // Finishing here keeps the bind screen from showing again when the user
                        // backs out of MainActivity.
                        finish();
                    } else {
                        AppTools.toast(result.optString("message"));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures only show the exception's own message; no retry is made.
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindmobile2_view);
        ButterKnife.bind(this);
        titleName.setText("绑定手机");
        if (getIntent() != null) {
            openid = getIntent().getStringExtra("openid");
            head = getIntent().getStringExtra("head");
            username = getIntent().getStringExtra("username");
        }
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // The phone is sent as typed and trimmed, without the 11-character check that the bind
        // step applies.
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.loanapp.example/v1/login/phone_code", RequestMethod.POST);
        request.add("phone", mobile);
        request.add("type", 1);
        // what 0 routes the reply to the code branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }



    @OnClick({R.id.ic_back, R.id.login_btn, R.id.login_tv_register, R.id.select_icon, R.id.service_intro, R.id.regist_code})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // 返回箭头
            case R.id.ic_back:
                finish();
                break;
            //绑定手机
            case R.id.login_tv_register:
                // All fields are read trimmed, so a password with outer spaces is checked and sent
                // without them.
                String phone = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String psw = loginEtPassword.getText().toString().trim();
                String pswAgain = loginEtPasswordAgain.getText().toString().trim();
                String referrer = referrerPhone.getText().toString().trim();
                // Only the length is checked: "12345678901" passes, while "1380000" with 7
                // characters is rejected and nothing is sent.
                if (phone.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                // StringUtil.isEmpty also rejects the typed word "null" as a password.
                if (StringUtil.isEmpty(psw)) {
                    AppTools.toast("请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(pswAgain)) {
                    AppTools.toast("请再次输入密码");
                    return;
                }
                if (!psw.equals(pswAgain)) {
                    AppTools.toast("两次密码输入不一致");
                    return;
                }
                if (isAgreen == 1) {
                    AppTools.toast("请确认同意注册协议");
                    return;
                }

                //极光推送,通过友盟统计渠道来区分用户来源
                String umeng = AnalyticsConfig.getChannel(ContextUtil.getContext());
                //获取推送Id
                String registrationID = JPushInterface.getRegistrationID(BindMobile2Act.this);
                Log.e("JPush", "Registration_id: " + registrationID);
                // The SMS code and referrer are sent unchecked, so an empty referrer field goes
                // out as an empty parent.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.loanapp.example/v1/login/weixin_register", RequestMethod.POST);
                request.add("phone", phone);
                request.add("code", code);
                request.add("password", psw);
                // market carries the Umeng channel and device_token the JPush registration id read
                // just above.
                request.add("market", umeng);
                request.add("parent", referrer);
                request.add("phone_type", 1);
                request.add("device_token", registrationID);
                request.add("open_id", openid);
                request.add("headimg", head);
                // what 1 routes the reply to the bind branch.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
            case R.id.regist_code:
                getCode();
                break;
            //登录
            case R.id.login_btn:
                // Opens LoginAct without finishing this screen.
                ActivityUtils.push(this,LoginAct.class);
                break;
            //勾选协议
            case R.id.select_icon:
                selectAgreen();
                break;
            //  查看协议
            case R.id.service_intro:

                intent = new Intent();
                // The agreement page is handed to WebViewMarkAct through the url and title extras.
                intent.putExtra("url", "https://api.loanapp.example/v1/index/html5?id=8");
                intent.putExtra("title", "用户注册协议");
                ActivityUtils.push(BindMobile2Act.this,WebViewMarkAct.class, intent);
                break;
        }
    }


    /**
     * 勾选协议
     */
    private void selectAgreen() {
        // Any value other than 0 or 1 would match neither branch, but only these two are ever
        // assigned.
        if (isAgreen == 0) {
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;
        } else if (isAgreen == 1) {
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;
        }
    }
}
