/*
 * Lists coach lines between two places for one day, and lets the user step that day back or
 * forward. onCreate reads the start, end and date extras in initView, seeds a Calendar from the
 * date, then sends the first request and sets up the pull-to-refresh list. Every request sends the
 * current start_addr, end_addr and date fields. objectListener refills mList from the JSON reply
 * and hands it to the adapter. The day buttons move calendar and rewrite date from it before
 * requesting again, so the two fields must always change together.
 */
package com.nortabex.lyb.view.activity.carTickets;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.CheckAllCarListBean;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.utils.library.PullToRefreshBase;
import com.nortabex.lyb.utils.library.PullToRefreshListView;
import com.nortabex.lyb.view.adapter.CheckAllCarListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class CheckAllCarTicketsActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.train_day_before)
    TextView trainDayBefore;
    @BindView(R.id.train_day_rili)
    TextView trainDayRili;
    @BindView(R.id.train_day_next)
    TextView trainDayNext;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Day being shown. It is built in initView and moved one day at a time by onViewClicked, so it
     * always matches the date string.
     */
    private Calendar calendar;
    /**
     * Rows from the latest code-200 reply. The list is cleared and refilled in place, so the
     * adapter keeps the same instance after the first setList.
     */
    List<CheckAllCarListBean.DataBean> mList = new ArrayList<>();
    private CheckAllCarListAdapter mAdapter;

    /**
     * Only start_addr, end_addr and date go into the request. The day buttons overwrite date in
     * yyyy-MM-dd form.
     */
    private String start_addr, end_addr, date, airEndCode, airStartCode, item_id;
    /**
     * One pattern is used both to parse the incoming date and to format the moved calendar, so the
     * text sent and the text shown share a format.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        ButterKnife.bind(this);
        // This must run before callHttp, because the request reads the route and date fields it
        // fills.
        initView();
        callHttp();
        initAdapter();
    }

    //初始化
    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");
            end_addr = intent.getStringExtra("end_addr");
            date = intent.getStringExtra("date");
            item_id = intent.getStringExtra("item_id");
            // The title shows the route as the two place names joined by a hyphen.
            titleName.setText(start_addr + "-" + end_addr);
            trainDayRili.setText(date);
            calendar = Calendar.getInstance();
            Date date1;
            // If the date does not parse as yyyy-MM-dd, the calendar falls back to the current
            // moment while the label still shows the raw extra.
            try {
                date1 = sdf.parse(date);
            } catch (ParseException e) {
                date1 = new Date();
            }
            // A parsed date lands at midnight local time, which the before-now check in
            // onViewClicked depends on.
            calendar.setTime(date1);
        }
    }

    //addapter初始化
    private void initAdapter() {
        mAdapter = new CheckAllCarListAdapter(CheckAllCarTicketsActivity.this);
        listview.setAdapter(mAdapter);
        // Only the pull-down gesture is turned on. It reruns callHttp with whatever date is
        // current, so the pull-up handler stays empty.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    //请求数据
    private void callHttp() {
        // Builds a JSON POST that carries the route and the day as request parameters.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.ticketing.example/v1/fuli/coach_lines_list", RequestMethod.POST);
        request.add("start_addr", start_addr);
        request.add("end_addr", end_addr);
        request.add("date", date);
        // The 0 is the what value that the case 0 branch of onSucceed matches.
        CallServer.getRequestInstance().add(CheckAllCarTicketsActivity.this, 0, request, objectListener, true, true);
    }

    //回调
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询所有汽车票", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 replaces the rows. Any other code shows the server's message
                    // and leaves mList as it was.
                    if (jsonObject.optInt("code") == 200) {
                        // Every outcome, including onFailed, stops the pull header, so it never
                        // keeps spinning.
                        listview.onRefreshComplete();
                        CheckAllCarListBean ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllCarListBean.class);
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        if (ticketsBean.getData().size() > 0) {
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyDataSetChanged();
                            listview.setEmptyView(llNoData);
                        }
                    } else {
                        listview.onRefreshComplete();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            listview.onRefreshComplete();
            // On a network failure the exception's text is shown and the list is left untouched.
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_next, R.id.train_day_rili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.train_day_before:
                // This compares the shown day with the current time. Because a parsed date sits at
                // midnight, a shown day equal to today already counts as before now, so the toast
                // appears instead of a step back.
                if (calendar.getTime().before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                } else {
                    // The old rows are cleared before the new request, so the previous day's lines
                    // are not shown under the new date.
                    mAdapter.clearData();
                    // add carries across month ends: the 1st minus one day becomes the last day of
                    // the month before.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    date = sdf.format(calendar.getTime());
                    trainDayRili.setText(date);
                    callHttp();
                }
                break;
            case R.id.train_day_next:
                // Stepping forward has no upper limit.
                mAdapter.clearData();
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            case R.id.train_day_rili:
                // Tapping the date label does nothing.
                break;
        }
    }
}
