/*
 * Lets a user attach a mobile number to an account. One button requests a code for the typed
 * number; another sends the number, code and password, plus social-login details from the starting
 * intent when present. Both requests go through the shared CallServer queue with objectListener,
 * and the request number 0 or 1 tells the code reply apart from the binding reply. A successful
 * binding stores the returned user info in the SharedInfo singleton and in a preference entry,
 * then opens MainActivity. Clicks arrive through onViewClicked, the agreement icon toggles
 * isAgreen, and the back icon pops the activity.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class BindMobileAct extends Activity {


    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.iv_phone2)
    ImageView ivPhone2;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.iv_phone3)
    ImageView ivPhone3;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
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
     * selectAgreen flips this between 0 and 1 together with the icon image. The register click
     * shows a message and sends nothing while it is 1.
     */
    private int isAgreen = 0;
    /**
     * Filled from the intent in onCreate. A non-empty wxId makes the binding request also carry
     * head, username and sex.
     */
    private String wxId = "";
    private String head = "";
    private String username = "";
    private int sex;


    /**
     * One callback serves both requests. The what value passed to CallServer picks the branch: 0
     * for the code request and 1 for the binding.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            SharedInfo mSharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("绑定手机号",jsonObject.toString());

            switch (what) {
                case 0:
                    // On code 1, the str text is shown and registCode becomes a countdown of 60000
                    // ms ticking every 1000 ms, which is 60 ticks. Any other code only shows str.
                    if (jsonObject.optInt("code") == 1) {
                        try {
                            // getString throws when str is missing, which skips both the countdown
                            // and the message; the exception is only printed.
                            String code = jsonObject.getString("str");
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000L, 1000L);
                            mCountDownTimerUtils.start();
                            AppTools.toast(code);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast("登录成功");

                        // The whole reply is parsed into RUserInfoBean. Its data part must be
                        // present for the next line, which saves the real-name flag under the key
                        // bank. After that the user info is stored and MainActivity is opened.
                        RUserInfoBean mRUserInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        SPUtil.putAndApply(BindMobileAct.this, "bank", mRUserInfoBean.getData().getIsRealname());
                        mSharedInfo.setUserInfoBean(mRUserInfoBean);
                        ActivityUtils.push(BindMobileAct.this, MainActivity.class);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        // A failure of either request shows the same message. For the code request, the countdown
        // is not started.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");

        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        // Binding must follow setContentView so the ids can be found. ic_back then gets its own
        // listener because it is not in the @OnClick list.
        ButterKnife.bind(this);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(BindMobileAct.this);
            }
        });
        // getStringExtra returns null for an absent extra, so a start without these extras
        // replaces the empty defaults with null. sex falls back to 0.
        if (getIntent() != null) {
            wxId = getIntent().getStringExtra("wxId");
            head = getIntent().getStringExtra("head");
            username = getIntent().getStringExtra("username");
            sex = getIntent().getIntExtra("sex", 0);

        }

    }

    /**
     * Posts the trimmed phone number as mobile with request number 0. The click handler has
     * already validated the number before calling this.
     */
    public void getCode() {

        String phone = loginEtPhone.getText().toString().trim();
        String url = "https://api.app.example/v1/login/phone_code";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("mobile", phone);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);

    }

    @OnClick({R.id.regist_code, R.id.login_tv_register, R.id.select_icon, R.id.service_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_code:
                String phone = loginEtPhone.getText().toString().trim();
                // The code button validates with AppTools.checkIphoneNumber, while the register
                // branch below checks the number's length only.
                if (!AppTools.checkIphoneNumber(phone)) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.login_tv_register:
                String phones = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String psw = loginEtPassword.getText().toString().trim();
                String pswAgain = loginEtPasswordAgain.getText().toString().trim();


                // Checks run in order: phone, code, password, its confirmation, then the agreement
                // flag. The first one that fails shows a message and returns without sending.
                if (phones.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                    return;
                }
                if (StringUtil.isEmpty(psw)) {
                    AppTools.toast("请输入密码");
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

                String url = "https://api.app.example/v1/user/bindingMobile";
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
                // The token is read from the SharedInfo singleton at send time. Request number 1
                // routes the reply to the binding branch of objectListener.
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("mobile", phones);
                request.add("code", code);
                request.add("password", psw);

                // The social-login fields are added only for a non-empty wxId. In that case sex is
                // sent even if it kept its default of 0.
                if (!StringUtil.isEmpty(wxId)) {
                    request.add("wxId", wxId);
                    request.add("head", head);
                    request.add("username", username);
                    request.add("sex", sex);
                }

                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);


                break;
            case R.id.select_icon:
                selectAgreen();
                break;
            case R.id.service_intro:
                // Opens the agreement page in WebViewMarkAct, passing its address and title as the
                // url and title extras.
                Intent mIntent = new Intent();
                mIntent.putExtra("url", "https://api.app.example/v1/index/html?title=xieyi");
                mIntent.putExtra("title", "注册协议");
                ActivityUtils.push(this, WebViewMarkAct.class, mIntent);
                break;


        }
    }

    /**
     * Flips isAgreen between 0 and 1 and swaps the icon image to match. Another value would leave
     * both unchanged, but only 0 and 1 are ever assigned.
     */
    private void selectAgreen() {  //点注册协议

        if (isAgreen == 0) {
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;

        } else if (isAgreen == 1) {
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;
        }
    }
}
