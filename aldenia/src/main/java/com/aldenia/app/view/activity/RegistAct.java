/*
 * Runs the registration screen: a verification-code request and a registration request both go
 * through CallServer's queue with the same objectListener, and the what value (0 for the code, 1
 * for registration) tells onSucceed which branch to run. onViewClicked validates the form before
 * any request is built. The isAgreen field, flipped by selectAgreen, gates the final registration
 * step. A successful registration stores the parsed user in SharedInfo, opens MainActivity and
 * finishes this activity.
 */
package com.aldenia.app.view.activity;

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
import com.aldenia.app.MainActivity;
import com.aldenia.app.R;
import com.aldenia.app.bean.RUserInfoBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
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

/**
 * 注册页面
 */
public class RegistAct extends Activity {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.login_btn)
    TextView loginBtn;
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
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;

    /**
     * Agreement toggle state, only ever 0 or 1. onViewClicked sends the registration only while it
     * is 0, and selectAgreen flips it and swaps the checkbox image.
     */
    private int isAgreen = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. The back icon is wired by hand below because it is not in the @OnClick list.
        ButterKnife.bind(this);
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(RegistAct.this);
            }
        });
    }

    /**
     * Sends the phone number as entered, with type 1, under what 0 so the response lands in the
     * verification-code branch of objectListener. The caller checks the number before calling
     * this.
     */
    public void getCode(){
        String phone = loginEtPhone.getText().toString().trim();
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.shop-sample.example/v1/login/phone_code", RequestMethod.POST);
        objectRequest.add("phone",phone);
        objectRequest.add("type",1);
        //请求用CallServer请求队列管理
        CallServer.getRequestInstance().add(this,0, objectRequest, objectListener,true,true);
    }

    /**
     * 网络状态数据返回
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
            //网络请求开始
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            //成功
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("注册",jsonObject.toString());
            // what is the id passed to CallServer: 0 from getCode and 1 from the registration
            // branch. Any other value matches no case and does nothing.
            switch (what){
                case 0://获取验证码
                    // optInt yields 0 when code is absent, so a missing code takes the error
                    // branch and toasts whatever message the server sent.
                    if (jsonObject.optInt("code") == 200){
                        try {
                            // getString throws if message is missing, which skips both the
                            // countdown and the toast below and only prints the stack trace.
                            String message = jsonObject.getString("message");
                            //开始倒计时
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000L, 1000L);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://注册
                    if (jsonObject.optInt("code") == 200){
                        //跳转页面
                        Toast.makeText(RegistAct.this, "注册成功", Toast.LENGTH_LONG).show();
                        // The whole response object, not a nested field, is mapped onto
                        // RUserInfoBean before it is stored in the SharedInfo singleton.
                        RUserInfoBean bean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(bean);
                        ActivityUtils.push(RegistAct.this, MainActivity.class);
                        finish();
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            //失败
        }

    };

    @OnClick({R.id.login_btn, R.id.login_tv_register,R.id.regist_code,R.id.select_icon,R.id.service_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //登录
            case R.id.login_btn:
                ActivityUtils.push(this, LoginAct.class);
                break;
            //注册
            case R.id.login_tv_register:
                String phone = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String password = loginEtPassword.getText().toString().trim();
                String passwordAgain = loginEtPasswordAgain.getText().toString().trim();
                String refereePhone = referrerPhone.getText().toString().trim();
                // Checks run in this order and stop at the first failure, so only one toast shows.
                // The phone test here is length only (11 characters after trimming), unlike the
                // get-code branch, which uses AppTools.checkIphoneNumber.
                if(phone.length() != 11){
                    AppTools.toast("请输入正确的手机号");
                }else if(StringUtil.isEmpty(password)){
                    AppTools.toast("请输入密码");
                }else if (StringUtil.isEmpty(passwordAgain)){
                    AppTools.toast("请再次输入密码");
                }else if(!password.equals(passwordAgain)){
                    AppTools.toast("两次密码输入不一致");
                }else if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                }else if (isAgreen == 1) {
                    AppTools.toast("请确认同意注册协议");
                }else{
                    // The channel comes from the Umeng analytics config and the device token from
                    // JPush. Both go into the request along with the referrer phone, which is sent
                    // even when empty.
                    String market = AnalyticsConfig.getChannel(ContextUtil.getContext() );
                    String device_token = JPushInterface.getRegistrationID(this);
                    Log.e("JPush","Registration_id: " +device_token);
                    Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.shop-sample.example/v1/login/register", RequestMethod.POST);
                    objectRequest.add("phone",phone);
                    objectRequest.add("code",code);
                    objectRequest.add("password",password);
                    objectRequest.add("market",market);
                    objectRequest.add("parent",refereePhone);
                    objectRequest.add("device_token",device_token);
                    //请求用CallServer请求队列管理
                    CallServer.getRequestInstance().add(this,1, objectRequest, objectListener,true,true);
                }
                break;
            //获取验证码
            case R.id.regist_code:
                String registPhone = loginEtPhone.getText().toString().trim();
                boolean success = AppTools.checkIphoneNumber(registPhone);
                if (!success){
                    AppTools.toast("请输入正确的手机号");
                }else{
                    getCode();
                }
                break;
            case R.id.select_icon:
                selectAgreen();
                break;
            //注册协议
            case R.id.service_intro:
                // The agreement page is shown by WebViewMarkAct, which receives the page URL and
                // title through these extras.
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.shop-sample.example/v1/index/html5?id=8");
                intent.putExtra("title","用户注册协议");
                ActivityUtils.push(this,WebViewMarkAct.class,intent);
                break;
        }
    }

    /**
     * Flips isAgreen between 0 and 1, showing moren2 for 1 and moren1 for 0. Any other value would
     * be left unchanged.
     */
    private void selectAgreen(){
         if(isAgreen == 0){
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;
         }else if(isAgreen == 1){
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;
         }
    }

}
