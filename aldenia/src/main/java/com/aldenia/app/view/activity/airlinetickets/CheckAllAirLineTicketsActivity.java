/*
 * Lists flights between two airports for one day and lets the user step that day backward or
 * forward, refresh by pulling down, or open one flight's details. The opening intent supplies
 * display names for the title, airport codes and a date for the request, and an item id passed on
 * with every request and selection. Each request posts the codes, date and id; a successful reply
 * replaces the shared list behind the adapter, and an empty one shows the no-data view. The
 * calendar field holds the shown day, and the day buttons move it and refetch.
 */
package com.aldenia.app.view.activity.airlinetickets;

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
import com.aldenia.app.bean.CheckAllAirLineListBean;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.library.PullToRefreshBase;
import com.aldenia.app.utils.library.PullToRefreshListView;
import com.aldenia.app.view.adapter.ChecAirLineTicketListAdapter;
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
    /**
     * One pattern both parses the incoming date and formats each stepped day, so the text shown
     * and the date sent stay in the same yyyy-MM-dd form.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day currently shown; stays null when no intent is present, since initView sets it only
     * inside that branch.
     */
    private Calendar calendar;
    private String end_addr;
    private String date;
    private String item_id;

    /**
     * Backing list for both the adapter and item clicks; each success reply replaces its contents
     * in place.
     */
    List<CheckAllAirLineListBean.DataBean> mList = new ArrayList<>();
    private ChecAirLineTicketListAdapter mAdapter;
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
     * Display names such as start_addr feed only the title, while the two airport codes are what
     * the request sends.
     */
    private String start_addr;
    private String airStartCode;
    private String airEndCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        ButterKnife.bind(this);

        // initView runs first because callHttp reads the codes, date and item id it fills in.
        initView();
        callHttp();
        initAdapter();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");
            airStartCode = intent.getStringExtra("airStartCode");
            airEndCode = intent.getStringExtra("airEndCode");
            end_addr = intent.getStringExtra("end_addr");
            date = intent.getStringExtra("date");
            item_id = intent.getStringExtra("item_id");
            titleName.setText(start_addr + "-" + end_addr);
            trainDayRili.setText(date);
            calendar = Calendar.getInstance();
            Date ymd;
            // A date string that does not match the pattern falls back to the current moment, so
            // the calendar is always set when an intent exists.
            try {
                ymd = sdf.parse(date);
            } catch (ParseException e) {
                ymd = new Date();
            }
            calendar.setTime(ymd);
        }
    }

    private void initAdapter() {
        mAdapter = new ChecAirLineTicketListAdapter(this);
        listview.setAdapter(mAdapter);
        // Only a pull from the top is enabled, and it refetches the same day; the pull-up handler
        // is left empty.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Clicked positions are offset by one against mList, so position 1 reads element
                // 0.
                CheckAllAirLineListBean.DataBean seatsList = mList.get(position - 1);
                // Sets the item id on the bean itself, besides sending it as a separate extra, so
                // the detail screen receives it both ways.
                seatsList.setItem_id(item_id);

                Intent intent = new Intent(CheckAllAirLineTicketsActivity.this, AirLineCheCiDetailActivity.class);
                intent.putExtra("seatsList", seatsList);
                intent.putExtra("seatsDate", date);
                intent.putExtra("item_id", item_id);
                startActivity(intent);
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.tickets.example/v1/fuli/air_lines_list", RequestMethod.POST);
        // The airport codes go under the start_addr and end_addr keys, not the display names held
        // in the fields of those names.
        request.add("start_addr", airStartCode);
        request.add("end_addr", airEndCode);
        request.add("date", date);
        request.add("item_id", item_id);

        // The what value 0 is echoed back to the listener, where it selects the list-handling
        // branch.
        CallServer.getRequestInstance().add(CheckAllAirLineTicketsActivity.this, 0, request, objectListener, true, true);
    }


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {


            JSONObject jsonObject = response.get();
            Log.e("查询所有飞机票", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a code of 200 counts as success; any other code shows the reply's
                    // message and just stops the refresh spinner.
                    if (jsonObject.optInt("code") == 200) {
                        listview.onRefreshComplete();
                        CheckAllAirLineListBean ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllAirLineListBean.class);
                        // Clear then addAll replaces the previous day's flights in mList, which
                        // the adapter also shows after setList.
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
                        AppTools.toast(jsonObject.optString("message"));
                        listview.onRefreshComplete();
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
            // A network failure shows the exception message and ends the refresh so the pull
            // spinner does not stay visible.
            AppTools.toast(exception.getMessage());
            listview.onRefreshComplete();
        }
    };

    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_next,R.id.train_day_rili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.train_day_before:

                // The calendar holds midnight of the shown day, so when today is shown it is
                // already before now and stepping back is refused; from tomorrow or later it steps
                // back one day.
                if (calendar.getTime().before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                    return;
                }
                // The old rows are cleared before the new request so the previous day's flights
                // are not shown while it is pending.
                mAdapter.clearData();
                calendar.add(Calendar.DATE, -1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            case R.id.train_day_next:
                mAdapter.clearData();
                // Calendar.add rolls over month and year ends, so stepping forward from the last
                // day of a month gives the first of the next.
                calendar.add(Calendar.DATE, 1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;

        }
    }
}
