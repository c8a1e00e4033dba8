/*
 * Lists train lines between two places for one day, steps that day back or forward, and opens a
 * detail screen for a tapped line. initView reads the route and date extras and sets the calendar
 * before callHttp sends the first request, and the list and its adapter are set up after that.
 * objectListener parses each code-200 reply into mList, which the item-click handler later
 * indexes. Changing the day clears the adapter, moves calendar, rewrites date from it and requests
 * again.
 */
package com.nortabex.lyb.view.activity.trainticket;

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
import com.nortabex.lyb.bean.CheckAllTicketsBean;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.utils.library.PullToRefreshBase;
import com.nortabex.lyb.utils.library.PullToRefreshListView;
import com.nortabex.lyb.view.adapter.CheckAllTicketListAdapter;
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

public class CheckAllTicketsActivity extends AppCompatActivity {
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
     * Rows from the latest code-200 reply, cleared and refilled in place. The item-click handler
     * reads from this list, not from the adapter.
     */
    List<CheckAllTicketsBean.DataBean> mList = new ArrayList<>();
    private CheckAllTicketListAdapter mAdapter;
    /**
     * Current day. Only onViewClicked moves it, by whole days, and date is reformatted from it
     * each time.
     */
    private Calendar calendar;

    private String start_addr, end_addr, date;
    /**
     * The same pattern parses the date extra and formats the moved calendar, so the request and
     * the label keep one format.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        ButterKnife.bind(this);
        // This runs before callHttp, because the request sends the start_addr, end_addr and date
        // it sets.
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
            titleName.setText(start_addr + "-" + end_addr);
            trainDayRili.setText(date);
            calendar = Calendar.getInstance();
            Date date1;
            // If the date fails to parse, the calendar falls back to now, while the label keeps
            // the raw text from the intent.
            try {
                date1 = sdf.parse(date);
            } catch (ParseException e) {
                date1 = new Date();
            }
            calendar.setTime(date1);
        }
    }

    //addapter初始化
    private void initAdapter() {
        mAdapter = new CheckAllTicketListAdapter(CheckAllTicketsActivity.this);
        listview.setAdapter(mAdapter);
        // Only pulling down from the top is enabled. It reloads the same day, so the pull-up
        // callback does nothing.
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
                // The clicked position is shifted down by one before indexing mList, so position 1
                // reads mList.get(0).
                CheckAllTicketsBean.DataBean trainSeats = mList.get(position - 1);
                Intent intent = new Intent(CheckAllTicketsActivity.this, TrainCheCiDetailActivity.class);
                // The whole row and the current date are passed as extras, so the detail screen
                // gets the day that was shown when the row was tapped.
                intent.putExtra("seatsList", trainSeats);
                intent.putExtra("seatsDate", date);
                startActivity(intent);
            }
        });

    }

    //请求数据
    private void callHttp() {
        // JSON POST request whose parameters are the route and the current date.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.ticketing.example/v1/fuli/train_lines_list", RequestMethod.POST);
        request.add("start_addr", start_addr);
        request.add("end_addr", end_addr);
        request.add("date", date);
        // The 0 is the what value that onSucceed switches on in its case 0 branch.
        CallServer.getRequestInstance().add(CheckAllTicketsActivity.this, 0, request, objectListener, true, true);
    }

    //回调
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询所有票", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a reply with code 200 replaces mList. Any other code shows the server's
                    // message and keeps the earlier rows.
                    if (jsonObject.optInt("code") == 200) {
                        // The refresh header is stopped on success, on an error code and in
                        // onFailed alike.
                        listview.onRefreshComplete();
                        CheckAllTicketsBean ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllTicketsBean.class);
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        if (ticketsBean.getData().size() > 0) {
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // If no rows come back, the adapter is still notified so cleared rows
                            // vanish, and llNoData becomes the empty view.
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
            // A failed request stops the refresh and shows the exception's message, leaving the
            // rows as they were.
            listview.onRefreshComplete();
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
                // A date parsed from the intent is at midnight, so when it is today it is already
                // before now, and the step back is refused with a toast.
                if (calendar.getTime().before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                } else {
                    // The adapter is cleared first so no rows from the earlier day stay visible
                    // while the new request runs.
                    mAdapter.clearData();
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    date = sdf.format(calendar.getTime());
                    trainDayRili.setText(date);
                    callHttp();
                }
                break;
            case R.id.train_day_next:
                mAdapter.clearData();
                // There is no limit going forward, and the Calendar add rolls over month and year
                // ends.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            // The date label is bound to this handler, but tapping it does nothing.
            case R.id.train_day_rili:

                break;
        }
    }

}
