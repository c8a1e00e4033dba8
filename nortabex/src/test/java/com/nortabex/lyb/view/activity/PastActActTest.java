/*
 * Checks the past activities list: three activities load, and a tap on the first opens its page in
 * WebViewMarkAct. A pull reloads the list, and a pull that fails or is refused stops the spinner.
 * The class has no @Before, so each test starts the API itself. The last test points the app at a
 * local HttpServer whose reply it swaps between loads. pull fakes the gesture with touch events
 * and then calls the refresh listener by hand.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PastActActTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A pull down on the list. The layout calls its listener when its spinner has settled, an
     * animation the host never plays, so that call is made here.
     */
    private static void pull(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // The touch goes down near the top and moves 600 pixels down, and the release must leave
        // the layout refreshing, as the assertion checks; all events share one timestamp.
        for (float y : new float[]{20, 120, 620}) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 20 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 620, 0));
        assertTrue(swipe.isRefreshing());
        // mListener is the layout's private field holding the listener the activity set, read by
        // reflection so the same object the settled spinner would call is called here.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    @Test
    public void pastActivitiesAreListedATapOpensTheirPageAndAPullReloads() throws Exception {
        Api.start();
        PastActAct activity = Robolectric.setupActivity(PastActAct.class);
        assertEquals("往期活动", ((TextView) activity.findViewById(R.id.actionbar_tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rcyview);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        // Rows arrive asynchronously; three rows laid out and no spinner mean the first load is
        // done.
        await(() -> list.getChildCount() == 3);
        assertFalse(swipe.isRefreshing());
        assertEquals("春季出借加息活动", text(list.getChildAt(0), R.id.hot_act_title));
        assertEquals("结束时间: 2019-04-30", text(list.getChildAt(0), R.id.hot_act_time));
        assertEquals("新年签到领金币", text(list.getChildAt(2), R.id.hot_act_title));

        click(list.getChildAt(0));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewMarkAct.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.service.example/act/spring", page.getStringExtra("url"));
        assertEquals(activity.getString(R.string.app_name), page.getStringExtra("title"));
        // Unlike the first row, a tap on the third starts no screen.
        click(list.getChildAt(2));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Reloading installs a new adapter, so comparing against the old instance separates a
        // finished reload from the rows of the first load.
        RecyclerView.Adapter before = list.getAdapter();
        pull(swipe);
        await(() -> list.getAdapter() != before && list.getChildCount() == 3);
        assertFalse(swipe.isRefreshing());
        click(activity.findViewById(R.id.actionbar_ll_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPullThatFailsStopsTheSpinner() throws Exception {
        Api.start();
        PastActAct activity = Robolectric.setupActivity(PastActAct.class);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
        await(() -> ((RecyclerView) activity.findViewById(R.id.rcyview)).getChildCount() == 3);
        // The server becomes unreachable only after the first load, so the list is full when the
        // pull fails; finally runs Api.start again as the other tests begin with it.
        Api.unreachable();
        try {
            pull(swipe);
            await(() -> !swipe.isRefreshing());
        } finally {
            Api.start();
        }
    }

    @Test
    public void anEmptyListShowsTheNoDataViewAndARefusalItsText() throws Exception {
        // The reply sits in a one-element array so that the handler lambda, which may only capture
        // effectively final variables, sees the body the test swaps in later.
        final String[] reply = {"{\"code\":1,\"str\":\"\",\"data\":[]}"};
        // Port 0 lets the system pick a free port, read back through getAddress and written into
        // the api.server property the app's requests go to.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = reply[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("api.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            PastActAct activity = Robolectric.setupActivity(PastActAct.class);
            // Code 1 with an empty data array shows the no-data view and hides the list.
            await(() -> activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.findViewById(R.id.rcyview).getVisibility());
            assertEquals("暂时还没有活动哦", ((TextView) activity.findViewById(R.id.nodata_txt)).getText().toString());
            // Code 0 is a refusal: the pull that follows toasts its str and stops the spinner.
            reply[0] = "{\"code\":0,\"str\":\"活动服务维护中\"}";
            SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout);
            pull(swipe);
            await(() -> "活动服务维护中".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(swipe.isRefreshing());
        } finally {
            // The server is stopped and Api.start runs again even when an assertion fails, so
            // later tests start as usual.
            server.stop(0);
            Api.start();
        }
    }
}
