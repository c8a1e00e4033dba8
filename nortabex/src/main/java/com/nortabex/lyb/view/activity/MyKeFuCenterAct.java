/*
 * Shows customer service contact details fetched from the server and lets the user act on them.
 * onCreate binds the views and sends one POST with the stored token and uid. The listener fills
 * the text views, saves the phone number under kefu_phone, keeps the weixin value and loads its
 * icon. onViewClicked then reads that state: the phone view's text for a call and the weixin field
 * for a copy.
 */
package com.nortabex.lyb.view.activity;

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
import com.nortabex.lyb.GlideApp;
import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.service.SharedInfo;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.utils.SPUtil;
import com.nortabex.lyb.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 客服中心
 */

public class MyKeFuCenterAct extends AppCompatActivity {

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
    @BindView(R.id.weixin_view)
    LinearLayout weixin_view;
    @BindView(R.id.weix_icon)//微信公众号图标
    ImageView weix_icon;

    /**
     * Stays empty when no user info is stored, and the request then sends an empty uid.
     */
    private String uid = "";
    /**
     * Empty until a successful response sets it, and the weixin_view click does nothing while it
     * is empty.
     */
    private String weixin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ke_fu_center);
        // Must follow setContentView, because binding looks the ids up in the window's views.
        // titleName is null before this line.
        ButterKnife.bind(this);
        titleName.setText("客服中心");
        callhttp();
    }

    private void callhttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/user/service", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        // The what code 0 tags this request, and onSucceed handles only that code, so any other
        // value would fall to the default branch and be ignored.
        CallServer.getRequestInstance().add(MyKeFuCenterAct.this, 0, request, objectListener, true, true);
    }

    /**
     * The field initializer runs before onCreate, so the listener already exists when callhttp
     * queues the request.
     */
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
                    // The code is read with optInt, so a missing code gives 0 and leads to the
                    // toast branch showing the message field.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getJSONObject throws if data is absent or not an object, and the
                            // catch then leaves every view as it was. Inside data, optString
                            // yields an empty string for a missing key, so an absent field shows
                            // blank.
                            JSONObject data = jsonObject.getJSONObject("data");
                            qq.setText(data.optString("qq"));
                            serviceTime.setText(data.optString("service_time"));
                            email.setText(data.optString("email"));
                            kefuPhone.setText(data.optString("tel"));
                            // Saves the number under the key kefu_phone even when it is empty.
                            SPUtil.putAndApply(MyKeFuCenterAct.this, "kefu_phone", data.optString("tel"));
                            // Kept for the weixin_view click. On the next line, the kongbaiye
                            // mipmap is shown if the weixin_img image fails to load.
                            weixin = data.optString("weixin");
                            //设置微信公众号图标
                            GlideApp.with(MyKeFuCenterAct.this).load(data.optString("weixin_img")).error(R.mipmap.kongbaiye).into(weix_icon);
                        } catch (Exception e) {
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Handles exactly the four ids that have click listeners bound; any other id falls through the
     * switch.
     */
    @OnClick({R.id.ic_back, R.id.kefu_phone, R.id.fankui_view, R.id.weixin_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.kefu_phone:
                // Uses the number currently shown rather than a stored copy, so an empty text view
                // skips the call.
                if (!StringUtil.isEmpty(kefuPhone.getText().toString())) {
                    AppTools.callTel(this, kefuPhone.getText().toString());
                }
                break;
            case R.id.fankui_view:
                ActivityUtils.push(this, YiJianAct.class);
                break;
            case R.id.weixin_view:
                if (!StringUtil.isEmpty(weixin)) {
                    // Passes the weixin value from the last successful response to AppTools.copy.
                    AppTools.copy(this, weixin);
                }
                break;
        }
    }
}
