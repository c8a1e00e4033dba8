/*
 * Tests activities that show a single screen under the shared title bar, and the back key on the
 * notice list. The first test launches each host, compares its title text and taps back, which
 * must finish the activity. The second test shows that back behaves differently on a notice list
 * opened with type=overdue.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.aldenia.app.MainActivity;
import com.aldenia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostsTest {

    @Test
    public void eachHostShowsItsScreenUnderItsTitleAndBackClosesIt() {
        // Each row holds the host class and its expected title. Two hosts share the points-mall
        // title, so only their class tells them apart.
        Object[][] hosts = {
                {YiJianAct.class, "意见反馈"}, {MyGoldAct.class, "我的金币"}, {SelectAct.class, "选择"},
                {RepaymentAct.class, "还款"}, {RechargeRecordAct.class, "充值记录"},
                {RechargeSucceedAct.class, "充值成功"}, {QuestionAnwserDetaiAct.class, "问题详情"},
                {ShopActivity.class, "积分商城"}, {ShopNoOpenAct.class, "积分商城"},
        };
        for (Object[] host : hosts) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.setupActivity((Class<Activity>) host[0]);
            assertEquals(host[1], ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
            click(activity.findViewById(R.id.ic_back));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backOnAnOverdueNoticeListGoesToMain() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Opened with only news_flag, the list's back key starts no other screen.
        XitongGonggaoAct plain = Robolectric.buildActivity(XitongGonggaoAct.class, new Intent().putExtra("news_flag", 2)).setup().get();
        plain.dispatchKeyEvent(back);
        assertNull(shadowOf(plain).getNextStartedActivity());
        XitongGonggaoAct overdue = Robolectric.buildActivity(XitongGonggaoAct.class, new Intent().putExtra("type", "overdue")).setup().get();
        // For the overdue list, dispatchKeyEvent must return false. It must also start
        // MainActivity and finish the list.
        assertFalse(overdue.dispatchKeyEvent(back));
        assertEquals(MainActivity.class.getName(), shadowOf(overdue).getNextStartedActivity().getComponent().getClassName());
        assertTrue(overdue.isFinishing());
    }
}
