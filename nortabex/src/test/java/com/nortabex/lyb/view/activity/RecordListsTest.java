/*
 * Robolectric tests of four list screens: fund records (ZiJInRecordAct), points (JinfenDetailAct),
 * spent points (JinfenDetail2Act) and bank limits (LimiteXplainAct). The records come from
 * registering a fresh user with a referrer, or from a plain login whose lists are empty. A token
 * the server no longer knows is planted to check the refusal toast. The helpers reach into the
 * pull-to-refresh list, count rows without the indicator rows and read the private "refreshing"
 * flag. With these, tests check paging in both drag directions, recovery after Api.unreachable(),
 * and that a failed or refused pull always ends.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static com.nortabex.lyb.Api.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.RUserInfoBean;
import com.nortabex.lyb.service.SharedInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RecordListsTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /** Registers and stores a user with a referrer, whom the server gives its sample records. */
    private static void loginWithRecords() throws Exception {
        // Registers through the same two endpoints the sign-up screen uses, then stores the reply
        // as the current user.
        String phone = Api.newPhone();
        // The reply message carries the code among other text. Stripping every non-digit leaves
        // only the code, for example "验证码已发送: 123456" becomes "123456".
        String code = Api.post("/v1/login/phone_code", "phone", phone, "type", "1").getString("message").replaceAll("\\D", "");
        // The parent number is the referrer. The class comment ties users with a referrer to the
        // sample records.
        JSONObject reply = Api.post("/v1/login/register", "phone", phone, "code", code, "password", "secret1", "parent", "13900000000");
        // The stored bean is what the screens read as the logged-in user, so it must be set before
        // any activity is built.
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson(reply.toString(), RUserInfoBean.class));
    }

    private static void loginWithUnknownToken() {
        // Gson's fromJson accepts unquoted names and single quotes, so this short text becomes a
        // bean with uid "1" and token "gone".
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson("{data:{uid:'1',token:'gone'}}", RUserInfoBean.class));
    }

    /** The rows of the pull-to-refresh list, without its indicator rows. */
    private static ListAdapter rows(Activity activity) {
        // pl_listview is a container whose first child is the real ListView.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.pl_listview)).getChildAt(0);
        // The adapter is a HeaderViewListAdapter, so its count includes the indicator rows. The
        // wrapped adapter counts only the records.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The texts of row i. */
    private static String row(Activity activity, int i) {
        // A row is built fresh from the adapter, with no recycled view and no parent, so it can be
        // read without laying out the list.
        View row = rows(activity).getView(i, null, null);
        // Joins title, value and note with single spaces, for example "充值 +1000.00 2019-03-01
        // 09:12".
        return ((TextView) row.findViewById(R.id.item_title)).getText() + " " + ((TextView) row.findViewById(R.id.item_value)).getText()
                + " " + ((TextView) row.findViewById(R.id.item_note)).getText();
    }

    /** Whether the list still counts a pull as running (its indicators say so). */
    private static boolean pulling(Activity activity) {
        // Reads a private field by reflection. Its name must match the field in the list class.
        return ReflectionHelpers.<Boolean>getField(activity.findViewById(R.id.pl_listview), "refreshing");
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void fundRecordsPageByPulling() throws Exception {
        loginWithRecords();
        Activity activity = Robolectric.setupActivity(ZiJInRecordAct.class);
        assertEquals("资金记录", ((TextView) activity.findViewById(R.id.actionbar_tv_title)).getText().toString());
        // Rows arrive after a reply, so the count is polled. The first page holds 5 records.
        await(() -> rows(activity).getCount() == 5);
        assertEquals("充值 +1000.00 2019-03-01 09:12", row(activity, 0));
        View list = activity.findViewById(R.id.pl_listview);
        // A drag of -300 loads the next page, and the count grows from 5 to 7. The later drag of
        // +300 refreshes, and the count drops back to the first page's 5.
        drag(list, -300);
        await(() -> rows(activity).getCount() == 7);
        assertEquals("提现 -200.00 2019-04-06 16:45", row(activity, 6));
        drag(list, 300);
        await(() -> rows(activity).getCount() == 5);
        assertEquals("充值 +1000.00 2019-03-01 09:12", row(activity, 0));
        // The action-bar left button finishes the screen.
        click(activity.findViewById(R.id.actionbar_ll_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fundRecordsPageThatFailedIsAskedForAgain() throws Exception {
        loginWithRecords();
        Activity activity = Robolectric.setupActivity(ZiJInRecordAct.class);
        await(() -> rows(activity).getCount() == 5);
        View list = activity.findViewById(R.id.pl_listview);
        // Cutting off the server makes the next pull fail, which is seen as exactly one toast.
        Api.unreachable();
        drag(list, -300);
        await(() -> ShadowToast.shownToastCount() == 1);
        Api.start();
        // Checked after the failure. A pull still marked as running could block the retry below,
        // which must add the missing 2 rows.
        assertFalse(pulling(activity));
        drag(list, -300);
        await(() -> rows(activity).getCount() == 7);
        assertEquals("提现 -200.00 2019-04-06 16:45", row(activity, 6));
    }

    @Test
    public void fundRecordsEmptyOrRefused() throws Exception {
        Api.login();
        Activity activity = Robolectric.setupActivity(ZiJInRecordAct.class);
        // With a plain login there are no records, and the empty view becomes visible.
        await(() -> shown(activity, R.id.ll_no_data));
        assertEquals(0, rows(activity).getCount());
        loginWithUnknownToken();
        // The second screen is built after the unknown token is stored, so its first request is
        // refused with the expired-login toast.
        Robolectric.setupActivity(ZiJInRecordAct.class);
        await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pointsShowTheTotalAndTheRecords() throws Exception {
        loginWithRecords();
        Activity activity = Robolectric.setupActivity(JinfenDetailAct.class);
        assertEquals("积分", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        await(() -> rows(activity).getCount() == 10);
        // The total 145 is the sum of the sample records, and the list shows all 10 of them in one
        // page.
        assertEquals("145", ((TextView) activity.findViewById(R.id.current_integral_txt)).getText().toString());
        assertEquals("注册奖励 +100 2019-03-01 09:00", row(activity, 0));
        assertEquals("兑换商品 -40 2019-03-20 18:05", row(activity, 9));
        // When records exist, neither the recommendation block nor the empty view is shown.
        assertTrue(!shown(activity, R.id.like_view) && !shown(activity, R.id.ll_no_data));
        // A refreshing drag reloads the same 10 rows and does not append them.
        drag(activity.findViewById(R.id.pl_listview), 300);
        await(() -> rows(activity).getCount() == 10);
        click(activity.findViewById(R.id.ic_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pointsPullsThatFailOrAreRefusedEnd() throws Exception {
        loginWithRecords();
        Activity activity = Robolectric.setupActivity(JinfenDetailAct.class);
        await(() -> rows(activity).getCount() == 10);
        View list = activity.findViewById(R.id.pl_listview);
        Api.unreachable();
        drag(list, 300);
        await(() -> ShadowToast.shownToastCount() == 1);
        Api.start();
        // Same rule as in the fund-records retry. The failed refresh must clear the running flag
        // before the next drag.
        assertFalse(pulling(activity));
        drag(list, 300);
        await(() -> rows(activity).getCount() == 10);
        loginWithUnknownToken();
        drag(list, 300);
        await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused pull must also end, not only a failed one.
        assertFalse(pulling(activity));
    }

    @Test
    public void pointsRepliesAfterTheScreenClosedChangeNothing() throws Exception {
        loginWithRecords();
        // The screen is destroyed right after start, before its replies can arrive. Waiting for
        // two log lines under the tag "积分记录" shows that both replies were still handled after the
        // screen closed.
        Robolectric.buildActivity(JinfenDetailAct.class).create().start().destroy();
        await(() -> ShadowLog.getLogsForTag("积分记录").size() == 2);
    }

    @Test
    public void pointsWithoutRecordsRecommendGoods() throws Exception {
        Api.login();
        Activity activity = Robolectric.setupActivity(JinfenDetailAct.class);
        // A user without records gets the empty view together with recommended goods, and the
        // total reads "0".
        await(() -> shown(activity, R.id.like_view));
        assertTrue(shown(activity, R.id.ll_no_data));
        assertEquals("0", ((TextView) activity.findViewById(R.id.current_integral_txt)).getText().toString());
        RecyclerView goods = activity.findViewById(R.id.rcyview);
        // The goods adapter is set only after its own reply, so the test waits for it to exist and
        // hold 3 items.
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3);
        // A holder is made and bound to position 1 by hand, because the test does not lay out the
        // RecyclerView.
        RecyclerView.ViewHolder cell = goods.getAdapter().createViewHolder(goods, 0);
        goods.getAdapter().bindViewHolder(cell, 1);
        assertEquals("充电宝", ((TextView) cell.itemView.findViewById(R.id.goods_title)).getText().toString());
        // The price text joins the points cost and the original price, with two spaces between
        // them.
        assertEquals("1200积分  原价1500", ((TextView) cell.itemView.findViewById(R.id.goods_price)).getText().toString());
    }

    @Test
    public void pointsNeedAKnownUser() throws Exception {
        // No user is stored here, so the not-logged-in toast appears during setup with no wait.
        Robolectric.setupActivity(JinfenDetailAct.class);
        assertEquals("您尚未登录,请重新登录", ShadowToast.getTextOfLatestToast());
        loginWithUnknownToken();
        Robolectric.setupActivity(JinfenDetailAct.class);
        await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void spentPointsPageByPulling() throws Exception {
        loginWithRecords();
        Activity activity = Robolectric.setupActivity(JinfenDetail2Act.class);
        await(() -> rows(activity).getCount() == 5);
        assertEquals("兑换商品 -50 2019-03-03 11:20", row(activity, 0));
        View list = activity.findViewById(R.id.pl_listview);
        // On this screen a -300 drag adds a single record, 5 to 6, and a +300 drag refreshes back
        // to 5.
        drag(list, -300);
        await(() -> rows(activity).getCount() == 6);
        drag(list, 300);
        await(() -> rows(activity).getCount() == 5);
        loginWithUnknownToken();
        Robolectric.setupActivity(JinfenDetail2Act.class);
        await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void spentPointsPullsThatFailOrAreRefusedEnd() throws Exception {
        loginWithRecords();
        Activity activity = Robolectric.setupActivity(JinfenDetail2Act.class);
        await(() -> rows(activity).getCount() == 5);
        View list = activity.findViewById(R.id.pl_listview);
        Api.unreachable();
        drag(list, -300);
        // Here the end of the pull is awaited directly, because the test does not rely on a toast
        // for this screen.
        await(() -> !pulling(activity));
        Api.start();
        drag(list, -300);
        await(() -> rows(activity).getCount() == 6);
        Api.unreachable();
        drag(list, 300);
        await(() -> !pulling(activity));
        Api.start();
        loginWithUnknownToken();
        drag(list, 300);
        await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pulling(activity));
    }

    @Test
    public void spentPointsEmpty() throws Exception {
        Api.login();
        Activity activity = Robolectric.setupActivity(JinfenDetail2Act.class);
        await(() -> shown(activity, R.id.ll_no_data));
    }

    @Test
    public void bankLimitsList() throws Exception {
        Api.login();
        Activity activity = Robolectric.setupActivity(LimiteXplainAct.class);
        assertEquals("限额说明", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        ListView list = activity.findViewById(R.id.limite_list);
        // The adapter is set only after the reply, so the test checks it is not null before
        // counting its 3 banks.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("工商银行", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals("单笔5万", ((TextView) row.findViewById(R.id.item_value)).getText().toString());
        assertEquals("单日20万", ((TextView) row.findViewById(R.id.item_note)).getText().toString());
        click(activity.findViewById(R.id.ic_back));
        assertTrue(activity.isFinishing());
        loginWithUnknownToken();
        Robolectric.setupActivity(LimiteXplainAct.class);
        await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
