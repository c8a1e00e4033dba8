/*
 * Robolectric tests of PersonalAct, the personal-centre screen. Each test writes the "open" and
 * "bank" flags through SPUtil and then builds the screen. It then checks the phone and account
 * labels, or taps a row and checks which screen the tap starts. opened() turns a tap into the
 * intent it starts. assertPage() checks that intent against a WebViewHuiFuAct page built from the
 * logged-in uid, so any test that calls it must first set uid from Api.login().
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;
import com.nortabex.lyb.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalActTest {

    private PersonalAct activity;
    /**
     * Set only by tests that log in. assertPage() joins it into the expected URL, so if it is left
     * unset the expected text ends in "uid=null".
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /**
     * Rebuilds the activity each time, so every call gives a fresh screen that reads the flags
     * just written.
     */
    private void open(int open, int bank) {
        // The flags are written before setupActivity. showsThePhoneAndTheAccountState shows the
        // label changing from "未开户" with open=0 to "已开户" with open=1.
        SPUtil.putAndApply(RuntimeEnvironment.application, "open", open);
        SPUtil.putAndApply(RuntimeEnvironment.application, "bank", bank);
        activity = Robolectric.setupActivity(PersonalAct.class);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the screen the tap opens and returns its intent. */
    private Intent opened(int row) throws Exception {
        // A tap may start a screen only after a reply comes, so the intent is collected by polling
        // and not read at once.
        click(activity.findViewById(row));
        // Only the bank row is checked for a dialog. When one is showing, its dialog_ensure button
        // is pressed so the tap goes on to start a screen.
        if (row == R.id.my_bank_view && ShadowDialog.getLatestDialog() != null) {
            click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure));
        }
        // A one-slot array lets the lambda store the intent it polls for. getNextStartedActivity
        // removes the intent it returns, so the value has to be kept from the very call that found
        // it.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private void assertPage(Intent intent, String page, String title, String type) {
        assertEquals(WebViewHuiFuAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://depository.example/" + page + "?uid=" + uid, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
        // The type extra is null for the password page and "bindcard" for the pages that lead to
        // binding a card.
        assertEquals(type, intent.getStringExtra("type"));
    }

    @Test
    public void showsThePhoneAndTheAccountState() throws Exception {
        String mobile = Api.login().getData().getMobile();
        // Flags (0, 0) mean no account has been opened, so the label reads "未开户".
        open(0, 0);
        assertEquals(mobile, text(R.id.phone));
        assertEquals("未开户", text(R.id.open_account_txt));
        assertEquals("个人中心", text(R.id.title_name));
        open(1, 0);
        assertEquals("已开户", text(R.id.open_account_txt));
    }

    @Test
    public void depositoryRowsOpenThePageTheServerReplies() throws Exception {
        uid = Api.login().getData().getUid();
        open(0, 0);
        Intent password = opened(R.id.cunguan_guanli_view);
        assertPage(password, "password", "存管密码管理", null);
        assertPage(opened(R.id.open_account_view), "realname", "实名认证", "bindcard");
        // The password intent is fed into a real WebViewHuiFuAct to check that the screen loads
        // the URL it was given and shows the given title.
        WebViewHuiFuAct page = Robolectric.buildActivity(WebViewHuiFuAct.class, password).setup().get();
        assertEquals(password.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("存管密码管理", ((TextView) page.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void bankRowFollowsTheStoredFlags() throws Exception {
        uid = Api.login().getData().getUid();
        open(0, 0);
        // With open=0 the bank row sends the user to real-name verification first, not to card
        // binding.
        assertPage(opened(R.id.my_bank_view), "realname", "实名认证", "bindcard");
        open(1, 0);
        assertPage(opened(R.id.my_bank_view), "bankcard", "绑定银行卡", "bindcard");
        // Clears the dialog left by the earlier bank taps. Without this, opened() could find that
        // old dialog and tap its button when flags (1, 1) lead straight to BankAct.
        ShadowDialog.reset();
        open(1, 1);
        assertEquals(BankAct.class.getName(), opened(R.id.my_bank_view).getComponent().getClassName());
        assertEquals(ConsigeeAddressListAct.class.getName(), opened(R.id.my_address_view).getComponent().getClassName());
        // Once the account is open, the open-account row shows a toast and starts nothing, as the
        // null check below confirms.
        click(activity.findViewById(R.id.open_account_view));
        assertEquals("您已经实名认证了哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAUserItSaysSoAndTheServerRefuses() throws Exception {
        // No Api.login() here, so the screen opens with no stored user and shows its not-logged-in
        // toast at once.
        open(0, 0);
        assertEquals("您尚未登陸", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.cunguan_guanli_view));
        // The refusal arrives later as a toast, so the test waits for it. It then asserts that no
        // screen was started.
        await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
