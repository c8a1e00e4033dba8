/*
 * Robolectric tests of the coach, train and flight search screens and of the train detail and
 * schedule screens opened from them. open() builds any of these screens from one intent that
 * carries every extra they might read, with today's date. The list helpers dig the ListView out of
 * PullToRefreshListView and separate its indicator row from the results. The tests check result
 * counts, the intents that taps start, and that a failed pull returns the indicator to its idle
 * text.
 */
package com.nortabex.lyb.view.activity.trainticket;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static com.nortabex.lyb.Api.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.CheckAllAirLineListBean;
import com.nortabex.lyb.utils.library.PullToRefreshListView;
import com.nortabex.lyb.view.activity.WebViewMarkAct;
import com.nortabex.lyb.view.activity.airlinetickets.AirLineCheCiDetailActivity;
import com.nortabex.lyb.view.activity.airlinetickets.AirLineTicketReServerActivity;
import com.nortabex.lyb.view.activity.airlinetickets.CheckAllAirLineTicketsActivity;
import com.nortabex.lyb.view.activity.carTickets.CheckAllCarTicketsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

    /**
     * Fixed when the class loads, and used both as the search date and as the expected detail
     * title.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    private static <T extends Activity> T open(Class<T> screen, String from, String to) {
        // Names go under start/end_addr and codes under airStartCode/airEndCode, so one helper
        // serves every screen. Each screen reads only the keys it needs.
        Intent intent = new Intent().putExtra("start_addr", from).putExtra("end_addr", to)
                .putExtra("airStartCode", from).putExtra("airEndCode", to).putExtra("date", TODAY).putExtra("item_id", "5");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ListView list(Activity activity) {
        // The real ListView is the first child of the pull-to-refresh container.
        return (ListView) ((PullToRefreshListView) activity.findViewById(R.id.listview)).getChildAt(0);
    }

    private static ListAdapter rows(Activity activity) {
        return ((HeaderViewListAdapter) list(activity).getAdapter()).getWrappedAdapter();
    }

    /** The text of the list's pull indicator, its first row. */
    private static String indicator(Activity activity) {
        // Position 0 of the full adapter, before unwrapping, is the pull indicator row.
        return ((TextView) list(activity).getAdapter().getView(0, null, list(activity))).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsShowTheLinesAndOpenTheTrainOrFlight() throws Exception {
        CheckAllCarTicketsActivity coach = open(CheckAllCarTicketsActivity.class, "广州", "深圳");
        await(() -> rows(coach).getCount() == 3);
        // The search date is today, so asking for the day before is refused with a toast.
        click(coach.findViewById(R.id.train_day_before));
        assertEquals("过去的票无法获取", ShadowToast.getTextOfLatestToast());

        CheckAllTicketsActivity none = open(CheckAllTicketsActivity.class, "北京", "拉萨");
        // Beijing to Lhasa returns no trains, and the empty view shows.
        await(() -> none.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);

        CheckAllAirLineTicketsActivity air = open(CheckAllAirLineTicketsActivity.class, "PEK", "SHA");
        await(() -> rows(air).getCount() == 2);
        // Click positions include the indicator row at 0, so position 2 picks the second of the
        // two flights.
        list(air).performItemClick(null, 2, 2);
        Intent flight = shadowOf(air).getNextStartedActivity();
        assertEquals(AirLineCheCiDetailActivity.class.getName(), flight.getComponent().getClassName());
        assertEquals("MU5102", ((CheckAllAirLineListBean.DataBean) flight.getSerializableExtra("seatsList")).getFlightNo());
        // The item_id given to the search screen is passed on to the flight detail.
        assertEquals("5", flight.getStringExtra("item_id"));

        CheckAllTicketsActivity trains = open(CheckAllTicketsActivity.class, "北京", "上海");
        await(() -> rows(trains).getCount() == 3);
        // Position 1 is the first train, which is G1.
        list(trains).performItemClick(null, 1, 1);
        Intent intent = shadowOf(trains).getNextStartedActivity();
        TrainCheCiDetailActivity detail = Robolectric.buildActivity(TrainCheCiDetailActivity.class, intent).setup().get();
        assertEquals(TODAY, text(detail, R.id.title_name));
        assertEquals("G1", text(detail, R.id.train_banci_txt));
        assertEquals("09:00", text(detail, R.id.train_start_time));
        assertEquals("上海虹桥", text(detail, R.id.train_end_city));
        assertEquals("4小时28分", text(detail, R.id.train_experence_time));
        // The detail lists 2 seat kinds for G1.
        assertEquals(2, ((ListView) detail.findViewById(R.id.train_number_listview)).getAdapter().getCount());

        click(detail.findViewById(R.id.buy_tickets_intro));
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewMarkAct.class.getName(), web.getComponent().getClassName());
        assertEquals("购票退改须知", web.getStringExtra("title"));

        click(detail.findViewById(R.id.schedule_btn));
        TrainScheduleActivity schedule = Robolectric.buildActivity(TrainScheduleActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView stops = schedule.findViewById(R.id.recycler_view);
        // The stops arrive after a reply, 4 of them.
        await(() -> stops.getAdapter().getItemCount() == 4);
        click(schedule.findViewById(R.id.ic_back));
        assertTrue(schedule.isFinishing());
    }

    @Test
    public void aPullThatFailsEndsSoTheListCanBePulledAgain() throws Exception {
        Object[][] screens = {{CheckAllTicketsActivity.class, "北京", "上海", 3}, {CheckAllAirLineTicketsActivity.class, "PEK", "SHA", 2}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<Activity>) screen[0], (String) screen[1], (String) screen[2]);
            // The expected count is boxed in the array and unboxed by the cast.
            await(() -> rows(activity).getCount() == (int) screen[3]);
            // The count is taken before the drag, so only a toast shown after the failed pull ends
            // the wait.
            int toasts = ShadowToast.shownToastCount();
            Api.unreachable();
            drag(activity.findViewById(R.id.listview), 300);
            await(() -> ShadowToast.shownToastCount() > toasts);
            Api.start();
            // The indicator back at "下拉刷新" shows that the failed pull ended and the list can be
            // pulled again.
            assertEquals("下拉刷新", indicator(activity));
        }
    }

    @Test
    public void bindingOnlyScreensOpenAndBackClosesThem() {
        // These two screens are opened with no extras and checked only for opening and closing
        // through ic_back.
        for (Class<? extends Activity> screen : new Class[]{TrainTicketReServerActivity.class, AirLineTicketReServerActivity.class}) {
            Activity activity = Robolectric.setupActivity(screen);
            click(activity.findViewById(R.id.ic_back));
            assertTrue(activity.isFinishing());
        }
    }
}
