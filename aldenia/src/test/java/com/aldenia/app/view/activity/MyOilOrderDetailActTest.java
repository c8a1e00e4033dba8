/*
 * Opens the oil card order detail screen with no extras and checks its title, its pay button label
 * and that the package row is clickable. It then checks that tapping pay leaves the screen open
 * while the back icon finishes it.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyOilOrderDetailActTest {

    @Test
    public void opensWithItsBoundViewsAndBackCloses() {
        MyOilOrderDetailAct activity = Robolectric.setupActivity(MyOilOrderDetailAct.class);
        assertEquals("油卡订单详情", activity.titleName.getText().toString());
        assertEquals("去支付", activity.pay_btn.getText().toString());
        assertTrue(activity.packageDetailView.isClickable());
        // A pay tap must not finish the screen; only the back icon below does.
        click(activity.pay_btn);
        assertFalse(activity.isFinishing());
        click(activity.icBack);
        assertTrue(activity.isFinishing());
    }
}
