/*
 * Shows the details of one train chosen elsewhere, passed in as a serialized
 * CheckAllTicketsBean.DataBean under "seatsList" with its date under "seatsDate". ButterKnife
 * binds the views in onCreate. initView then fills the seat list adapter and, through initTime and
 * initSetting, the date, times, stations and train number. Clicks go to onViewClicked, which
 * closes the screen, opens TrainScheduleActivity for this train and date, or opens the ticket
 * rules page in WebViewMarkAct.
 */
package com.aldenia.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenia.app.R;
import com.aldenia.app.bean.CheckAllTicketsBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.utils.LogUtils;
import com.aldenia.app.utils.library.TimeUtils;
import com.aldenia.app.view.activity.WebViewMarkAct;
import com.aldenia.app.view.adapter.TrainNumberDetailListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrainCheCiDetailActivity extends AppCompatActivity {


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
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_day_before)
    TextView trainDayBefore;
    @BindView(R.id.train_day_rili)
    TextView trainDayRili;
    @BindView(R.id.train_day_next)
    TextView trainDayNext;
    @BindView(R.id.train_number_listview)
    ListView trainNumberListview;
    @BindView(R.id.schedule_btn)
    RelativeLayout schedule_btn;
    @BindView(R.id.buy_tickets_intro)
    TextView buy_tickets_intro;
    TrainNumberDetailListAdapter adapter = null;
    /**
     * The one train record from the intent; it stays null when the "seatsList" extra is absent,
     * which is why the schedule click checks it.
     */
    CheckAllTicketsBean.DataBean seatsList = null;

    //出发日期
    private String time = "";
    //出发日期对应的日历
    private Calendar calendar = null;
    //日期的格式化对象
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_che_ci_detail);
        // Must run after setContentView, since binding looks up each annotated id in the inflated
        // layout and throws if one is missing.
        ButterKnife.bind(this);
        // This title only stays when no train was passed in; initView replaces it with the
        // departure date.
        titleName.setText("车次详情");

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Without the extra nothing is filled in, the adapter is never set and the header views
        // keep their layout text.
        if (intent.getSerializableExtra("seatsList") != null) {
            seatsList = (CheckAllTicketsBean.DataBean) intent.getSerializableExtra("seatsList");
            time = intent.getStringExtra("seatsDate");
            LogUtils.d("=======", "车次详情date: " + time);
            titleName.setText(time);
            adapter = new TrainNumberDetailListAdapter(this);
            trainNumberListview.setAdapter(adapter);
            adapter.setDate(time);
            adapter.setData(seatsList);
            // initTime and initSetting read time and seatsList, so they must follow the
            // assignments above.
            initTime();
            initSetting();
        }
    }

    //初始化时间方法
    private void initTime() {
        calendar = Calendar.getInstance();
        try {
            // A date that cannot be parsed against the yyyy-MM-dd pattern falls back to the
            // current date instead of leaving the calendar unset.
            calendar.setTime(sdf.parse(time));
        } catch (ParseException e) {
            calendar.setTime(new Date());
        }
        trainDayRili.setText(time);
    }


    private void initSetting() {
        trainStartTime.setText(seatsList.getStartTime());
        trainEndTime.setText(seatsList.getEndTime());
        // The run time arrives as a string and must be a decimal integer; anything else makes
        // Integer.parseInt throw, and nothing here catches it.
        trainExperenceTime.setText(TimeUtils.change(Integer.parseInt(seatsList.getRunTime())));
        trainStartCity.setText(seatsList.getCurrentStartStationName());
        trainEndCity.setText(seatsList.getCurrentEndStationName());
        trainBanciTxt.setText(seatsList.getTrainNumber());
    }

    @OnClick({R.id.ic_back, R.id.schedule_btn, R.id.train_day_rili, R.id.train_day_next, R.id.buy_tickets_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.schedule_btn:
                // Guards against a screen opened without the train extra, where there is no train
                // number to pass on.
                if (seatsList != null) {
                    Intent intent = new Intent();
                    // The keys "train_number" and "date" are the ones TrainScheduleActivity reads
                    // in its onCreate.
                    intent.putExtra("train_number", seatsList.getTrainNumber());
                    intent.putExtra("date", time);
                    ActivityUtils.push(this, TrainScheduleActivity.class, intent);
                }
                break;
            case R.id.buy_tickets_intro:
                Intent intent = new Intent();
                // WebViewMarkAct receives the page address under "url" and the heading under
                // "title"; this case needs no train data, so it works even when seatsList is null.
                intent.putExtra("url", "https://api.travel-backend.example/v1/index/html5?id=12");
                intent.putExtra("title", "购票退改须知");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
        }
    }
}
