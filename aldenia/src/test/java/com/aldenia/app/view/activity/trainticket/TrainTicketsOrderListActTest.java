/*
 * Drives the train order list through its tabs against the server. A logged-in user's orders are
 * filtered per tab, and the pay, cancel and delete buttons on a row are followed to the intent,
 * dialog and toast they lead to. Two further tests cover a stored login the server refuses and no
 * login at all.
 */
package com.aldenia.app.view.activity.trainticket;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.RUserInfoBean;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.view.activity.MyOrderFilterAct;
import com.aldenia.app.view.activity.PayAct;
import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainTicketsOrderListActTest {

    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    private void open() throws Exception {
        // The list screen is opened with order_type 1, and the title extra is echoed in
        // title_name.
        Intent intent = new Intent().putExtra("title", "火车票订单").putExtra("order_type", 1);
        activity = Robolectric.buildActivity(TrainTicketsOrderListAct.class, intent).setup().get();
        list = activity.findViewById(R.id.rcyview);
    }

    /**
     * measure(0, 0) is an UNSPECIFIED spec, so the list measures to its full content height;
     * laying it out at that height creates every row, so child i is adapter position i.
     */
    private View row(int i, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildAt(i).findViewById(id);
    }

    /**
     * Selects a tab and waits until the list holds exactly the given number of orders, which are
     * the counts the server returns per tab for this user.
     */
    private void tab(int position, int orders) throws Exception {
        ((XTabLayout) activity.findViewById(R.id.xtablayout)).getTabAt(position).select();
        await(() -> list.getAdapter().getItemCount() == orders);
    }

    @Test
    public void tabsListTheUsersOrdersAndPayCancelAndDeleteWork() throws Exception {
        Api.login();
        open();
        assertEquals("火车票订单", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        // The first tab loads five orders before any tab is picked.
        await(() -> list.getAdapter().getItemCount() == 5);
        tab(3, 1);
        assertEquals("已完成", ((TextView) row(0, R.id.order_state)).getText().toString());
        // A finished order shows no cancel button.
        assertEquals(View.GONE, row(0, R.id.order_cancel).getVisibility());

        tab(1, 1);
        // The count is 1 on both this tab and the previous one, so the tab wait passes at once;
        // waiting on the state text makes sure the row now shows the pending order.
        await(() -> "待支付".equals(((TextView) row(0, R.id.order_state)).getText().toString()));
        click(row(0, R.id.order_pay));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("train_orderno").startsWith("T"));
        // The price extra is the order total as text with one decimal.
        assertEquals("553.0", pay.getStringExtra("trainPrice"));

        click(row(0, R.id.order_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure));
        // Cancelling the only pending order empties the tab, so the no-data view turns visible.
        await(() -> activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());

        tab(4, 2);
        // On tab 4 the same button is labelled as delete; deleting row 1 leaves one order.
        assertEquals("删除订单", ((TextView) row(1, R.id.order_cancel)).getText().toString());
        click(row(1, R.id.order_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStaleLoginIsRefusedEvenAfterARefusedOrFailedPull() throws Exception {
        // A user with token 'stale' is stored directly, so the app holds a login that the server
        // refuses.
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson("{data:{uid:'1',token:'stale'}}", RUserInfoBean.class));
        open();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must come back on later pulls too, including after a pull made while the
        // server was unreachable and Api.start was called again.
        assertEquals("请先登录", Api.pull(list, 300));
        Api.unreachable();
        Api.pull(list, -300);
        Api.start();
        assertEquals("请先登录", Api.pull(list, 300));
    }

    @Test
    public void withoutAUserNothingIsAsked() throws Exception {
        open();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.finish_btn));
        assertEquals(MyOrderFilterAct.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
