/*
 * Runs PayAct on product, train, phone and oil card orders and checks where each payment goes and
 * what follows a paid, unpaid or refused answer. mine posts as the stored user, so it only works
 * after a login. open builds the screen from an intent whose extras choose the kind of order.
 * weChatAsked reads the SDK's log to learn that a payment request was made, and fromWeChat builds
 * the intent that the WeChat entry activity reads an answer from. Point payments are checked
 * through the amount left to pay and the points left on the server.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.OrderInfoBean;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /** Posts to the server as the stored user. */
    private static JSONObject mine(String path, String... fields) throws Exception {
        // The token and uid pairs fill the first four slots, then the caller's name-value fields
        // follow in order.
        String[] all = new String[fields.length + 4];
        all[0] = "token";
        // Read from SharedInfo, so a login must come first.
        all[1] = SharedInfo.getInstance().gettToken();
        all[2] = "uid";
        all[3] = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        System.arraycopy(fields, 0, all, 4, fields.length);
        return Api.post(path, all);
    }

    private static PayAct open(Intent intent) {
        return Robolectric.buildActivity(PayAct.class, intent).setup().get();
    }

    /** True once the WeChat SDK was handed a payment (WeChat is absent, so it refuses to send it on). */
    private static boolean weChatAsked() {
        // Any message under this tag that starts with sendReq counts as the request.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq"));
    }

    /** WeChat's answer as WeChat hands it to the app's entry activity. */
    private static Intent fromWeChat(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.openId = "";
        Bundle bundle = new Bundle();
        // toBundle writes errCode and openId under the SDK's own keys, which the entry activity
        // reads back.
        resp.toBundle(bundle);
        String content = "weixin://pay";
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the SDK's own checksum of the message, which it checks before handing on the answer
                .putExtra("_mmessage_checksum", a.a(content, 1, "com.tencent.mm"));
    }

    @Test
    public void productOrderIsPaidByWeChatThroughTheRepaymentPathAndAPaidAnswerOpensTheSuccessScreen() throws Exception {
        Api.login("13900000000");
        JSONObject order = mine("/v1/user/product_order", "status", "0", "page", "1", "page_size", "15").getJSONArray("data").getJSONObject(0);
        PayAct activity = open(new Intent().putExtra("orderno", order.getString("orderno")).putExtra("price", order.getString("money")));
        // A money text such as "582" parses to 582.0, so the screen must show ￥582.0 in both
        // places.
        String shown = "￥" + Double.parseDouble(order.getString("money"));
        assertEquals(shown, activity.payMoney.getText().toString());
        assertEquals(shown, activity.restMoney.getText().toString());
        // The points row stays hidden for an order given by orderno; it shows for the
        // cardOrderInfo orders below.
        assertEquals(View.GONE, activity.integral_view.getVisibility());

        click(activity.weixinSelect);
        click(activity.payBtn);
        await(PayActTest::weChatAsked);
        // WeChat is absent: only the test can say the order was paid
        PayResp paid = new PayResp();
        paid.errCode = 0;
        paid.openId = "";
        // errCode 0 is the paid answer: PayAct then opens OrderSuccessAct with the success title
        // and finishes.
        EventBus.getDefault().post(paid);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSuccessAct.class.getName(), success.getComponent().getClassName());
        assertEquals("支付成功", success.getStringExtra("title"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trainOrderGoesToTheTransportPathAndWeChatsNotPaidAnswerCloses() throws Exception {
        Api.login();
        JSONArray orders = mine("/v1/user/transport_order_lists", "status", "0", "state", "2", "order_type", "1",
                "page", "1", "page_size", "15").getJSONArray("data");
        JSONObject order = orders.getJSONObject(0);
        // train_orderno and trainPrice, instead of orderno and price, send the payment down the
        // transport path.
        PayAct activity = open(new Intent().putExtra("train_orderno", order.getString("orderno"))
                .putExtra("trainPrice", order.getString("total_pay_cash")));
        assertEquals("￥" + Double.parseDouble(order.getString("total_pay_cash")), activity.payMoney.getText().toString());
        assertEquals(View.GONE, activity.integral_view.getVisibility());

        click(activity.weixinSelect);
        click(activity.payBtn);
        await(PayActTest::weChatAsked);
        // errCode -2 is WeChat's user-cancel code: the entry activity finishes at once, the cancel
        // toast shows and PayAct closes too.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(-2)).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alipayIsAskedForThePhoneOrderAndItsNotPaidAnswerCloses() throws Exception {
        Api.login("13900000000");
        JSONObject order = mine("/v1/user/phone_details", "id", "" + PhoneRechargeOrderDetailActTest.phoneOrder(0)).getJSONObject("data");
        PayAct activity = open(new Intent().putExtra("orderno", order.getString("orderno")).putExtra("price", order.getString("price")));
        assertEquals("￥582.0", activity.payMoney.getText().toString());
        // Without a WeChat tap the default way is asked; its not-paid answer shows the cancel
        // toast and finishes the screen.
        click(activity.payBtn);
        await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oilCardOrderPaidAllInPointsOpensTheSuccessScreenAndSpendsThem() throws Exception {
        Api.login("13900000000");
        JSONObject meal = mine("/v1/index/oil_meal", "use_num", "3", "gt_money", "300").getJSONObject("data");
        int points = meal.getInt("integral");
        OrderInfoBean order = new OrderInfoBean();
        order.setOil_id("" + meal.getJSONArray("member_oil").getJSONObject(0).getInt("id"));
        // At 100 points a yuan, the 0.29 price takes 29 points, which the last line expects to be
        // spent.
        order.setPrice("0.29");
        order.setAmount("100");
        order.setType("2");
        order.setTotal_periods("3");
        order.setSale("9.5");
        order.setOil_item_id("1");
        order.setIntegral("" + points);
        PayAct activity = open(new Intent().putExtra("cardOrderInfo", order));
        assertEquals("" + points, activity.jifen.getText().toString());
        assertEquals(View.VISIBLE, activity.integral_view.getVisibility());

        click(activity.jifenSelect);
        assertEquals("￥0.0", activity.restMoney.getText().toString());
        click(activity.payBtn);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(OrderSuccessAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A second oil_meal request must report 29 fewer points.
        assertEquals(points - 29, mine("/v1/index/oil_meal", "use_num", "3", "gt_money", "300").getJSONObject("data").getInt("integral"));
    }

    @Test
    public void pointsThatDoNotCoverTheAmountLowerItAndUncheckingRestoresIt() throws Exception {
        OrderInfoBean order = new OrderInfoBean();
        order.setPrice("20");
        order.setIntegral("550");
        PayAct activity = open(new Intent().putExtra("cardOrderInfo", order));
        click(activity.jifenSelect);
        // 550 points are worth 5.50, so 20 drops to 14.5; unchecking restores 20.
        assertEquals("￥14.5", activity.restMoney.getText().toString());
        click(activity.jifenSelect);
        assertEquals("￥20.0", activity.restMoney.getText().toString());
        // a payment without points that fails leaves the points to lower the amount again
        Api.login();
        Api.unreachable();
        click(activity.payBtn);
        // The failed payment shows exactly one toast, the first in this test.
        await(() -> ShadowToast.shownToastCount() == 1);
        Api.start();
        click(activity.jifenSelect);
        assertEquals("￥14.5", activity.restMoney.getText().toString());
    }

    @Test
    public void payingNeedsAUserAndPointsTheUserLacksAreRefused() throws Exception {
        OrderInfoBean order = new OrderInfoBean();
        order.setPrice("3");
        order.setIntegral("500");
        PayAct activity = open(new Intent().putExtra("cardOrderInfo", order));
        click(activity.jifenSelect);
        click(activity.payBtn);
        // Without a stored user the refusal comes at once, so no wait is needed.
        assertEquals("您尚未登录，请先登录", ShadowToast.getTextOfLatestToast());

        Api.login("13900000000");
        click(activity.payBtn);
        // The order offers 500 points, but the server refuses them as too few for this user, and
        // the screen stays open.
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // without points the way chosen pays (the Alipay stand-in answers not paid)
        click(activity.jifenSelect);
        click(activity.payBtn);
        await(activity::isFinishing);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }
}
