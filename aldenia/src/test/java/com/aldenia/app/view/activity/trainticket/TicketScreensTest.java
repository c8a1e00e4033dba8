/*
 * Robolectric checks for four ticket screens: the three screens that only bind views must show the
 * expected text in title_name and finish when ic_back is clicked, and the calendar screen must put
 * a CalendarView as the second child of its root layout.
 */
package com.aldenia.app.view.activity.trainticket;

import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.view.activity.airlinetickets.AirLineTicketReServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketScreensTest {

    /**
     * Robolectric.setupActivity takes the screen through create, start and resume first; the title
     * is compared exactly, and isFinishing turns true only after the back click leads to finish().
     */
    private static void opens(Class<? extends Activity> screen, String title) {
        Activity activity = Robolectric.setupActivity(screen);
        assertEquals(title, ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        click(activity.findViewById(R.id.ic_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindingOnlyScreensOpenWithTheirViewsAndBackClosesThem() {
        opens(TrainTicketReServerActivity.class, "火车票预订");
        opens(AirLineTicketReServerActivity.class, "机票预订");
        opens(TrainTicketSelectActivity.class, "火车票");
    }

    @Test
    public void selectCalendarOpens() {
        // The check is positional: the content frame's first child is the inflated root, and its
        // index 1 must be the calendar, so reordering that layout breaks the test.
        ViewGroup content = Robolectric.setupActivity(SelectCalendarAct.class).findViewById(android.R.id.content);
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(1) instanceof CalendarView);
    }
}
