/*
 * Shows a paged, pull-to-refresh list of repayment records fetched from a server. The list field
 * is shared with the adapter, so each page's items are appended to it and the adapter is told to
 * redraw. onResume and pull-down reset the page and the list before requesting, and pull-up asks
 * for the next page. The single listener appends rows on success or steps the page back on
 * failure. initData must run before onResume, because onResume already uses the adapter.
 */
package com.aldenia.app.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.aldenia.app.R;
import com.aldenia.app.bean.RefundPlanInfo;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.library.PullToRefreshBase;
import com.aldenia.app.utils.library.PullToRefreshListView;
import com.aldenia.app.view.adapter.RefundPlanAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefundPlanActivity extends Activity {


    RefundPlanInfo info;
    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    /*取消TextView*/
    @BindView(R.id.include_tv_cancel)
    TextView includeTvCancel;
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    /**标题*/
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.include_ll_record)
    LinearLayout includeLlRecord;
    @BindView(R.id.include_rl_bar)
    RelativeLayout includeRlBar;
    /*ListView*/
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    Unbinder unbinder;
    /**
     * This is the same instance the adapter wraps, so it is cleared and appended in place and
     * never reassigned.
     */
    List<RefundPlanInfo.DataBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private RefundPlanAdapter adapter;
    /**
     * Page number sent as "p". It is reset to 1 on resume and pull-down, incremented on pull-up,
     * and stepped back when that page fails.
     */
    private int page;

    /**
     * 请求回调
     **/
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();

            Log.e("还款记录", jsonObject.toString());
            Gson gson = new Gson();
            // Only code 1 counts as success. Any other code shows the server's "str" message,
            // leaves the list unchanged and ends the pull.
            if (jsonObject.optInt("code") == 1) {
                info = gson.fromJson(jsonObject.toString(), RefundPlanInfo.class);
                // Appends rather than replaces, so after page 1 and page 2 succeed the list holds
                // both; the clear before each page-1 request keeps a fresh load from duplicating
                // rows.
                list.addAll(info.getData().getList());
                // With rows present the placeholder is hidden; with none, it is registered as the
                // list's empty view to show instead.
                if(list.size()>0){
                    llNoData.setVisibility(View.GONE);
                }else{
                    plListview.setEmptyView(llNoData);
                }
                adapter.notifyDataSetChanged();
                // The pull animation is ended in every branch, including failure, so the list can
                // be pulled again.
                plListview.onRefreshComplete();
            } else {
                AppTools.toast(jsonObject.optString("str"));
                // Undoes the pull-up increment so the next pull-up retries the same page: a failed
                // page 3 leaves page at 2, and the retry asks for 3 again. Page 1 is never
                // lowered.
                if (page > 1) {
                    page--;
                }
                plListview.onRefreshComplete();
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.toString());
            if (page > 1) {
                page--;
            }
            plListview.onRefreshComplete();
        }

        @Override
        public void onStart(int what) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_plan);

        unbinder = ButterKnife.bind(this);
        actionbarTvTitle.setText("还款记录");
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume, including the first one after onCreate, keeps the
        // list current when returning from another screen.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        callHttps();
    }

    private void initData() {
        adapter = new RefundPlanAdapter(RefundPlanActivity.this,list);
        plListview.setAdapter(adapter);
        // BOTH enables pull-down refresh and pull-up paging through the listener below.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                callHttps();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request so callHttps sends the new number; the listener
                // steps it back if the page fails.
                page++;
                callHttps();
            }
        });
    }

    private void initEvent() {
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The binding class sets no click listeners, so the back arrow is wired here.
                ActivityUtils.pop(RefundPlanActivity.this);
            }
        });
    }

    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lender.example/v1/project/borrowerFunds", RequestMethod.POST);
        // Sends the stored token, the current page as p and fixed payStatus and type filters;
        // every response goes to objectListener with what 0.
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        request.add("payStatus", 2);
        request.add("type", 4);

        CallServer.getRequestInstance().add(this, 0, request, objectListener,true,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
