/*
 * Tests the train, coach and flight list screens and the flight detail screen. open builds one
 * intent carrying both city and airport extras, a date from day, and item_id "3", so one helper
 * fits every list activity; list and rows reach the ListView inside PullToRefreshListView and its
 * TwoLineAdapter behind the header wrapper. The tests step the date with the day buttons, reload
 * on pull, recover after a pull made under Api.unreachable(), refuse past dates, show no-data for
 * a route without trains, and check the intents a row tap starts.
 */
package com.aldenia.app.view.activity.trainticket;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.CheckAllAirLineListBean;
import com.aldenia.app.bean.CheckAllTicketsBean;
import com.aldenia.app.utils.library.PullToRefreshListView;
import com.aldenia.app.view.activity.airlinetickets.AirLineCheCiDetailActivity;
import com.aldenia.app.view.activity.airlinetickets.CheckAllAirLineTicketsActivity;
import com.aldenia.app.view.activity.carTickets.CheckAllCarTicketsActivity;
import com.aldenia.app.view.adapter.TwoLineAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TicketListsTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /**
     * Formats today plus fromToday days as yyyy-MM-dd in the default time zone; Calendar.add rolls
     * over months and years, so day(1) on a month's last day gives the first of the next month.
     */
    static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private static <T extends Activity> T open(Class<T> screen, String from, String to, int day) {
        // The start and end extras are set under both the address names and the airport-code
        // names, so each screen finds the pair it reads; flight screens are given codes such as
        // "PEK", and the others are given city names.
        Intent intent = new Intent().putExtra("start_addr", from).putExtra("end_addr", to)
                .putExtra("airStartCode", from).putExtra("airEndCode", to).putExtra("date", day(day)).putExtra("item_id", "3");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ListView list(Activity activity) {
        return (ListView) ((PullToRefreshListView) activity.findViewById(R.id.listview)).getChildAt(0);
    }

    static TwoLineAdapter<?> rows(Activity activity) {
        return (TwoLineAdapter<?>) ((HeaderViewListAdapter) list(activity).getAdapter()).getWrappedAdapter();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void trainListStepsDaysAndReloadsOnPull() throws Exception {
        CheckAllTicketsActivity activity = open(CheckAllTicketsActivity.class, "北京", "上海", 1);
        TwoLineAdapter<?> rows = rows(activity);
        // The adapter is captured once, so the later waits depend on the screen refilling this
        // same adapter on day changes and pulls.
        await(() -> rows.getCount() == 3);
        assertEquals("北京-上海", text(activity, R.id.title_name));
        assertEquals("G1", ((CheckAllTicketsBean.DataBean) rows.getItem(0)).getTrainNumber());
        View row = rows.getView(0, null, list(activity));
        // The second line of a row joins the departure and arrival stations with the travel time.
        assertEquals("北京南 - 上海虹桥  4小时28分", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        click(activity.findViewById(R.id.train_day_next));
        // Next moves the date by one: a screen opened at day(1) shows day(2). Two previous taps
        // bring it back to day(0); a third would reach yesterday, so it is refused with the
        // past-ticket toast and the date stays day(0).
        assertEquals(day(2), text(activity, R.id.train_day_rili));
        await(() -> rows.getCount() == 3);

        click(activity.findViewById(R.id.train_day_before));
        click(activity.findViewById(R.id.train_day_before));
        assertEquals(day(0), text(activity, R.id.train_day_rili));
        await(() -> rows.getCount() == 3);
        click(activity.findViewById(R.id.train_day_before));
        assertEquals("过去的票无法获取", ShadowToast.getTextOfLatestToast());
        assertEquals(day(0), text(activity, R.id.train_day_rili));

        // Clearing the adapter first means a count of 3 after the drag can only come from the
        // reload the pull triggered, not from the rows already shown.
        rows.clearData();
        Api.drag(activity.findViewById(R.id.listview), 400);
        await(() -> rows.getCount() == 3);
    }

    @Test
    public void coachAndFlightListsAndAPairWithNone() throws Exception {
        CheckAllCarTicketsActivity coach = open(CheckAllCarTicketsActivity.class, "广州", "深圳", 0);
        await(() -> rows(coach).getCount() == 3);

        CheckAllAirLineTicketsActivity air = open(CheckAllAirLineTicketsActivity.class, "PEK", "SHA", 0);
        await(() -> rows(air).getCount() == 2);
        assertEquals("MU5102", ((CheckAllAirLineListBean.DataBean) rows(air).getItem(1)).getFlightNo());
        click(air.findViewById(R.id.train_day_next));
        // Waiting for a first row dated day(1) as well as a count of 2 proves the rows come from
        // the new day's reply, since the old rows already have that count.
        await(() -> rows(air).getCount() == 2 && day(1).equals(((CheckAllAirLineListBean.DataBean) rows(air).getItem(0)).getDate()));

        CheckAllTicketsActivity none = open(CheckAllTicketsActivity.class, "北京", "拉萨", 0);
        await(() -> none.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(none).getCount());
    }

    private static void pullFailsThenAgain(Activity activity, int count) throws Exception {
        await(() -> rows(activity).getCount() == count);
        View list = activity.findViewById(R.id.listview);
        Api.unreachable();
        // The pull made while Api.unreachable() is in force fails; Api.start() comes before the
        // retry, and the adapter is cleared so the awaited count comes from the new load.
        Api.pull(list, 400);
        Api.start();
        rows(activity).clearData();
        Api.drag(list, 400);
        await(() -> rows(activity).getCount() == count);
    }

    @Test
    public void aFailedOrRefusedPullEndsAndCanBePulledAgain() throws Exception {
        pullFailsThenAgain(open(CheckAllTicketsActivity.class, "北京", "上海", 0), 3);
        pullFailsThenAgain(open(CheckAllCarTicketsActivity.class, "广州", "深圳", 0), 3);
        pullFailsThenAgain(open(CheckAllAirLineTicketsActivity.class, "PEK", "SHA", 0), 2);
        // A flight list opened for yesterday is refused on load and again on each pull; two pulls
        // in a row show that a refused pull leaves the list ready to be pulled again.
        View past = open(CheckAllAirLineTicketsActivity.class, "PEK", "SHA", -1).findViewById(R.id.listview);
        await(() -> "过去的票无法获取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("过去的票无法获取", Api.pull(past, 400));
        assertEquals("过去的票无法获取", Api.pull(past, 400));
    }

    @Test
    public void aRowOpensItsTrainOrFlight() throws Exception {
        CheckAllTicketsActivity trains = open(CheckAllTicketsActivity.class, "北京", "上海", 0);
        await(() -> rows(trains).getCount() == 3);
        list(trains).performItemClick(null, 2, 2);
        // The detail intent carries the tapped row's bean as seatsList and the list's current date
        // as seatsDate.
        Intent detail = shadowOf(trains).getNextStartedActivity();
        assertEquals(TrainCheCiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G7", ((CheckAllTicketsBean.DataBean) detail.getSerializableExtra("seatsList")).getTrainNumber());
        assertEquals(day(0), detail.getStringExtra("seatsDate"));

        CheckAllAirLineTicketsActivity air = open(CheckAllAirLineTicketsActivity.class, "PEK", "SHA", 0);
        await(() -> rows(air).getCount() == 2);
        list(air).performItemClick(null, 1, 1);
        Intent intent = shadowOf(air).getNextStartedActivity();
        assertEquals(AirLineCheCiDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The item_id "3" given by open is passed on both as its own extra and inside the bean.
        assertEquals("3", intent.getStringExtra("item_id"));
        assertEquals("3", ((CheckAllAirLineListBean.DataBean) intent.getSerializableExtra("seatsList")).getItem_id());
        AirLineCheCiDetailActivity flight = Robolectric.buildActivity(AirLineCheCiDetailActivity.class, intent).setup().get();
        assertEquals("CA1501", text(flight, R.id.train_banci_txt));
        assertEquals("08:00", text(flight, R.id.train_start_time));
        // Seat classes are listed one per line, each with its price.
        assertEquals("Y舱  ￥1240.0\nF舱  ￥4450.0", text(flight, R.id.air_line_seats));
        click(flight.findViewById(R.id.ic_back));
        assertEquals(true, flight.isFinishing());
    }
}
