/*
 * Taps each row of RechargeOrderListActivity in turn and checks the screen it starts, the
 * orderType extra, the title shown by the list built from that intent, and that each list, and
 * finally the parent, closes on its back icon.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.aldenia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeOrderListActivityTest {

    @Test
    public void eachRowOpensItsListWithItsTitleAndType() {
        RechargeOrderListActivity activity = Robolectric.setupActivity(RechargeOrderListActivity.class);
        // The four arrays are indexed together, so a row added in one must be added at the same
        // position in all of them. -1 in types is also the default passed to getIntExtra, so it
        // matches an intent without an orderType extra. For example, index 1 means oid_get_view
        // must start MyOilCardOrderListAct with orderType 3.
        int[] rows = {R.id.oid_recharge_view, R.id.oid_get_view, R.id.phone_recharge_view, R.id.weizhang_view, R.id.video_rech_view};
        Class<?>[] screens = {MyOilCardOrderListAct.class, MyOilCardOrderListAct.class, MyPhoneOrderListAct.class,
                MyTrafficVQueryOrdeListrAct.class, MyVdieoRechOrderListAct.class};
        String[] titles = {"油卡充值订单", "油卡领取订单", "手机充值订单", "违章查询订单", "视频充值订单"};
        int[] types = {1, 3, -1, -1, -1};
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("orderType", -1));
            @SuppressWarnings("unchecked")
            Activity list = Robolectric.buildActivity((Class<Activity>) screens[i], intent).setup().get();
            assertEquals(titles[i], ((TextView) list.findViewById(R.id.title_name)).getText().toString());
            click(list.findViewById(R.id.ic_back));
            assertTrue(list.isFinishing());
        }
        click(activity.findViewById(R.id.ic_back));
        assertTrue(activity.isFinishing());
    }
}
