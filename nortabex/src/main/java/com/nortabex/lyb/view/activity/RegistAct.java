/*
 * Runs the sign-up screen, which collects a phone number, a password typed twice, an SMS code and
 * an optional referrer phone. Tapping the code button checks the number and posts a code request.
 * Tapping register checks the fields and posts the registration with the install channel and push
 * registration ID. Both requests report to the one objectListener, and the request code (0 for the
 * SMS code, 1 for registration) picks its branch. A successful code request starts a countdown on
 * the code button, which onDestroy cancels. A successful registration stores the parsed user in
 * the SharedInfo singleton, opens MainActivity and closes this screen.
 */
package com.nortabex.lyb.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * The view fields below stay null until ButterKnife.bind runs in onCreate, so no method that reads
 * them may run before that.
 */
public class RegistAct extends Activity {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.login_btn)
    LinearLayout loginBtn;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.referrer_phone)
    EditText referrerPhone;
    @BindView(R.id.referrer_veiw)
    AutoLinearLayout referrerVeiw;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.delete_btn)
    ImageView delete_btn;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    /**
     * Agreement state: 0 means the user agrees, and it starts there. 1 means the user has unticked
     * the box, and registration is refused while it is 1. Only selectAgreen changes it.
     */
    private int isAgreen = 0;
    /**
     * The countdown on the code button, cancelled when the screen is destroyed.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. The back listener just below needs icBack to be bound already.
        ButterKnife.bind(this);

        // The back icon is wired here by hand rather than through the @OnClick list on
        // onViewClicked.
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(RegistAct.this);
            }
        });



    }
    /**
     * 获取验证码
     */

    public void getCode() {
        // No check is made here; the regist_code branch of onViewClicked only calls this after
        // AppTools.checkIphoneNumber accepts the number.
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.app.example/v1/login/phone_code", RequestMethod.POST);
        mRequest.add("phone", mobile);
        // The request is queued with code 0, which sends the reply to case 0 of objectListener.
        mRequest.add("type", 1);
        // 添加到请求队列
        CallServer.getRequestInstance().add(this, 0, mRequest, objectListener, true, true);

    }


    /**
     * One listener serves both requests and switches on the request code. Only onSucceed acts;
     * onFailed and onStart do nothing.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("注册",jsonObject.toString());
            switch (what) {
                case 0:
                    // Success means the reply's "code" field is 200. optInt gives 0 when the field
                    // is missing, so such a reply takes the else branch and toasts
                    // optString("message"), which is empty if that field is missing too.
                    if (jsonObject.optInt("code") == 200) {// 接口调用成功
                        try {
                            // getString throws when "message" is absent, and the catch then skips
                            // both the countdown and the toast.
                            String message = jsonObject.getString("message");
                            // The countdown runs for 60000 ms on registCode and ticks every 1000
                            // ms, which is 60 ticks. Each successful reply stores a new timer in
                            // the field, and onDestroy cancels whichever one is stored last.
                            mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 1:// 接口调用成功
                    if (jsonObject.optInt("code") == 200) {
                        Toast.makeText(RegistAct.this, "注册成功", Toast.LENGTH_LONG).show();
                        // Gson maps the whole reply object onto RUserInfoBean by matching JSON
                        // keys to field names.
                        RUserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        ActivityUtils.push(RegistAct.this, MainActivity.class);
                        // Finishing after the push takes this screen off the stack, so going back
                        // from MainActivity does not return to sign-up.
                        finish();
                    }else {
                       AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onStart(int what) {

        }
    };

    /**
     * One handler serves six views, and view.getId() selects the action.
     */
    @OnClick({R.id.login_btn, R.id.login_tv_register, R.id.regist_code, R.id.select_icon, R.id.delete_btn,R.id.service_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                ActivityUtils.push(this, LoginAct.class);
                break;
            case R.id.login_tv_register:
                String mobile = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String psw = loginEtPassword.getText().toString().trim();
                String psw2 = loginEtPasswordAgain.getText().toString().trim();
                // The referrer is never checked and is sent as typed, so it may be an empty
                // string.
                String parent = referrerPhone.getText().toString().trim();
                // The checks run in a fixed order: phone, password, confirmation, match, code,
                // agreement. The first failure toasts and returns, so only one message shows at a
                // time. The phone check here tests length only, so a 10-digit entry such as
                // "1380013800" is refused, while the code button uses AppTools.checkIphoneNumber.
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                } else if (StringUtil.isEmpty(psw)) {
                    AppTools.toast("请输入密码");
                    return;
                } else if (StringUtil.isEmpty(psw2)) {
                    AppTools.toast("请再次输入密码");
                    return;
                } else if (!psw.equals(psw2)) {
                    AppTools.toast("两次密码输入不一致");
                    return;
                }else if (TextUtils.isEmpty(code)){
                    AppTools.toast("请输入验证码");
                    return;
                }else if (isAgreen==1 ){
                    AppTools.toast("请确认同意注册协议");
                    return;
                }
                // 去注册
                String channel = AnalyticsConfig.getChannel(ContextUtil.getContext());
                String device_token = JPushInterface.getRegistrationID(this);
                Log.e("JPush", "Registration_id: " + device_token);

                // The registration is queued with code 1, so its reply goes to case 1 of
                // objectListener.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/login/register", RequestMethod.POST);
                request.add("phone", mobile);
                request.add("code", code);
                request.add("password", psw);
                request.add("market", channel);
                request.add("parent", parent);
                request.add("device_token", device_token);
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);

                break;
            case R.id.regist_code:
                String number = loginEtPhone.getText().toString().trim();
                // A number the check refuses gets a toast and no request.
                if (AppTools.checkIphoneNumber(number)) {
                    // 调取获取验证码的接口
                    getCode();
                } else {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }

                break;
            case R.id.select_icon:
                selectAgreen();
                break;
            case R.id.delete_btn:
                // Only the phone field is cleared; the other inputs keep their text.
                loginEtPhone.setText("");
                break;
            case R.id.service_intro:
                Intent  intent = new Intent();
                // WebViewMarkAct receives the page address and the title "用户注册协议" (user
                // registration agreement) as the extras "url" and "title".
                intent.putExtra("url","https://api.app.example/v1/index/html5?id=8");
                intent.putExtra("title","用户注册协议");
                ActivityUtils.push(this, WebViewMarkAct.class,intent);
                break;
        }
    }

    /**
     * Toggles the agreement state and its icon together. Starting from 0, a tap shows
     * icon_check_false and sets 1; a second tap shows icon_check_true and sets 0.
     */
    private void selectAgreen() {
        if(isAgreen==0){
            selectIcon.setImageResource(R.mipmap.icon_check_false);
            isAgreen=1;
        }else  if (isAgreen==1){
            selectIcon.setImageResource(R.mipmap.icon_check_true);
            isAgreen=0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A timer exists only after a successful code reply, hence the null check.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
