/*
 * Lists the user's fund records page by page. callHttp posts the saved token and the current page,
 * and the shared listener parses a code 1 reply with Gson and appends its rows to myList, which
 * the adapter displays. Pulling down resets to page 1 and clears the list before it reloads;
 * pulling up asks for the next page. When a request is refused or fails, the page counter steps
 * back so that a later pull asks for the same page again.
 */
package com.aldenia.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.aldenia.app.R;
import com.aldenia.app.bean.CapitalRecordBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.library.PullToRefreshBase;
import com.aldenia.app.utils.library.PullToRefreshListView;
import com.aldenia.app.view.adapter.MyZiJinHistoryAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 资金记录: the user's fund records, paged by pulling the list.
 */
public class ZiJInRecordAct extends AppCompatActivity {

    LinearLayout actionbarLlLeft;
    TextView actionbarTvTitle;
    PullToRefreshListView plListview;
    LinearLayout llNoData;

    private CapitalRecordBean recordBean = new CapitalRecordBean();
    private List<CapitalRecordBean.DataBean.ListBean> myList = new ArrayList<>();
    private MyZiJinHistoryAdapter adapter;
    /**
     * Pages start at 1. Only the pull listeners and the two error paths change this value.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_jin_record);
        actionbarLlLeft = (LinearLayout) findViewById(R.id.actionbar_ll_left);
        actionbarTvTitle = (TextView) findViewById(R.id.actionbar_tv_title);
        plListview = (PullToRefreshListView) findViewById(R.id.pl_listview);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        actionbarTvTitle.setText("资金记录");

        // The first request is queued before initView creates the adapter, and onSucceed calls
        // adapter, so that first reply relies on initView having run by the time it is handled.
        callHttp();
        initView();
        initEvent();
    }

    private void initView() {
        adapter = new MyZiJinHistoryAdapter(ZiJInRecordAct.this, myList);
        plListview.setAdapter(adapter);

        // BOTH turns on pull-down and pull-up, which map to the two callbacks below.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // onSucceed only appends, so the old rows must be cleared here or page 1 would be
                // added after them.
                myList.clear();
                adapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, with pages 1 and 2 shown, a pull up asks for page 3, and its rows
                // are added below the others.
                page++;
                callHttp();
            }
        });
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("资金记录", jsonObject.toString());
            if (jsonObject.optInt("code") == 1) {
                Gson gson = new Gson();
                recordBean = gson.fromJson(jsonObject.toString(), CapitalRecordBean.class);
                // Rows are appended, so after several pull-ups myList holds every page in order.
                // An empty page adds nothing, and llNoData appears only while the adapter has no
                // rows at all.
                if (recordBean.getData().getList().size() > 0) {
                    myList.addAll(recordBean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    plListview.setEmptyView(llNoData);
                }
                // The refresh indicator is ended on the success path and on both error paths
                // alike.
                plListview.onRefreshComplete();
            } else {
                // A page asked for by a pull up is asked for again by the next one.
                if (page > 1) {
                    page--;
                }
                plListview.onRefreshComplete();
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The same rollback as for a refused reply: a failed page 3 sets the counter back to
            // 2, and page 1 is never lowered to 0.
            if (page > 1) {
                page--;
            }
            plListview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.platform.example/v1/user/capital_record", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // "p" carries the page being asked for; the token comes from SharedInfo on every call.
        request.add("p", page);
        // The what value 0 is passed back to objectListener, which handles every reply the same
        // way.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initEvent() {
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ZiJInRecordAct.this);
            }
        });
    }
}
