/*
 * Checks PhoneRechargeOrderDetailAct against orders that belong to the referrer account logged in
 * by Api.login with a fixed phone. phoneOrder finds the id of an order in the wanted status by
 * asking for product orders and then probing the ids that follow through phone_details; mine posts
 * both requests with the stored token and uid. Each test opens the screen with that id as the "id"
 * extra and waits until the order number appears, then checks the fields, the plan popup, the
 * clipboard copy, the pay intent and customer-service dialing.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.service.SharedInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneRechargeOrderDetailActTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /**
     * Reads the token and uid from SharedInfo on every call, so a user must be logged in and
     * stored before it is used.
     */
    private static JSONObject mine(String path, String field, String value) throws Exception {
        return Api.post(path, "token", SharedInfo.getInstance().gettToken(),
                "uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid(), field, value);
    }

    /**
     * The id of the new referrer user's phone order of the status. The server numbers records as it
     * first hands them out, so the phone orders follow the product orders asked for here.
     */
    static int phoneOrder(int status) throws Exception {
        // The first product order in status "4" gives the starting id, and at most ten following
        // ids are probed; with last = 50, ids 51 to 60 are asked and the first whose data has the
        // wanted status is returned.
        int last = mine("/v1/user/product_order", "status", "4").getJSONArray("data").getJSONObject(0).getInt("id");
        for (int id = last + 1; id <= last + 10; id++) {
            // optJSONObject gives null when "data" is absent or not an object, so ids the server
            // does not return are skipped instead of throwing.
            JSONObject order = mine("/v1/user/phone_details", "id", "" + id).optJSONObject("data");
            if (order != null && order.getInt("status") == status) {
                return id;
            }
        }
        // Reached when none of the ten probed ids matches, so the test fails here instead of
        // opening a wrong screen.
        throw new AssertionError("no phone order");
    }

    private static PhoneRechargeOrderDetailAct open(int id) {
        return Robolectric.buildActivity(PhoneRechargeOrderDetailAct.class, new Intent().putExtra("id", id)).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void anUnpaidOrderShowsItsPlanInThePopupCopiesItsNumberAndPays() throws Exception {
        Api.login("13900000000");
        PhoneRechargeOrderDetailAct activity = open(phoneOrder(0));
        // The detail loads asynchronously, and a non-empty order number is used as the sign that
        // the reply has been shown before any other field is checked.
        await(() -> !text(activity.orderNumber).isEmpty());
        assertEquals("待付款", text(activity.orderStatusTxt));
        assertEquals("话费充值100元×6个月", text(activity.title));
        assertEquals("￥600.00", text(activity.pcPrice));
        assertEquals("13800000001", text(activity.pcPhone));
        assertEquals("无", text(activity.pcCoupon));
        assertEquals("￥582.00", text(activity.pcTotalPrice));
        assertEquals(View.VISIBLE, activity.payBtn.getVisibility());
        assertEquals(View.GONE, activity.cancelOrderBtn.getVisibility());

        click(activity.planView);
        // The popup is read from the application's shadow, which records the latest PopupWindow
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("充值计划", text(popup.getContentView().findViewById(R.id.title)));
        RecyclerView plan = popup.getContentView().findViewById(R.id.pop_recyview);
        assertEquals(2, plan.getAdapter().getItemCount());
        click(popup.getContentView().findViewById(R.id.exit_btn));
        assertFalse(popup.isShowing());

        click(activity.copyBtn);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the displayed order number as the first item of the primary clip.
        assertEquals(text(activity.orderNumber), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(activity.payBtn);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals(text(activity.orderNumber), pay.getStringExtra("orderno"));
        // The pay intent carries the total from pcTotalPrice without its currency sign, together
        // with the same order number.
        assertEquals("582.00", pay.getStringExtra("price"));
    }

    @Test
    public void aPaidOrderOffersCustomerServiceWhichDialsTheNumberTheServiceCentreLoaded() throws Exception {
        Api.login("13900000000");
        PhoneRechargeOrderDetailAct activity = open(phoneOrder(1));
        await(() -> !text(activity.orderNumber).isEmpty());
        assertEquals("-￥10", text(activity.pcCoupon));
        assertEquals(View.GONE, activity.payBtn.getVisibility());
        assertEquals("客服", text(activity.cancelOrderBtn));

        // The first confirmation comes before any service number has been loaded, so it only shows
        // the toast and dials nothing. Opening MyKeFuCenterAct and waiting for its phone text
        // loads the number, after which the same button starts a tel: intent.
        click(activity.cancelOrderBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("拨打客服", text(dialog.findViewById(R.id.dialog_title)));
        click(dialog.findViewById(R.id.dialog_ensure));
        assertEquals("客服电话暂时拨打不了 请稍后拨打", ShadowToast.getTextOfLatestToast());
        MyKeFuCenterAct service = Robolectric.setupActivity(MyKeFuCenterAct.class);
        await(() -> service.kefuPhone.getText().length() > 0);
        click(activity.cancelOrderBtn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure));
        assertEquals("tel:4000123456", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAUserNothingIsAskedAndAnUnknownOrderIsRefused() throws Exception {
        // Without a login, a toast appears on open and another on the pay tap. After Api.login(),
        // opening id 1 draws the missing-order reply, so id 1 is not an order of that default
        // user.
        PhoneRechargeOrderDetailAct activity = open(1);
        assertEquals("您尚未登录，请先登录", ShadowToast.getTextOfLatestToast());
        click(activity.payBtn);
        assertEquals("系统异常，请重新登陆尝试", ShadowToast.getTextOfLatestToast());

        Api.login();
        open(1);
        await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
