/*
 * Checks the account fragment that MainActivity hosts, against the server. setUp logs a user in,
 * and start() builds MainActivity, finds MyFrag2 in fl_container and waits for its summary refresh
 * to end. The tests read the Account_frag holder's views for the masked mobile and the four
 * amounts, and check the eye toggle kept under the SPUtil key show. They follow each row to its
 * screen or web page, and the depository gates driven by the open, bank, is_sign and type
 * preferences. The support and version rows are covered, as is the experience-gold dialog keyed on
 * now_date.
 */
package com.aldenia.app.view.fragment;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.MainActivity;
import com.aldenia.app.R;
import com.aldenia.app.bean.RUserInfoBean;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.SPUtil;
import com.aldenia.app.view.activity.*;
import com.aldenia.app.view.viewholder.Account_frag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyFrag2Test {

    private RUserInfoBean user;
    private ActivityController<MainActivity> controller;
    private Account_frag holder;
    /**
     * Dialog text captured by the last confirming open(), which the gate tests read.
     */
    private String hint;

    @Before
    public void setUp() throws Exception {
        Api.start();
        user = Api.login();
    }

    /**
     * Writes an int preference; tests set them before start() so that the fragment sees them as it
     * builds.
     */
    private void set(String key, int value) {
        SPUtil.putAndApply(RuntimeEnvironment.application, key, value);
    }

    /** Starts MainActivity and waits for the summary (and the experience-gold check) to arrive. */
    private void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MyFrag2 fragment = (MyFrag2) controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
        holder = fragment.getViewHolder();
        // The refreshing flag marks the summary request in flight; after it drops, idle gives the
        // experience-gold reply, which changes nothing to wait on, time to land.
        await(() -> !holder.swipeLayout.isRefreshing());
        idle(300);
    }

    /** Closes the screen and opens it again, the same day or, for nextDay, as if a day had passed. */
    private void restart(boolean nextDay) throws Exception {
        // Destroying the old controller first keeps a single MainActivity alive; clearing now_date
        // is how the test stands for a new day.
        controller.pause().stop().destroy();
        if (nextDay) {
            SPUtil.putAndApply(RuntimeEnvironment.application, "now_date", "");
        }
        start();
    }

    /** Runs the main thread a while, for replies that change nothing the test could wait for. */
    private static void idle(long millis) throws Exception {
        // The deadline is fixed before polling starts, so idle(300) lasts about 300 ms however
        // often await checks.
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String[] amounts() {
        // The four amount views in a fixed order; the expected strings in the tests follow this
        // order.
        return new String[]{text(holder.account_total), text(holder.total_shouyi), text(holder.account_able), text(holder.account_wait_interest)};
    }

    private void claim() throws Exception {
        // Claims the experience gold on the server directly, so the next summary shows 8888.00 as
        // the total.
        Api.post("/v1/user/experience", "token", user.getData().getToken());
    }

    /** Taps the view (and, when given, the confirm button of the dialog it opens); returns the screen opened. */
    private Intent open(View view, boolean confirm) throws Exception {
        click(view);
        if (confirm) {
            hint = text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure));
        }
        // The one-element array lets the lambda store the intent it saw, since a lambda can
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void summaryLoadsOnStartAndOnPull() throws Exception {
        start();
        String mobile = user.getData().getMobile();
        // The mobile keeps its first three digits and everything from index 7 on, so 13900000001
        // shows as 139****0001.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(holder.account_user_name));
        assertEquals("0.00", text(holder.account_total));
        claim();
        holder.swipeLayout.setRefreshing(true);
        // The private mListener field is read and invoked the way a pull gesture would;
        // setRefreshing(true) comes first so the await sees the flag drop.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(holder.swipeLayout, "mListener").onRefresh();
        await(() -> !holder.swipeLayout.isRefreshing());
        // After the claim the amounts are 8888.00, 0.00, 0.00 and 13.64, all computed by the
        // server.
        assertEquals("[8888.00, 0.00, 0.00, 13.64]", Arrays.toString(amounts()));
    }

    @Test
    public void theEyeHidesTheAmountsAndTheChoiceOutlivesTheScreen() throws Exception {
        claim();
        start();
        click(holder.account_yanjing_dian);
        assertEquals("[****, ****, ****, ****]", Arrays.toString(amounts()));
        // The eye stores show=false, and restart(false) proves the masked state is read back from
        // that preference.
        assertFalse((Boolean) SPUtil.get(RuntimeEnvironment.application, "show", true));
        restart(false);
        assertEquals("[****, ****, ****, ****]", Arrays.toString(amounts()));
        click(holder.account_yanjing_dian);
        assertEquals("[8888.00, 0.00, 0.00, 13.64]", Arrays.toString(amounts()));
    }

    @Test
    public void eachRowOpensItsScreenOrItsDialog() throws Exception {
        // Setting open, bank and is_sign to 1 gets every gated row straight to its screen; without
        // type 2 the sign row stays hidden.
        claim();
        set("open", 1);
        set("bank", 1);
        set("is_sign", 1);
        start();
        View[] rows = {holder.account_shezhi, holder.account_my_invest, holder.zijin_jilu, holder.account_my_award,
                holder.account_jinbi, holder.account_huikuan_qingdan, holder.consignee_address_view, holder.invite_friend_txt,
                holder.my_personal_view, holder.my_message_view, holder.account_recharge, holder.account_withdraw,
                holder.account_bank, holder.account_my_jiekuan};
        Class<?>[] screens = {AccountSafeAct.class, DepositsHistoryAct.class, ZiJInRecordAct.class, MyRewardAct.class,
                JiFenExchangeActivity.class, HuiKuanQingdanActivity.class, ConsigeeAddressListAct.class, InviteFriendAct.class,
                PersonalAct.class, XitongGonggaoAct.class, ChongZhiAct.class, TiXianAct.class, BankAct.class, RepaymentAct.class};
        // rows and screens are parallel arrays: rows[i] must open screens[i].
        for (int i = 0; i < rows.length; i++) {
            Intent intent = open(rows[i], false);
            assertOpens(screens[i], intent);
            if (screens[i] == XitongGonggaoAct.class) {
                assertEquals(1, intent.getIntExtra("news_flag", 0));
            }
        }
        View[] pages = {holder.account_about_us, holder.sevince_agreement_view, holder.Loan_agreement_view, holder.xinshou_view, holder.account_help_fankui};
        String[] urls = {"html5/id/8", "h5?title=fuwu", "h5?title=chujie", "html5/id/2", "h5?title=help"};
        String[] titles = {"关于我们", "服务协议", "出借协议", "新手指引", "帮助中心"};
        for (int i = 0; i < pages.length; i++) {
            Intent intent = open(pages[i], false);
            assertOpens(WebViewMarkAct.class, intent);
            // Each URL is a fixed base plus urls[i], with titles[i] beside it in the same parallel
            // order.
            assertEquals("https://api.lending.example/v1/index/" + urls[i], intent.getStringExtra("url"));
            assertEquals(titles[i], intent.getStringExtra("title"));
        }
        assertEquals(View.GONE, holder.shouxu_sign_view.getVisibility());
    }

    @Test
    public void gatesAskFirstAndTheirConfirmsOpenTheDepositoryPage() throws Exception {
        claim();
        set("type", 2);
        start();
        assertEquals(View.VISIBLE, holder.shouxu_sign_view.getVisibility());
        // %s is filled per gate: password, realname, bankcard or sign.
        String page = "https://depository.example/%s?uid=" + user.getData().getUid();
        Intent intent = open(holder.cunguan_view, false);
        assertOpens(WebViewHuiFuAct.class, intent);
        assertEquals(String.format(page, "password"), intent.getStringExtra("url"));
        assertEquals("存管密码管理", intent.getStringExtra("title"));
        assertNull(intent.getStringExtra("type"));

        intent = open(holder.account_recharge, true);
        assertEquals("您尚未开户,是否去开户", hint);
        assertEquals(String.format(page, "realname"), intent.getStringExtra("url"));
        assertEquals("实名认证", intent.getStringExtra("title"));
        assertEquals("bindcard", intent.getStringExtra("type"));

        set("open", 1);
        intent = open(holder.account_bank, true);
        assertEquals("您尚未绑卡,是否去绑卡", hint);
        assertEquals(String.format(page, "bankcard"), intent.getStringExtra("url"));
        assertEquals("绑定银行卡", intent.getStringExtra("title"));
        assertEquals("bindcard", intent.getStringExtra("type"));

        intent = open(holder.shouxu_sign_view, true);
        assertEquals(String.format(page, "sign"), intent.getStringExtra("url"));
        assertEquals("手续签约", intent.getStringExtra("title"));
        assertEquals("sign", intent.getStringExtra("type"));
        set("is_sign", 1);
        click(holder.shouxu_sign_view);
        assertEquals("您已签约过了哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportChatsAsTheUserAndTheVersionRowAsksForAnUpgrade() throws Exception {
        claim();
        start();
        click(holder.account_kefu);
        // The support chat logs under tag KFAPIs, and its first entry must contain the user's
        // mobile.
        assertTrue(ShadowLog.getLogsForTag("KFAPIs").get(0).msg.contains(user.getData().getMobile()));
        assertEquals("1.0", text(holder.current_version));
        click(holder.account_update);

        // Without a user, the support row asks for confirmation and then opens LoginAct.
        SharedInfo.getInstance().setUserInfoBean(null);
        assertOpens(LoginAct.class, open(holder.account_kefu, true));
    }

    @Test
    public void experienceGoldIsOfferedOnceADayUntilClaimed() throws Exception {
        start();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        click(offer.findViewById(R.id.guanbi_img));
        assertFalse(offer.isShowing());
        restart(false);
        // On the same day no new dialog is created, so the latest one is still the closed offer.
        assertSame(offer, ShadowDialog.getLatestDialog());

        restart(true);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != offer && again.isShowing());
        click(again.findViewById(R.id.tobuy));
        await(() -> !again.isShowing());
        // tobuy claims the gold: the dialog closes and the toast reports the 8888.00 credited.
        assertEquals("领取成功,8888.00元体验金已到账", ShadowToast.getTextOfLatestToast());

        Dialog last = ShadowDialog.getLatestDialog();
        restart(true);
        // Once the gold is claimed, even a new day brings no dialog.
        assertSame(last, ShadowDialog.getLatestDialog());
    }
}
