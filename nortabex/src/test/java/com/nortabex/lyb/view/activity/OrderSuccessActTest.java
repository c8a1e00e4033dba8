/*
 * Checks the screen shown after a payment. With a paid package order in a gift month and a stored
 * phone, it offers a phone fee gift whose claim the server records. Its support line dials the
 * number the service centre screen has loaded. giftStatus reads the gift state straight from the
 * server with the logged-in user's token, so a test can compare the state before and after the
 * screen acts. open builds the screen with the same title, phone_charge, month and money extras
 * that PayAct passes for an oil package.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static com.nortabex.lyb.view.activity.MyOilCardListActTest.cards;
import static com.nortabex.lyb.view.activity.MyOilCardListActTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.nortabex.lyb.Api;
import com.nortabex.lyb.MainActivity;
import com.nortabex.lyb.bean.RUserInfoBean;
import com.nortabex.lyb.utils.SPUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderSuccessActTest {

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    private static JSONObject giftStatus(RUserInfoBean user) throws Exception {
        return Api.post("/v1/order/oil_sending_charges_status", "token", user.getData().getToken(), "uid", user.getData().getUid()).getJSONObject("data");
    }

    private static OrderSuccessAct open(String month) {
        Intent intent = new Intent().putExtra("title", "支付成功").putExtra("phone_charge", 1).putExtra("month", month).putExtra("money", "500");
        return Robolectric.buildActivity(OrderSuccessAct.class, intent).setup().get();
    }

    @Test
    public void aPaidOilOrderOfAGiftMonthClaimsThePhoneFee() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        String card = "" + cards(user).get(0).getId();
        // an oil package paid all in points: 1 yuan, 100 points
        JSONObject paid = Api.post("/v1/payi/oil_payi", "token", user.getData().getToken(), "uid", user.getData().getUid(), "oil_id", card,
                "price", "1.0", "amount", "500", "type", "2", "total_periods", "6", "sale", "9.5", "coupon_id", "", "integral", "100",
                "pay_type", "0", "oil_item_id", "1");
        // The server answers this payment with code 201, and the gift becomes pending, is_sending
        // 1.
        assertEquals(201, paid.getInt("code"));
        assertEquals(1, giftStatus(user).getInt("is_sending"));
        // The first card's phone goes into preferences under phonecharge before the screen is
        // built; claiming later flips the server's is_sending from 1 to 0.
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "phonecharge", cards(user).get(0).getPhone());

        OrderSuccessAct activity = open("6");
        assertEquals("支付成功", activity.titleName.getText().toString());
        assertEquals("支付成功", activity.orderResultTxt.getText().toString());
        // The claim button shows only after an asynchronous step, hence the wait; claiming
        // finishes the screen and goes to MainActivity.
        await(() -> activity.get_phone_fee.getVisibility() == View.VISIBLE);
        click(activity.get_phone_fee);
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, giftStatus(user).getInt("is_sending"));
    }

    @Test
    public void supportCallsTheNumberTheServiceCentreLoadedAndDoneGoesHome() throws Exception {
        // This screen is built before any login, when no service phone is known, so the support
        // tap ends in the no-phone toast.
        Intent intent = new Intent().putExtra("title", "支付成功");
        OrderSuccessAct activity = Robolectric.buildActivity(OrderSuccessAct.class, intent).setup().get();
        click(activity.rechargeIntro);
        confirm();
        assertEquals("暂无客服电话", ShadowToast.getTextOfLatestToast());

        Api.login();
        // The order of steps matters: the service centre must load its phone after login and
        // before the next result screen is built. That screen then shows the number in its support
        // text and dials it once the tap is confirmed.
        MyKeFuCenterAct service = Robolectric.setupActivity(MyKeFuCenterAct.class);
        await(() -> service.kefuPhone.getText().length() > 0);
        OrderSuccessAct withPhone = Robolectric.buildActivity(OrderSuccessAct.class, intent).setup().get();
        assertTrue(withPhone.rechargeIntro.getText().toString().contains("4000123456"));
        click(withPhone.rechargeIntro);
        confirm();
        Intent dial = shadowOf(withPhone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000123456", dial.getDataString());
        click(withPhone.finishBtn);
        assertEquals(MainActivity.class.getName(), shadowOf(withPhone).getNextStartedActivity().getComponent().getClassName());
    }
}
