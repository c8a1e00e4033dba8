/*
 * Tests MyMsgeAct against the server. After the reply, four preview texts are filled. Each of four
 * rows opens a list screen, passing an int extra that selects the kind. The test builds each list
 * screen from the intent that was started and checks its title.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMsgeActTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void previewsShowTheNewestOfEachKindAndEachRowOpensItsList() throws Exception {
        Api.start();
        MyMsgeAct activity = Robolectric.setupActivity(MyMsgeAct.class);
        assertEquals("消息", text(activity, R.id.title_name));
        // tz_content filling is taken as the reply having arrived; the other three previews are
        // read without waiting.
        await(() -> !text(activity, R.id.tz_content).isEmpty());
        assertEquals("您的账户已完成实名认证", text(activity, R.id.tz_content));
        assertEquals("五一假期客服时间调整公告", text(activity, R.id.gg_content));
        assertEquals("平台荣获年度金融科技创新奖", text(activity, R.id.bz_content));
        assertEquals("一季度行业运营数据发布", text(activity, R.id.zx_content));

        // Each row holds the row view id, the list class, the extra name, the extra value and the
        // expected title. XitongGonggaoAct reads news_flag and MessageActivity reads class_id, so
        // values 1 and 2 give different titles on the same class.
        Object[][] rows = {
                {R.id.tz_view, XitongGonggaoAct.class, "news_flag", 1, "通知"},
                {R.id.gg_view, XitongGonggaoAct.class, "news_flag", 2, "公告"},
                {R.id.bd_view, MessageActivity.class, "class_id", 1, "媒体报道"},
                {R.id.zx_view, MessageActivity.class, "class_id", 2, "行业资讯"},
        };
        for (Object[] row : rows) {
            click(activity.findViewById((Integer) row[0]));
            Intent list = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), list.getComponent().getClassName());
            assertEquals(row[3], list.getIntExtra((String) row[2], 0));
            @SuppressWarnings("unchecked")
            Activity opened = Robolectric.buildActivity((Class<Activity>) row[1], list).setup().get();
            assertEquals(row[4], text(opened, R.id.title_name));
            click(opened.findViewById(R.id.ic_back));
            assertTrue(opened.isFinishing());
        }
        click(activity.findViewById(R.id.ic_back));
        assertTrue(activity.isFinishing());
    }
}
