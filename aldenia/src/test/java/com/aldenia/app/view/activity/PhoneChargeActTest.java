/*
 * Opens PhoneChargeAct and checks its title, that its view fields are the same objects as the
 * matching layout ids, that taps on recharge and plan_view start nothing and leave it open, and
 * that the back icon finishes it.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.aldenia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneChargeActTest {

    @Test
    public void opensWithItsBoundViewsAndBackCloses() {
        PhoneChargeAct activity = Robolectric.setupActivity(PhoneChargeAct.class);
        assertEquals("手机充值", activity.titleName.getText().toString());
        assertEquals(activity.findViewById(R.id.yuechong_account), activity.yuechongAccount);
        assertEquals(activity.findViewById(R.id.recyclerview), activity.recyclerview);
        click(activity.recharge);
        click(activity.plan_view);
        // Both earlier taps are checked at once, because getNextStartedActivity is null only if
        // neither of them started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        click(activity.icBack);
        assertTrue(activity.isFinishing());
    }
}
