/*
 * Fetches four preview texts when the activity is created and opens a list screen when one of four
 * rows is tapped. callHttp posts with no parameters. On a 200 reply it copies four keys of data
 * into the preview views; other codes show the server's message. onViewClicked sends the tz and gg
 * rows to XitongGonggaoAct with news_flag 1 or 2, the bd and zx rows to MessageActivity with
 * class_id 1 or 2, and the back view closes the activity.
 */
package com.aldenia.app.view.activity;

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

import com.aldenia.app.R;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMsgeAct extends AppCompatActivity {

    /**
     * Fields are package-visible so the binding class can assign them; unbind later sets them back
     * to null.
     */
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.tz_content)
    TextView tzContent;
    @BindView(R.id.tz_view)
    RelativeLayout tzView;
    @BindView(R.id.bz_content)
    TextView bzContent;
    @BindView(R.id.gg_content)
    TextView ggContent;
    @BindView(R.id.gg_view)
    RelativeLayout ggView;
    @BindView(R.id.bd_view)
    RelativeLayout bdView;
    @BindView(R.id.title_name)
    TextView titleName;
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
        // Called only from onCreate, so the previews are not refreshed while the activity stays
        // alive.
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> object= NoHttp.createJsonObjectRequest("https://api.shop.example/v1/find/message_list", RequestMethod.POST);
        // The listener is a new anonymous object for each call; onSucceed does not check the
        // request id 0.
        CallServer.getRequestInstance().add(this, 0, object, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("消息：",jsonObject.toString());
                if (jsonObject.optInt("code")==200){
                    try {
                        // A missing or non-object data throws JSONException and leaves all four
                        // previews unchanged; absent keys inside data give empty text.
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                         // Key to view: message goes to tz, msg to gg, meiti to bz and zixun to
                         // zx.
                         tzContent.setText(jsonData.optString("message"));
                         ggContent.setText(jsonData.optString("msg"));
                         bzContent.setText(jsonData.optString("meiti"));
                         zxContent.setText(jsonData.optString("zixun"));
                    } catch (JSONException e) {

                    }
                }else {
                    // Here message is read from the top level, not from data as above.
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {


            }
        },true, false);
    }


    @OnClick({R.id.tz_view, R.id.gg_view, R.id.bd_view, R.id.ic_back,R.id.zx_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tz_view:
                // tz and gg both open XitongGonggaoAct, told apart only by news_flag 1 or 2.
                Intent tzIntent=new Intent();
                tzIntent.putExtra("news_flag",1);
                ActivityUtils.push(this,XitongGonggaoAct.class,tzIntent);
                break;
            case R.id.gg_view:
                Intent ggIntent=new Intent();
                ggIntent.putExtra("news_flag",2);
                ActivityUtils.push(this,XitongGonggaoAct.class,ggIntent);
                break;
            case R.id.bd_view:
                // bd and zx both open MessageActivity, told apart only by class_id 1 or 2.
                Intent bdIntent=new Intent();
                bdIntent.putExtra("class_id",1);
                ActivityUtils.push(this,MessageActivity.class,bdIntent);
                break;
            case R.id.zx_view:
                Intent zxIntent=new Intent();
                zxIntent.putExtra("class_id",2);
                ActivityUtils.push(this,MessageActivity.class,zxIntent);
                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
