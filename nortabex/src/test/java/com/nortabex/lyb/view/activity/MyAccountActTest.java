/*
 * Opens MyAccountAct without starting the server. It reads the title, the llNoData visibility and
 * the back control through the activity's own view fields rather than findViewById, and checks
 * that icBack finishes the screen.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAccountActTest {

    @Test
    public void opensWithItsBoundViewsAndBackClosesIt() {
        MyAccountAct activity = Robolectric.setupActivity(MyAccountAct.class);
        assertEquals("我的账户", activity.titleName.getText().toString());
        assertEquals(View.VISIBLE, activity.llNoData.getVisibility());
        click(activity.icBack);
        assertTrue(activity.isFinishing());
    }
}
