/*
 * Checks, under Robolectric, that MainActivity after create, start and resume shows the app_name
 * string in its title_name view.
 */
package com.aldenia.app;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheAppName() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView title = activity.findViewById(R.id.title_name);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }
}
