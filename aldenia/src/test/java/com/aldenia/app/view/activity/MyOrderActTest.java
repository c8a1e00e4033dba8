/*
 * Drives the product order list through its five status tabs, with Api.start called before each
 * test. open builds the activity and finds the list, and row lays the list out so its rows can be
 * read. tab selects a tab and waits for its orders, and act taps a row's action and confirms the
 * dialog. The first test chains pay, cancel, delete, confirm-receipt and remind steps across tabs,
 * and each step changes the counts a later tab expects. The second test checks how a stored token
 * the server refuses is handled.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.RUserInfoBean;
import com.aldenia.app.service.SharedInfo;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActTest {

    /**
     * Status label that each row shows, indexed by tab position, so tab(i, n) checks row 0 against
     * STATUS[i].
     */
    private static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消"};

    private MyOrderAct activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    private void open() {
        activity = Robolectric.setupActivity(MyOrderAct.class);
        list = activity.findViewById(R.id.rcyview);
    }

    private TextView row(int i, int id) {
        // Robolectric lays nothing out by itself; a zero measure spec is UNSPECIFIED, so the list
        // measures to its full content height, and layout then creates the rows that getChildAt
        // reads.
        list.measure(0, 0);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(i).findViewById(id);
    }

    /** Selects the tab and waits for its orders, each showing the tab's status. */
    private void tab(int position, int orders) throws Exception {
        activity.xtablayout.getTabAt(position).select();
        String status = STATUS[position];
        // With zero expected orders there is no row 0, so the status check is skipped; otherwise
        // the wait also needs the first row to carry the selected tab's status.
        await(() -> list.getAdapter().getItemCount() == orders && (orders == 0 || status.equals(row(0, R.id.order_state).getText().toString())));
    }

    /** Taps the row's action, checks the dialog's title and confirms it. */
    private void act(int i, String action) {
        assertEquals(action, row(i, R.id.order_action).getText().toString());
        click(row(i, R.id.order_action));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(action, ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        click(dialog.findViewById(R.id.dialog_ensure));
    }

    @Test
    public void tabsListTheirOrdersAndCancelConfirmDeleteAndPayWork() throws Exception {
        Api.login("13900000000");
        open();
        assertEquals("商品订单", activity.titleName.getText().toString());
        tab(0, 2);
        assertEquals(View.VISIBLE, row(0, R.id.order_pay).getVisibility());
        click(row(0, R.id.order_pay));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertFalse(pay.getStringExtra("orderno").isEmpty());
        // The row shows the price with a ￥ prefix, so the price extra handed to PayAct must equal
        // the row text without that sign.
        assertEquals(row(0, R.id.order_price).getText().toString(), "￥" + pay.getStringExtra("price"));

        act(0, "取消订单");
        await(() -> list.getAdapter().getItemCount() == 1);
        // Each tab's expected count follows from the steps before it, so reordering these steps
        // changes the numbers.
        tab(4, 2);
        act(0, "删除订单");
        await(() -> list.getAdapter().getItemCount() == 1);
        tab(2, 1);
        act(0, "确认收货");
        // Confirming the only order in this tab empties it, and the no-data view shows instead of
        // rows.
        await(() -> activity.llNoData.getVisibility() == View.VISIBLE);
        tab(3, 2);
        assertEquals(View.GONE, row(0, R.id.order_action).getVisibility());
        tab(1, 1);
        act(0, "提醒发货");
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStaleLoginIsRefusedWithTheServersMessageEvenAfterARefusedOrFailedPullAndTheTitleButtonsWork() throws Exception {
        // Gson parses this lenient JSON with unquoted names and single quotes, giving a stored
        // user whose token the server refuses, as the awaited toast shows.
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson("{data:{uid:'1',token:'stale'}}", RUserInfoBean.class));
        open();
        await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        // The text Api.pull returns must repeat the refusal; the pull with a negative distance
        // runs while the server is unreachable and must not change what the next pull shows.
        assertEquals("登录已失效,请重新登录", Api.pull(list, 300));
        Api.unreachable();
        Api.pull(list, -300);
        Api.start();
        assertEquals("登录已失效,请重新登录", Api.pull(list, 300));
        click(activity.finishBtn);
        assertEquals(MyOrderFilterAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.icBack);
        assertTrue(activity.isFinishing());
    }
}
