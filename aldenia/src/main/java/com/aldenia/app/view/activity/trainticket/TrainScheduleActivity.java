/*
 * Shows the stop list for one train on one date, both taken from the intent keys that
 * TrainCheCiDetailActivity sets. onCreate binds the views, posts the train number and date to the
 * stop-station endpoint, and builds the recycler. When the response arrives with code 200, Gson
 * turns the body into TrainScheduleBean. Its entries then replace the contents of the shared list
 * before the adapter is told to redraw.
 */
package com.aldenia.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldenia.app.R;
import com.aldenia.app.bean.TrainScheduleBean;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.view.adapter.Scheduledapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainScheduleActivity extends AppCompatActivity {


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
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private Scheduledapter adapter;

    private String train_number;
    private String date;
    /**
     * The same list object is handed to the adapter in initRecycler and is refilled in place,
     * never reassigned.
     */
    List<TrainScheduleBean.DataBean> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_schedule);
        ButterKnife.bind(this);
        titleName.setText("时刻表");
        if (getIntent() != null) {
            train_number = getIntent().getStringExtra("train_number");
            date = getIntent().getStringExtra("date");
            // The request is sent before initRecycler creates the adapter, so onSucceed depends on
            // the response arriving after onCreate finishes.
            callHttp();
            initRecycler();
        }
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.travel-backend.example/v1/fuli/train_stopstations_list", RequestMethod.POST);
        request.add("train_number", train_number);
        request.add("date", date);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject body = response.get();
            Log.e("时刻表",body.toString());
            Gson gson=new Gson();
            // The success check uses the JSON code field; other codes show the server message and
            // leave the list as it was.
            if (body.optInt("code")==200){
                rcyview.completeRefresh();
                TrainScheduleBean bean = gson.fromJson(body.toString(), TrainScheduleBean.class);
                // Clearing first makes a repeated response replace the rows instead of adding to
                // them.
                list.clear();
                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }else {
                AppTools.toast(body.optString("message"));
            }
        }

        // Failures show nothing, so the list simply stays empty.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };


    private void initRecycler(){
        adapter=new Scheduledapter(this,list);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        // Pull-to-refresh and load-more are both off, so the single request in onCreate is the
        // only source of rows.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setAdapter(adapter);
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
