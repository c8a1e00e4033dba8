/*
 * Shows the stop list of one train. onCreate sets up a list that can't be refreshed, posts the
 * train number and date extras once, and fills the list from the reply. The rows live in one list
 * object given to Scheduledapter when it is built. The reply refills that same object and then
 * notifies the adapter.
 */
package com.nortabex.lyb.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.TrainScheduleBean;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.view.adapter.Scheduledapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 时刻表: the stops of the train of extra "train_number" on the day of extra "date".
 */
public class TrainScheduleActivity extends AppCompatActivity {

    /**
     * Final, and replies refill this instance instead of assigning a new one, because the adapter
     * was built around this reference.
     */
    private final List<TrainScheduleBean.DataBean> list = new ArrayList<>();
    private Scheduledapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_schedule);
        ((TextView) findViewById(R.id.title_name)).setText("时刻表");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new Scheduledapter(this, list);
        SuperRecyclerView rcyview = findViewById(R.id.recycler_view);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        // Pull refresh and load more are both off, so the single request below is the only load
        // this screen makes.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.ticketing.example/v1/fuli/train_stopstations_list", RequestMethod.POST);
        request.add("train_number", getIntent().getStringExtra("train_number"));
        request.add("date", getIntent().getStringExtra("date"));
        // The what value 0 is passed, but this listener never reads it, since it serves only this
        // one request.
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject body = response.get();
                if (body.optInt("code") == 200) {
                    // Clearing first keeps a repeated delivery from appending the same stops a
                    // second time.
                    list.clear();
                    list.addAll(new Gson().fromJson(body.toString(), TrainScheduleBean.class).getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // Any code other than 200 shows the server's message and leaves the rows as
                    // they were.
                    AppTools.toast(body.optString("message"));
                }
            }

            // A network failure is silent: no toast appears, and the list keeps whatever rows it
            // had, which is none on the first load.
            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, false);
    }
}
