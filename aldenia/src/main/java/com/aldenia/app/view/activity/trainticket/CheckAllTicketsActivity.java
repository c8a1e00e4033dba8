/*
 * Lists the trains between two places for one day, lets the user step that day backward or
 * forward, and opens a train's details on tap. initView takes the route and day from the Intent,
 * and callHttp posts them to the server. objectListener parses the JSON reply into mList, which
 * both the adapter and the item-click handler read. The fields date and calendar hold the same day
 * as text and as a Calendar, and onViewClicked changes calendar first and then rewrites date from
 * it before requesting again.
 */
package com.aldenia.app.view.activity.trainticket;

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
import com.aldenia.app.R;
import com.aldenia.app.bean.CheckAllTicketsBean;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.library.PullToRefreshBase;
import com.aldenia.app.utils.library.PullToRefreshListView;
import com.aldenia.app.view.adapter.CheckAllTicketListAdapter;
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

/**
 * 火车票列表页
 */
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
     * Route ends and the day as yyyy-MM-dd text. All three go into every request and the day also
     * goes to the detail screen, so they must be set before callHttp or a tap.
     */
    private String start_addr, end_addr, date;
    private CheckAllTicketListAdapter mAdapter;
    /**
     * The pattern has no time part, so a parsed day sits at local midnight, which decides how the
     * day-back check behaves.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The shown day as a Calendar, so one-day steps roll over month and year ends correctly.
     */
    private Calendar calendar;
    /**
     * Rows of the last successful reply. The item-click handler indexes this list directly, so it
     * must match what the list shows.
     */
    List<CheckAllTicketsBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        ButterKnife.bind(this);
        // initView comes first because callHttp reads the route and day. The reply handler uses
        // mAdapter and the list's refresh state, which initAdapter sets up.
        initView();
        callHttp();
        initAdapter();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");
            end_addr = intent.getStringExtra("end_addr");
            date = intent.getStringExtra("date");
            // The title is the two ends joined by a dash, e.g. "A" and "B" give "A-B".
            titleName.setText(start_addr + "-" + end_addr);
            trainDayRili.setText(date);
            calendar = Calendar.getInstance();
            Date time = null;
            try {
                // If parsing fails, the fallback keeps the current time of day rather than
                // midnight.
                time = sdf.parse(date);
            } catch (ParseException e) {
                time = new Date();  //如果解析失败就当前日期
            }
            calendar.setTime(time);
        }
    }

    private void initAdapter() {
        mAdapter = new CheckAllTicketListAdapter(this);
        listview.setAdapter(mAdapter);
        // Only a pull from the top is enabled, so the pull-up callback below is left empty.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests the same route and day again. Rows are replaced only if the reply has
                // code 200.
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item positions run one ahead of the mList index, so a tap at position 1 reads
                // mList.get(0).
                CheckAllTicketsBean.DataBean seatsList = mList.get(position - 1);
                //车次的详细信息
                Intent intent = new Intent(CheckAllTicketsActivity.this, TrainCheCiDetailActivity.class);
                // The row bean is passed whole as an extra, so DataBean must be Serializable or
                // Parcelable for this call to compile.
                intent.putExtra("seatsList", seatsList);
                intent.putExtra("seatsDate", date);  //添加日期
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the route and day as form fields. The what value 0 makes onSucceed take case 0.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.travelapp.example/v1/fuli/train_lines_list", RequestMethod.POST);
        request.add("start_addr", start_addr);
        request.add("end_addr", end_addr);
        request.add("date", date);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Shared by every request from this screen. The what value given to CallServer selects the
     * branch in onSucceed.
     */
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
                    // Any code other than 200 shows the server message and ends the refresh. The
                    // list is left as it was.
                    if (jsonObject.optInt("code") == 200) {
                        // The spinner stops before parsing, so it also ends for an empty reply.
                        listview.onRefreshComplete();
                        CheckAllTicketsBean ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllTicketsBean.class);
                        // Clear then addAll replaces the rows, so 4 old rows and a reply of 1
                        // leave 1, and indices for item clicks start again from 0.
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        // With rows, the adapter gets mList. With none, llNoData is set as the
                        // list's empty view, so the placeholder shows.
                        if (ticketsBean.getData().size() > 0) {
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyDataSetChanged();
                            listview.setEmptyView(llNoData);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        listview.onRefreshComplete();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On a failed request the exception text is shown and the spinner stops. The rows
            // already shown are kept.
            AppTools.toast(exception.getMessage());
            listview.onRefreshComplete();
        }

    };


    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_rili, R.id.train_day_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.train_day_before:
                // The calendar holds midnight of the shown day, so any day that has begun counts
                // as past. From today no step back is allowed, and from tomorrow one step back
                // reaches today. After the parse fallback, the calendar holds the moment of
                // opening, which is also past.
                if (calendar.getTime().before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                } else {
                    // Rows are cleared before the new request, so trains of the previous day are
                    // not shown while waiting.
                    mAdapter.clearData();
                    // Calendar handles rollover, e.g. the first of a month minus one day gives the
                    // last day of the previous month.
                    calendar.add(Calendar.DATE, -1);
                    date = sdf.format(calendar.getTime());
                    trainDayRili.setText(date);
                    callHttp();
                }
                break;
            case R.id.train_day_next:
                // Stepping forward has no limit. Each tap adds one day, keeps the time of day, and
                // reloads.
                mAdapter.clearData();
                calendar.add(Calendar.DATE, 1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
        }
    }
}
