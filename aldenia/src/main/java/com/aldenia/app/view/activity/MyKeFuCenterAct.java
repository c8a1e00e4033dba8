/*
 * Shows contact details (qq, service time, email, tel, weixin) fetched from the server and lets
 * the user act on them. onCreate binds the views and sends one POST carrying the stored token and
 * uid. On a 200 reply, objectListener fills the text views, stores the tel in preferences and
 * keeps the weixin value. onViewClicked then dials the shown phone, opens YiJianAct, copies weixin
 * or closes the activity. weixin is shared between the reply handler and the click handler.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldenia.app.GlideApp;
import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;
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

import org.json.JSONObject;

public class MyKeFuCenterAct extends AppCompatActivity {
    /**
     * Fields are package-visible because MyKeFuCenterAct_ViewBinding assigns them directly.
     */
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.my_set_view)
    LinearLayout mySetView;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.weixin_txt)
    TextView weixinTxt;
    @BindView(R.id.kefu_phone)
    TextView kefuPhone;
    @BindView(R.id.kefu_view)
    LinearLayout kefuView;
    @BindView(R.id.fankui_view)
    LinearLayout fankuiView;
    @BindView(R.id.weix_icon)
    ImageView weix_icon;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.weixin_view)
    LinearLayout weixin_view;
    /**
     * uid stays empty when SharedInfo holds no user info; weixin stays empty until a successful
     * reply sets it.
     */
    private String uid="",weixin="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ke_fu_center);
        ButterKnife.bind(this);
        titleName.setText("客服中心");
        // The request is sent after binding so the reply handler can write into the bound views.
        callhttp();
    }

    private void callhttp() {
        // Without stored user info the request still goes out, carrying an empty uid.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/service", RequestMethod.POST);
        objectRequest.add("token", SharedInfo.getInstance().gettToken());
        objectRequest.add("uid", uid);
        // Request id 0 is what onSucceed switches on; objectListener is a field set during
        // construction, so it is already non-null here.
        CallServer.getRequestInstance().add(this, 0, objectRequest, objectListener, true, true);
    }


    @OnClick({R.id.ic_back, R.id.kefu_phone, R.id.fankui_view, R.id.weixin_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.kefu_phone:
                // Dials only when the phone view's text is non-empty; a reply without tel sets
                // that text to empty through optString.
                if (!StringUtil.isEmpty(kefuPhone.getText().toString())) {
                    AppTools.callTel(this, kefuPhone.getText().toString());
                }
                break;
            case R.id.fankui_view:
                ActivityUtils.push(this, YiJianAct.class);
                break;
            case R.id.weixin_view:
                // weixin is empty until a 200 reply with a weixin key arrives, so earlier taps
                // copy nothing.
                if (!StringUtil.isEmpty(weixin)){
                    AppTools.copy(this,weixin);
                }
                break;
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("客服中心", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Any code other than 200 shows the server's message instead of updating the
                    // views.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getJSONObject throws if data is missing or not an object, which
                            // skips every update below; optString gives empty text for absent
                            // keys.
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            qq.setText(jsonData.optString("qq"));
                            serviceTime.setText(jsonData.optString("service_time"));
                            email.setText(jsonData.optString("email"));
                            kefuPhone.setText(jsonData.optString("tel"));
                            // The tel value is also persisted under the key kefu_phone.
                            SPUtil.putAndApply(MyKeFuCenterAct.this, "kefu_phone", jsonData.optString("tel"));
                            weixin=jsonData.optString("weixin");
                            // If loading weixin_img fails, the kongbaiye image is shown instead.
                            GlideApp.with(MyKeFuCenterAct.this).load(jsonData.optString("weixin_img")).error(R.mipmap.kongbaiye).into(weix_icon);
                        } catch (Exception e) {

                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
