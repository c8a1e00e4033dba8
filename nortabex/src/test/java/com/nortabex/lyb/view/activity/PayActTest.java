/*
 * Checks the payment screen for each kind of order it accepts. The screen shows the amount and
 * lets the user choose WeChat, Alipay (checked at opening) or points. After the payment's answer
 * it either opens OrderSuccessAct with the order's details or toasts a cancellation and closes.
 * weChatAsked detects from the SDK's log that the payment was handed over, and weChatAnswers
 * replays the answer through WXPayEntryActivity. Screens are opened through open so that tearDown
 * can destroy each one, and points reads the account's balance from the server to check what a
 * payment took.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static com.nortabex.lyb.view.activity.MyOilCardListActTest.cards;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;
import com.google.gson.Gson;
import com.nortabex.lyb.bean.CheckAllAirLineListBean;
import com.nortabex.lyb.bean.OrderInfoBean;
import com.nortabex.lyb.bean.ProductOrderInfo;
import com.nortabex.lyb.bean.RUserInfoBean;
import com.nortabex.lyb.bean.VideoOrderInfo;
import com.nortabex.lyb.bean.WeiZhangOrderInfo;
import com.nortabex.lyb.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayActTest {

    /**
     * Every controller that open built during the current test, destroyed in tearDown.
     */
    private final List<ActivityController<PayAct>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /** Destroys the screens, so that none stays subscribed to the payment results of later tests. */
    @After
    public void tearDown() {
        for (ActivityController<PayAct> controller : opened) {
            controller.destroy();
        }
    }

    private PayAct open(Intent intent) {
        ActivityController<PayAct> controller = Robolectric.buildActivity(PayAct.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** An oil package order as OilCardPackageAct hands it on. */
    private static OrderInfoBean cardOrder(RUserInfoBean user, String price, String integral) throws Exception {
        // Six periods of 500 at the 9.5 sale with no coupon; only the price and the points offered
        // vary per test.
        OrderInfoBean order = new OrderInfoBean();
        order.setOil_id("" + cards(user).get(0).getId());
        order.setPrice(price);
        order.setAmount("500");
        order.setType("2");
        order.setTotal_periods("6");
        order.setSale("9.5");
        order.setCoupon_id("");
        order.setOil_item_id("1");
        order.setIntegral(integral);
        return order;
    }

    private static int points(RUserInfoBean user) throws Exception {
        // Reads the point balance from the integral field of the oil_meal reply's data.
        return Api.post("/v1/index/oil_meal", "uid", user.getData().getUid(), "token", user.getData().getToken(), "use_num", "0",
                "gt_money", "0").getJSONObject("data").getInt("integral");
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId gives the resource the drawable came from, so a check icon can be
        // compared with R.mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Whether the WeChat SDK was given the payment; WeChat is absent here, so the SDK logs that it can't send it. */
    private static boolean weChatAsked() {
        // Only log lines whose message starts with sendReq count as the payment being handed over.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            if (item.msg.startsWith("sendReq")) {
                return true;
            }
        }
        return false;
    }

    /** WeChat's answer to the payment, handed to the app as WeChat hands it; only a test makes one. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.openId = "oUser0001";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        // The checksum is computed by the SDK's own routine from the same content and package name
        // the intent carries, so the three extras agree.
        Intent intent = new Intent().putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        // The entry screen finishes once it has handled the answer.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void anOilPackagePaidByWeChatShowsTheResultWithThePhoneFeeGift() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        // 2850 is the six-month package total; the 145 points are shown but not chosen, so the
        // rest to pay is the full amount.
        PayAct pay = open(new Intent().putExtra("cardOrderInfo", cardOrder(user, "2850.0", "145")));
        assertEquals("支付", pay.titleName.getText().toString());
        assertEquals("￥2850.0", pay.payMoney.getText().toString());
        assertEquals("￥2850.0", pay.restMoney.getText().toString());
        assertEquals("145", pay.jifen.getText().toString());
        click(pay.weixinSelect);
        assertEquals(R.mipmap.icon_check_true, icon(pay.weixinSelect));
        assertEquals(R.mipmap.icon_check_false, icon(pay.alipaySelect));
        // After the tap the payment reaches the SDK asynchronously, and the screen stays open
        // until an answer arrives.
        click(pay.payBtn);
        await(PayActTest::weChatAsked);
        assertFalse(pay.isFinishing());

        // errCode 0 is success: the screen opens the result page with the gift flag and the
        // order's periods and monthly amount, then finishes.
        weChatAnswers(0);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderSuccessAct.class.getName(), result.getComponent().getClassName());
        assertEquals("支付成功", result.getStringExtra("title"));
        assertEquals(1, result.getIntExtra("phone_charge", 0));
        assertEquals("6", result.getStringExtra("month"));
        assertEquals("500", result.getStringExtra("money"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void alipayAnswersNotPaidAndTheScreenCloses() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        PayAct pay = open(new Intent().putExtra("cardOrderInfo", cardOrder(user, "2850.0", "0")));
        // Paying with Alipay comes back not paid here, so the screen toasts a cancellation and
        // closes.
        assertEquals(R.mipmap.icon_check_true, icon(pay.alipaySelect));
        click(pay.payBtn);
        await(pay::isFinishing);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsThatCoverThePricePayItAllOnTheServer() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        int points = points(user);
        // At 100 points a yuan, the 0.29 price needs 29 points. With the whole balance offered,
        // choosing points leaves 0.0 to pay, and the server settles the order itself.
        PayAct pay = open(new Intent().putExtra("cardOrderInfo", cardOrder(user, "0.29", "" + points)));
        click(pay.jifenSelect);
        assertEquals("￥0.0", pay.restMoney.getText().toString());
        click(pay.payBtn);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderSuccessAct.class.getName(), result.getComponent().getClassName());
        assertEquals("支付成功", result.getStringExtra("title"));
        assertTrue(pay.isFinishing());
        // Exactly 29 points are gone, and the paid package has made the phone fee gift pending.
        assertEquals(points - 29, points(user));
        JSONObject gift = Api.post("/v1/order/oil_sending_charges_status", "token", user.getData().getToken(), "uid", user.getData().getUid());
        assertEquals(1, gift.getJSONObject("data").getInt("is_sending"));
    }

    @Test
    public void afterAPointsPaymentFailsPayingWithoutPointsTakesTheChosenWay() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        int points = points(user);
        // A 1.0 price with every point offered; the server is unreachable for this first try,
        // which ends in a single toast.
        PayAct pay = open(new Intent().putExtra("cardOrderInfo", cardOrder(user, "1.0", "" + points)));
        click(pay.jifenSelect);
        Api.unreachable();
        click(pay.payBtn);
        await(() -> ShadowToast.shownToastCount() == 1);
        Api.start();
        // A second tap on the points option clears it, so the retry pays by Alipay, comes back
        // cancelled and leaves the balance unchanged.
        click(pay.jifenSelect);
        click(pay.payBtn);
        await(pay::isFinishing);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals(points, points(user));
    }

    @Test
    public void aRepaymentPaidByWeChatAsksForTheOrderThenShowsTheResult() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        // The first order of the status 0 list supplies its number and money; the screen shows the
        // money parsed as a double, so an integer text gains ".0", and it hides the points row.
        JSONObject order = Api.post("/v1/user/product_order", "token", user.getData().getToken(), "uid", user.getData().getUid(),
                "status", "0", "page", "1", "page_size", "10").getJSONArray("data").getJSONObject(0);
        String price = order.getString("money");
        PayAct pay = open(new Intent().putExtra("orderno", order.getString("orderno")).putExtra("price", price));
        assertEquals("￥" + Double.parseDouble(price), pay.payMoney.getText().toString());
        assertEquals(View.GONE, pay.integral_view.getVisibility());
        click(pay.weixinSelect);
        click(pay.payBtn);
        await(PayActTest::weChatAsked);

        // For this kind of order the result page opens only after a further asynchronous step, so
        // the test waits for the screen to finish before reading the started intent.
        weChatAnswers(0);
        await(pay::isFinishing);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderSuccessAct.class.getName(), result.getComponent().getClassName());
        assertEquals("支付成功", result.getStringExtra("title"));
    }

    @Test
    public void refusalsAndAPaymentCancelledInWeChat() throws Exception {
        // A bare order number and price with nobody logged in: the first tap toasts a login
        // request and starts nothing.
        PayAct pay = open(new Intent().putExtra("orderno", "X0000").putExtra("price", "10"));
        click(pay.payBtn);
        assertEquals("您尚未登录，请先登录", ShadowToast.getTextOfLatestToast());
        Api.login();
        // After login the tap brings a second toast while the screen stays open.
        click(pay.payBtn);
        await(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(pay.isFinishing());

        // errCode -2 is a cancel in WeChat; the screen toasts it and closes.
        weChatAnswers(-2);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void eachOtherKindOfOrderShowsItsAmountAndAsksForItsOwnPayment() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        // A transport order from the server supplies a real order number and cash price for the
        // train intent.
        JSONObject ticket = Api.post("/v1/user/transport_order_lists", "token", user.getData().getToken(), "uid", user.getData().getUid(),
                "state", "2", "status", "0", "page", "1", "page_size", "15").getJSONArray("data").getJSONObject(0);
        Gson gson = new Gson();
        // Each intent carries one order under the extra key the screen reads for that kind, built
        // with Gson from short JSON; the airline order also needs the seat position, the
        // passengers and the money.
        Intent[] orders = {
                new Intent().putExtra("orderInfo", gson.fromJson("{pid:'1',price:'60',money:'60.0',num:'1',integral:'0'}", ProductOrderInfo.class)),
                new Intent().putExtra("getOilcardInfo", gson.fromJson("{price:'100.0',amount:'100',type:'1',integral:'0'}", OrderInfoBean.class)),
                new Intent().putExtra("phoneOrderInfo", gson.fromJson("{phone:'13800000001',price:'95.0',integral:'0'}", OrderInfoBean.class)),
                new Intent().putExtra("videoOrder", gson.fromJson("{username:'u1',item_id:'1',price:'19.8',integral:'0'}", VideoOrderInfo.class)),
                new Intent().putExtra("train_orderno", ticket.getString("orderno")).putExtra("trainPrice", ticket.getString("total_pay_cash")),
                new Intent().putExtra("airlinePayInfo", gson.fromJson("{orgCity:'PEK',dstCity:'SHA',date:'2030-01-01',flightNo:'CA1501',"
                        + "passgerCount:1,airSeats:{airSeat:[{seatCode:'Y',settlePrice:'800'}]}}", CheckAllAirLineListBean.DataBean.class))
                        .putExtra("position", 0).putExtra("passengers", "张三").putExtra("money", 800.0),
                new Intent().putExtra("weizhang_order", gson.fromJson("{orderno:'WZ201903010001',price:'200.00'}", WeiZhangOrderInfo.class))};
        // Amounts follow the order of the intents, each shown as a parsed double, so a price of
        // 200.00 shows as 200.0.
        String[] amounts = {"60.0", "100.0", "95.0", "19.8", "" + Double.parseDouble(ticket.getString("total_pay_cash")), "800.0", "200.0"};
        for (int i = 0; i < orders.length; i++) {
            PayAct pay = open(orders[i]);
            assertEquals("￥" + amounts[i], pay.payMoney.getText().toString());
            // Each order is paid the way the screen opens with and comes back cancelled, closing
            // the screen before the next one opens.
            click(pay.payBtn);
            await(pay::isFinishing);
            assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        }
    }
}
