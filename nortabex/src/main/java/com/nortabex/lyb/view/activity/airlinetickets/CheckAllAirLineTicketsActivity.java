/*
 * Shows one day's flight list for a route and lets the user move that day back or forward. The
 * route codes, display names, day and item id come from the launching intent; the day is kept both
 * as a Calendar for arithmetic and as a yyyy-MM-dd string for display and requests. callHttp posts
 * these values, and objectListener parses a successful reply into mList and pushes it to the
 * adapter. Pull-down and the day buttons re-run callHttp. Tapping a row opens the flight detail
 * screen with the chosen item.
 */
package com.nortabex.lyb.view.activity.airlinetickets;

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
import com.nortabex.lyb.bean.CheckAllAirLineListBean;
import com.nortabex.lyb.nohttp.CallServer;
import com.nortabex.lyb.nohttp.HttpListener;
import com.nortabex.lyb.utils.AppTools;
import com.nortabex.lyb.utils.library.PullToRefreshBase;
import com.nortabex.lyb.utils.library.PullToRefreshListView;
import com.nortabex.lyb.view.adapter.ChecAirLineTicketListAdapter;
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

public class CheckAllAirLineTicketsActivity extends AppCompatActivity {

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
     * Created in initAdapter, which onCreate calls after the first callHttp.
     */
    private ChecAirLineTicketListAdapter mAdapter;
    /**
     * The selected day; the day buttons shift it by one and derive date from it.
     */
    private Calendar calendar;
    private String airEndCode;
    private String airStartCode;
    private String end_addr;
    private String start_addr;
    /**
     * Kept in step with calendar by the day buttons, then shown in trainDayRili and sent with each
     * request.
     */
    private String date;
    private String item_id;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Holds the rows from the last code-200 reply; row taps index into it.
     */
    List<CheckAllAirLineListBean.DataBean> mList = new ArrayList<>();

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询所有飞机票",jsonObject.toString());
            Gson gson = new Gson();
            // The request built in callHttp uses what 0, so the list reply takes the first case.
            switch (what) {
                case 0:
                    // Only a code of 200 replaces mList. Any other code keeps the previous list
                    // and shows the server's message; either way the pull ends.
                    if (jsonObject.optInt("code") == 200) {
                        listview.onRefreshComplete();
                        // Gson maps the whole reply, so the data array becomes
                        // ticketsBean.getData().
                        CheckAllAirLineListBean ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllAirLineListBean.class);
                        // The list is cleared and refilled in place, so a reply with fewer rows
                        // leaves no stale ones behind.
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        if (ticketsBean.getData().size() > 0) {
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyDataSetChanged();
                            listview.setEmptyView(llNoData);
                            return;
                        }
                    } else {
                        listview.onRefreshComplete();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // Case 1 only reports the server message when the code is not 200.
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
            }
        }

        // A network failure also ends the pull-down spinner, then shows the exception's message.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            listview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView, which writes into the bound title and date
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        ButterKnife.bind(this);
        initView();
        callHttp();
        initAdapter();
    }

    /**
     * The route codes go to the server and the names only to the title.
     */
    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");
            airStartCode = intent.getStringExtra("airStartCode");
            airEndCode = intent.getStringExtra("airEndCode");
            end_addr = intent.getStringExtra("end_addr");
            date = intent.getStringExtra("date");
            item_id = intent.getStringExtra("item_id");
            titleName.setText(start_addr +"-"+ end_addr);
            trainDayRili.setText(date);
            calendar = Calendar.getInstance();
            Date date1;
            // If the date text does not parse, only calendar falls back to the current time; date
            // keeps the text from the intent.
            try {
                date1 = sdf.parse(date);
            } catch (ParseException e) {
                date1 = new Date();
            }
            calendar.setTime(date1);
        }
    }

    private void initAdapter() {
        mAdapter = new ChecAirLineTicketListAdapter(this);
        listview.setAdapter(mAdapter);
        // Only pull-down is set up to refresh; it re-runs callHttp for the current date.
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
                // The clicked position is shifted down by one before indexing mList: tapping
                // position 1 opens mList.get(0).
                CheckAllAirLineListBean.DataBean trainSeats = mList.get(position - 1);
                // The bean is changed in place before being put in the intent, so the detail
                // screen receives this item id with it.
                trainSeats.setItem_id(item_id);
                Intent intent = new Intent(CheckAllAirLineTicketsActivity.this, AirLineCheCiDetailActivity.class);
                intent.putExtra("seatsList", trainSeats);
                intent.putExtra("seatsDate", date);
                intent.putExtra("item_id", item_id);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the current airStartCode, airEndCode, date and item_id fields, so it must run after
     * initView has set them.
     */
    private void callHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.travelapp.example/v1/fuli/air_lines_list", RequestMethod.POST);
        objectRequest.add("start_addr", airStartCode);
        objectRequest.add("end_addr", airEndCode);
        objectRequest.add("date", date);
        objectRequest.add("item_id", item_id);
        // what 0 ties the reply to case 0 of objectListener.
        CallServer.getRequestInstance().add(this, 0, objectRequest, objectListener, true, true);
    }

    /**
     * train_day_rili is bound to this handler but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_rili, R.id.train_day_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.train_day_before:
                // The selected day is parsed as midnight, so when it is today it is already before
                // now and stepping back is refused too.
                if (calendar.getTime().before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                    return;
                }
                // Clearing the adapter first removes the old day's rows from view while the new
                // request runs.
                mAdapter.clearData();
                // Calendar rolls across month and year ends, so one day before the first of a
                // month gives the last day of the previous month.
                calendar.add(Calendar.DATE, -1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            case R.id.train_day_next:
                // Moving forward has no date check and can go any number of days ahead.
                mAdapter.clearData();
                calendar.add(Calendar.DATE, 1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
        }
    }
}
