/*
 * Shows a preview line for each of four message categories and opens the matching list when a row
 * is tapped. onCreate binds the views and posts one request without parameters. On code 200, the
 * response's data object fills the four preview text views. The tz and gg rows open
 * XitongGonggaoAct with news_flag 1 or 2, and the bd and zx rows open MessageActivity with
 * class_id 1 or 2.
 */
package com.nortabex.lyb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortabex.lyb.R;
import com.nortabex.lyb.framework.activity.ActivityUtils;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息
 */
public class MyMsgeAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tz_content)
    TextView tzContent;
    @BindView(R.id.tz_view)
    RelativeLayout tzView;
    @BindView(R.id.gg_content)
    TextView ggContent;
    @BindView(R.id.gg_view)
    RelativeLayout ggView;
    @BindView(R.id.bz_content)
    TextView bzContent;
    @BindView(R.id.bd_view)
    RelativeLayout bdView;
    @BindView(R.id.zx_content)
    TextView zxContent;
    @BindView(R.id.zx_view)
    RelativeLayout zxView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msge);
        ButterKnife.bind(this);
        titleName.setText("消息");
        callHttp();
    }

    private void callHttp() {
        // Sends no parameters; the request carries only the method and the address.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/find/message_list", RequestMethod.POST);
        // Registers the listener inline with what code 0, and onSucceed does not check that code.
        CallServer.getRequestInstance().add(MyMsgeAct.this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("消息：", jsonObject.toString());
                // A missing code reads as 0 through optInt, and the server's message field is then
                // shown as a toast.
                if (jsonObject.optInt("code") == 200) {
                    try {
                        // If data is missing or not an object, the JSONException is caught and the
                        // four previews keep their layout text. A missing key inside data shows as
                        // an empty string.
                        JSONObject data = jsonObject.getJSONObject("data");
                        tzContent.setText(data.optString("message"));
                        ggContent.setText(data.optString("msg"));
                        // The meiti value goes into bzContent, the preview shown inside the
                        // bd_view row.
                        bzContent.setText(data.optString("meiti"));
                        zxContent.setText(data.optString("zixun"));
                    } catch (JSONException e) {
                    }
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, false);
    }

    @OnClick({R.id.ic_back, R.id.tz_view, R.id.gg_view, R.id.bd_view, R.id.zx_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tz_view:
                // A fresh Intent carries only the extra, and ActivityUtils.push receives the
                // target class separately.
                Intent tzIntent = new Intent();
                // Both rows open the same XitongGonggaoAct and differ only in this int extra: 1
                // here and 2 for gg_view.
                tzIntent.putExtra("news_flag", 1);
                ActivityUtils.push(this, XitongGonggaoAct.class, tzIntent);
                break;
            case R.id.gg_view:
                Intent ggIntent = new Intent();
                ggIntent.putExtra("news_flag", 2);
                ActivityUtils.push(this, XitongGonggaoAct.class, ggIntent);
                break;
            case R.id.bd_view:
                Intent bdIntent = new Intent();
                // Likewise, bd_view and zx_view share MessageActivity and differ only in class_id,
                // 1 or 2.
                bdIntent.putExtra("class_id", 1);
                ActivityUtils.push(this, MessageActivity.class, bdIntent);
                break;
            case R.id.zx_view:
                Intent zxIntent = new Intent();
                zxIntent.putExtra("class_id", 2);
                ActivityUtils.push(this, MessageActivity.class, zxIntent);
                break;
        }
    }
}
