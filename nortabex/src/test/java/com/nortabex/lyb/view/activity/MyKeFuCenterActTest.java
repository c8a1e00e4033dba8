/*
 * Tests MyKeFuCenterAct against the server. With a registered user, the contact rows fill from the
 * reply. The phone row opens the dialer, the weixin row copies to the clipboard, and the feedback
 * row opens YiJianAct. Without a user, the server's "请先登录" toast appears and the phone and weixin
 * rows do nothing.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;
import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyKeFuCenterActTest {

    @Before
    public void setUp() throws Exception {
        // A QR load that an earlier test left unfinished would never answer this one's: Glide joins the two.
        Glide.tearDown();
        Api.start();
    }

    private static String text(MyKeFuCenterAct activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void contactsFillTheRowsWhichCallCopyAndOpenFeedback() throws Exception {
        Api.login();
        MyKeFuCenterAct activity = Robolectric.setupActivity(MyKeFuCenterAct.class);
        assertEquals("客服中心", text(activity, R.id.title_name));
        // The phone text appearing is the sign that the reply has been bound; the qq, service time
        // and email rows are then read without waiting.
        await(() -> !text(activity, R.id.kefu_phone).isEmpty());
        assertEquals("800012345", text(activity, R.id.qq));
        assertEquals("工作日 9:00-18:00", text(activity, R.id.service_time));
        assertEquals("kefu@service.example", text(activity, R.id.email));
        ImageView icon = activity.findViewById(R.id.weix_icon);
        // The QR image arrives separately through Glide. The drawable that lands is built from the
        // kongbaiye mipmap resource.
        await(() -> icon.getDrawable() != null);
        assertEquals(R.mipmap.kongbaiye, shadowOf(icon.getDrawable()).getCreatedFromResId());

        click(activity.findViewById(R.id.kefu_phone));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in; it places
        // no call.
        assertEquals("tel:4000123456", dial.getDataString());
        click(activity.findViewById(R.id.weixin_view));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The weixin row puts "lyb_service" on the clipboard and confirms it with the toast
        // "复制成功".
        assertEquals("lyb_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.fankui_view));
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(YiJianAct.class.getName(), feedback.getComponent().getClassName());
    }

    @Test
    public void withoutAUserTheServerRefusesAndTheRowsDoNothing() throws Exception {
        MyKeFuCenterAct activity = Robolectric.setupActivity(MyKeFuCenterAct.class);
        // The taps wait for the refusal toast, so the rows are tried only after the reply has been
        // handled.
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        click(activity.findViewById(R.id.kefu_phone));
        click(activity.findViewById(R.id.weixin_view));
        // Neither row acts: no activity starts, and the clipboard never gets a clip.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
        click(activity.findViewById(R.id.ic_back));
        assertTrue(activity.isFinishing());
    }
}
