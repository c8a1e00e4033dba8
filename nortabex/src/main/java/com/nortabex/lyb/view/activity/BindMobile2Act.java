/*
 * Binds a phone number to an account that arrives through the intent extras (openid, head,
 * username). It does this by requesting an SMS code and then sending a registration request. Both
 * requests go through CallServer and report to one shared listener, which tells them apart by the
 * what id: 0 for the code and 1 for registration. On a successful registration it stores the
 * returned user data, saves the open id in shared preferences, opens MainActivity and closes
 * itself. isAgreen, toggled by the agreement icon, decides whether registration may be sent.
 */
package com.nortabex.lyb.view.activity;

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
import com.nortabex.lyb.MainActivity;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.RUserInfoBean;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.service.SharedInfo;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.utils.SPUtil;
import com.nortabex.lyb.utils.StringUtil;
import com.nortabex.lyb.view.customview.CountDownTimerUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.utils.ContextUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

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
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.referrer_phone)
    EditText referrerPhone;
    @BindView(R.id.referrer_veiw)
    AutoLinearLayout referrerVeiw;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.service_intro)
    TextView serviceIntro;

    /**
     * 0 lets registration go ahead and 1 blocks it. It starts at 0 and is changed only by
     * selectAgreen.
     */
    private int isAgreen = 0;
    private String openid;
    private String username;
    private String head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindmobile2_view);
        ButterKnife.bind(this);
        titleName.setText("绑定手机");
        // Without an intent these three fields stay null; openid and head are sent that way in the registration
        // request.
        if (getIntent() != null) {
            openid = getIntent().getStringExtra("openid");
            head = getIntent().getStringExtra("head");
            username = getIntent().getStringExtra("username");
        }
    }

    /**
     * Any success response for either request is first logged in full, and then the what value
     * chosen at submit time picks the branch.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("绑定手机", jsonObject.toString());
            switch (what) {
                // The countdown on registCode starts only when the reply has code 200 and a
                // readable message. 60000 ms at 1000 ms steps gives 60 ticks. If "message" is
                // missing, getString throws before the timer is created, so neither the timer nor
                // the toast happens.
                case 0://获取验证码
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            String message = jsonObject.getString("message");
                            CountDownTimerUtils mCountDownTimerUtils =
                                    new CountDownTimerUtils(registCode, 60000L, 1000L);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://注册绑定
                    if (jsonObject.optInt("code") == 200) {
                        Toast.makeText(BindMobile2Act.this, "绑定成功", Toast.LENGTH_LONG).show();
                        // Gson parses the whole response into RUserInfoBean, and SharedInfo keeps
                        // it for the session. The nested data's open_id is also written to
                        // preferences under "open_id".
                        RUserInfoBean userInfo =
                                gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfo);
                        SPUtil.putAndApply(BindMobile2Act.this, "open_id",
                                userInfo.getData().getOpen_id());
                        // MainActivity is opened first, and then this screen closes.
                        ActivityUtils.push(BindMobile2Act.this, MainActivity.class);
                        BindMobile2Act.this.finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Shows the exception's own message text.
            AppTools.toast(exception.getMessage());
        }

    };

    /**
     * Sends the trimmed phone as typed, with no length check, and type 1. It uses request id 0,
     * which routes the reply to the verification-code branch of objectListener.
     */
    public void getCode() {
        String phone = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://api.lender-app.example/v1/login/phone_code", RequestMethod.POST);
        request.add("phone", phone);
        request.add("type", 1);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    @OnClick({R.id.ic_back, R.id.regist_code, R.id.login_tv_register, R.id.select_icon,
            R.id.service_intro, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.regist_code:
                getCode();
                break;
            case R.id.login_btn:
                // Opens LoginAct without finishing this screen.
                ActivityUtils.push(this, LoginAct.class);
                break;
            case R.id.login_tv_register:
                String phone = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String pwd = loginEtPassword.getText().toString().trim();
                String pwds = loginEtPasswordAgain.getText().toString().trim();
                String referrer = referrerPhone.getText().toString().trim();
                // Checks happen in this order: phone length must be exactly 11 characters (digits
                // are not verified), then both passwords must be non-empty and equal after
                // trimming, then the SMS code must be filled in and the agreement ticked.
                if (phone.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(pwd)) {
                    AppTools.toast("请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(pwds)) {
                    AppTools.toast("请再次输入密码");
                    return;
                }
                if (!pwd.equals(pwds)) {
                    AppTools.toast("两次密码输入不一致");
                    return;
                }
                if (StringUtil.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                    return;
                }
                if (isAgreen == 1) {
                    AppTools.toast("请确认同意注册协议");
                    return;
                }
                // These values come from the Umeng channel and the JPush registration id. They go
                // into the request without any check.
                String market = AnalyticsConfig.getChannel(ContextUtil.getContext());
                String vsersion = AppTools.getVersion();
                String Registration_id = JPushInterface.getRegistrationID(this);
                Log.e("JPush", "Registration_id: " + Registration_id);
                //注册
                Request<JSONObject> request =
                        NoHttp.createJsonObjectRequest("https://api.lender-app.example/v1/login/weixin_register",
                                RequestMethod.POST);
                request.add("phone", phone);
                request.add("code", code);
                request.add("password", pwd);
                request.add("market", market);
                // The referrer phone is optional here and is sent as an empty string when the
                // field is blank.
                request.add("parent", referrer);
                request.add("phone_type", 1);
                request.add("device_token", Registration_id);//极光推送
                // The open id and head image come from the launch extras; username is read but not
                // sent.
                request.add("open_id", openid);
                request.add("headimg", head);
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
            case R.id.select_icon:
                selectAgreen();
                break;
            case R.id.service_intro:
                //点击跳转到网页
                Intent intent = new Intent();
                // The agreement page opens in WebViewMarkAct, which receives the page address and
                // its title as the "url" and "title" extras.
                intent.putExtra("url", "https://api.lender-app.example/v1/index/html5?id=8");
                intent.putExtra("title", "用户注册协议");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
        }
    }

    /**
     * Flips between the two states and swaps the icon to match. For example, starting from 0, one
     * tap shows moren2 and sets 1, which blocks registration, and a second tap shows moren1 and
     * sets 0 again.
     */
    private void selectAgreen() {
        if (isAgreen == 0) {
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;
        } else if (isAgreen == 1) {
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;
        }
    }
}
