/*
 * Tests the two pull-to-refresh record screens, ZiJInRecordAct and RefundPlanActivity.
 * loginWithRecords registers a fresh phone with a referrer and stores the reply in SharedInfo,
 * which gives the user sample records. rows reads the data adapter behind the header wrapper, and
 * row joins the three texts of one row. The tests check a first page of 5 rows, paging by pull-up,
 * a return to page one on pull-down, recovery after a pull made under Api.unreachable(), and empty
 * or refused replies.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static com.aldenia.app.Api.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.RUserInfoBean;
import com.aldenia.app.service.SharedInfo;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordListsTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /** Registers and stores a user with a referrer, whom the server gives its sample records. */
    private static void loginWithRecords() throws Exception {
        String phone = Api.newPhone();
        // The code request's message carries the code among other text, so every non-digit is
        // stripped to leave the digits that are sent to register.
        String code = Api.post("/v1/login/phone_code", "phone", phone, "type", "1").getString("message").replaceAll("\\D", "");
        JSONObject reply = Api.post("/v1/login/register", "phone", phone, "code", code, "password", "secret1", "parent", "13900000000");
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson(reply.toString(), RUserInfoBean.class));
    }

    private static void loginWithUnknownToken() {
        // Stores a user whose token "gone" the server does not accept, so the next request is
        // answered with the expired-login toast the tests wait for.
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson("{data:{uid:'1',token:'gone'}}", RUserInfoBean.class));
    }

    /** The rows of the pull-to-refresh list, without its indicator rows. */
    private static ListAdapter rows(Activity activity) {
        // The pull-to-refresh view holds its ListView as its first child. That adapter is a
        // HeaderViewListAdapter because of the indicator rows, so getWrappedAdapter yields only
        // the data rows, and counts exclude headers and footers.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.pl_listview)).getChildAt(0);
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The texts of row i. */
    private static String row(Activity activity, int i) {
        // Builds a fresh view with no convertView and no parent, so it reads the adapter's data
        // and not what is on screen; the title, value and note are joined by single spaces.
        View row = rows(activity).getView(i, null, null);
        return ((TextView) row.findViewById(R.id.item_title)).getText() + " " + ((TextView) row.findViewById(R.id.item_value)).getText()
                + " " + ((TextView) row.findViewById(R.id.item_note)).getText();
    }

    private static void emptyThenRefused(Class<? extends Activity> screen) throws Exception {
        Api.login();
        Activity activity = Robolectric.setupActivity(screen);
        // The default Api.login() user has no records, so the no-data view shows and the adapter
        // holds 0 rows. A second screen is then opened with the unknown token, and its refusal is
        // seen only as a toast.
        await(() -> activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(activity).getCount());
        loginWithUnknownToken();
        Robolectric.setupActivity(screen);
        await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fundRecordsPageByPulling() throws Exception {
        loginWithRecords();
        Activity activity = Robolectric.setupActivity(ZiJInRecordAct.class);
        assertEquals("资金记录", ((TextView) activity.findViewById(R.id.actionbar_tv_title)).getText().toString());
        await(() -> rows(activity).getCount() == 5);
        assertEquals("充值 +1000.00 2019-03-01 09:12", row(activity, 0));
        View list = activity.findViewById(R.id.pl_listview);
        // A drag of -300 pulls up for the next page: 5 rows become 7, so the second page holds 2.
        // A drag of +300 pulls down and reloads only the first page, leaving 5.
        drag(list, -300);
        await(() -> rows(activity).getCount() == 7);
        assertEquals("提现 -200.00 2019-04-06 16:45", row(activity, 6));
        drag(list, 300);
        await(() -> rows(activity).getCount() == 5);
        click(activity.findViewById(R.id.actionbar_ll_left));
        assertTrue(activity.isFinishing());
    }

    /** Opens the screen with a records user, fails a pull-up, then pulls up again until count rows show. */
    private static Activity aFailedPullUpIsAskedAgain(Class<? extends Activity> type, int count) throws Exception {
        loginWithRecords();
        Activity activity = Robolectric.setupActivity(type);
        await(() -> rows(activity).getCount() == 5);
        View list = activity.findViewById(R.id.pl_listview);
        // Api.unreachable() is in force only for the single Api.pull; Api.start() is called again
        // before the drag so the retry loads the next page. The final count depends on the screen:
        // 7 for fund records and 6 for repayments.
        Api.unreachable();
        Api.pull(list, -300);
        Api.start();
        drag(list, -300);
        await(() -> rows(activity).getCount() == count);
        return activity;
    }

    @Test
    public void aFailedOrRefusedFundRecordsPullEndsItAndIsPulledAgain() throws Exception {
        Activity activity = aFailedPullUpIsAskedAgain(ZiJInRecordAct.class, 7);
        ViewGroup list = activity.findViewById(R.id.pl_listview);
        loginWithUnknownToken();
        // Api.pull returns the toast of the refused pull. After logging in a records user again, a
        // pull-down reloads the first 5 rows, so the refused pull did not leave the list stuck
        // refreshing.
        assertEquals("登录已失效,请重新登录", Api.pull(list, 300));
        loginWithRecords();
        drag(list, 300);
        await(() -> rows(activity).getCount() == 5);
    }

    @Test
    public void fundRecordsEmptyOrRefused() throws Exception {
        emptyThenRefused(ZiJInRecordAct.class);
    }

    @Test
    public void repaymentsPageByPullingAndReloadOnResume() throws Exception {
        loginWithRecords();
        ActivityController<RefundPlanActivity> controller = Robolectric.buildActivity(RefundPlanActivity.class).setup();
        Activity activity = controller.get();
        assertEquals("还款记录", ((TextView) activity.findViewById(R.id.actionbar_tv_title)).getText().toString());
        await(() -> rows(activity).getCount() == 5);
        assertEquals("第1/8期 1262.50 2019-01-15", row(activity, 0));
        View list = activity.findViewById(R.id.pl_listview);
        drag(list, -300);
        await(() -> rows(activity).getCount() == 6);
        assertEquals("第6/8期 1262.50 2019-06-15", row(activity, 5));
        drag(list, 300);
        await(() -> rows(activity).getCount() == 5);
        drag(list, -300);
        await(() -> rows(activity).getCount() == 6);
        // Pausing and resuming reloads the list, so after paging to 6 rows the first page of 5
        // comes back.
        controller.pause().resume();
        await(() -> rows(activity).getCount() == 5);
        click(activity.findViewById(R.id.actionbar_ll_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedRepaymentsPullEndsItAndIsPulledAgain() throws Exception {
        Activity activity = aFailedPullUpIsAskedAgain(RefundPlanActivity.class, 6);
        ViewGroup list = activity.findViewById(R.id.pl_listview);
        Api.unreachable();
        Api.pull(list, 300);
        Api.start();
        ListView view = (ListView) list.getChildAt(0);
        // After the failed pull-down, the ListView's own item count still equals its adapter's, so
        // the list stays in step with its data.
        assertEquals(view.getAdapter().getCount(), view.getCount());
    }

    @Test
    public void repaymentsEmptyOrRefused() throws Exception {
        emptyThenRefused(RefundPlanActivity.class);
    }
}
