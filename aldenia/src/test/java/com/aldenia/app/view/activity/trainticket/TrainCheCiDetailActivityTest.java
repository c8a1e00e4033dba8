/*
 * Checks the train detail screen against server data. setUp asks for Beijing-to-Shanghai trains
 * one day ahead, takes the third train of the reply and passes it with the date as extras, so
 * every test starts from D311. The tests cover the header and seat list, the schedule button that
 * hands off to TrainScheduleActivity, and the notes link that opens the web page.
 */
package com.aldenia.app.view.activity.trainticket;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static com.aldenia.app.view.activity.trainticket.TicketListsTest.day;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.CheckAllTicketsBean;
import com.aldenia.app.view.activity.WebViewMarkAct;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainCheCiDetailActivityTest {

    private TrainCheCiDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Api.start();
        // day(1) from TicketListsTest is reused for the request, the extra and the assertions, so
        // all three agree on one date string.
        String lines = Api.post("/v1/fuli/train_lines_list", "start_addr", "北京", "end_addr", "上海", "date", day(1)).toString();
        // Index 2 is fixed: the assertions below expect D311, so this depends on the order in
        // which the server lists the trains.
        CheckAllTicketsBean.DataBean train = new Gson().fromJson(lines, CheckAllTicketsBean.class).getData().get(2);
        // seatsList and seatsDate are the extra keys the screen is given; the bean goes in whole,
        // which needs DataBean to be Serializable or Parcelable.
        Intent intent = new Intent().putExtra("seatsList", train).putExtra("seatsDate", day(1));
        activity = Robolectric.buildActivity(TrainCheCiDetailActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTrainAndItsSeats() {
        assertEquals(day(1), text(R.id.title_name));
        assertEquals("D311", text(R.id.train_banci_txt));
        assertEquals("19:36", text(R.id.train_start_time));
        assertEquals("07:33", text(R.id.train_end_time));
        assertEquals("北京南", text(R.id.train_start_city));
        assertEquals("上海", text(R.id.train_end_city));
        // The duration is checked as shown: 19:36 to 07:33 the next morning is 11 hours 57
        // minutes.
        assertEquals("11小时57分", text(R.id.train_experence_time));
        ListView seats = activity.findViewById(R.id.train_number_listview);
        // One seat class is expected; its row's text2 joins the date, two spaces and the remaining
        // count.
        assertEquals(1, seats.getAdapter().getCount());
        TextView seat = seats.getAdapter().getView(0, null, seats).findViewById(android.R.id.text2);
        assertEquals(day(1) + "  余12张", seat.getText().toString());
    }

    @Test
    public void scheduleListsTheStopsOfTheTrain() throws Exception {
        click(activity.findViewById(R.id.schedule_btn));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainScheduleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("D311", intent.getStringExtra("train_number"));
        assertEquals(day(1), intent.getStringExtra("date"));
        // D311 has no timetable on the server: its message is shown.
        Robolectric.buildActivity(TrainScheduleActivity.class, intent).setup();
        await(() -> "未找到该车次的时刻表".equals(ShadowToast.getTextOfLatestToast()));

        TrainScheduleActivity schedule = Robolectric.buildActivity(TrainScheduleActivity.class,
                intent.putExtra("train_number", "G1")).setup().get();
        RecyclerView stops = schedule.findViewById(R.id.recycler_view);
        // The schedule loads asynchronously, so await polls until the adapter holds G1's four
        // stops.
        await(() -> stops.getAdapter().getItemCount() == 4);
        assertEquals("时刻表", ((TextView) schedule.findViewById(R.id.title_name)).getText().toString());
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(1) would be null without these two calls.
        stops.measure(0, 0);
        stops.layout(0, 0, 480, 800);
        // Stop rows carry a 1-based number, so child 1 reads as the second stop.
        assertEquals("2. 济南西", ((TextView) stops.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        click(schedule.findViewById(R.id.ic_back));
        assertEquals(true, schedule.isFinishing());
    }

    @Test
    public void notesLinkOpensTheNotesPage() {
        click(activity.findViewById(R.id.buy_tickets_intro));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewMarkAct.class.getName(), web.getComponent().getClassName());
        // Both extras are compared exactly, so a change to the notes page address or title must be
        // mirrored here.
        assertEquals("https://api.travel-backend.example/v1/index/html5?id=12", web.getStringExtra("url"));
        assertEquals("购票退改须知", web.getStringExtra("title"));
    }
}
