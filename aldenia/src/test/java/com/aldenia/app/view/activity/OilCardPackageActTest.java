/*
 * Exercises the oil card package screen. A test picks one of four packages, sets the monthly
 * amount and chooses a card and a coupon through pickers that return results, then sends the order
 * to PayAct or, in return mode, back to the caller. open waits for the four packages, pick lays
 * the grid out at a fixed width and taps a cell, and plan taps the recharge plan row until a new
 * popup appears. Results from the card and coupon screens are fed back by hand with receiveResult.
 * Expected prices follow months × monthly amount at the package's rate, less any coupon.
 */
package com.aldenia.app.view.activity;

import static com.aldenia.app.Api.await;
import static com.aldenia.app.Api.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldenia.app.Api;
import com.aldenia.app.R;
import com.aldenia.app.bean.OrderInfoBean;
import com.aldenia.app.bean.RUserInfoBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilCardPackageActTest {

    private OilCardPackageAct activity;

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    private void open(Intent intent) throws Exception {
        activity = Robolectric.buildActivity(OilCardPackageAct.class, intent).setup().get();
        // Every test expects four packages; until they arrive the grid has nothing to tap.
        await(() -> activity.rcyview.getAdapter().getItemCount() == 4);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        click(activity.findViewById(id));
    }

    /** Taps the package at index i of the grid. */
    private void pick(int i) {
        RecyclerView grid = activity.rcyview;
        // EXACTLY 480 gives the grid's columns real widths while the zero height spec leaves the
        // height free; without a layout, findViewHolderForAdapterPosition finds no holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 480, grid.getMeasuredHeight());
        click(grid.findViewHolderForAdapterPosition(i).itemView);
    }

    private static PopupWindow popup() {
        // The latest popup the application saw; plan compares popups by reference to tell a new
        // one from the old one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the plan popup once the server's plan has come, and returns its rows. */
    private RecyclerView plan() throws Exception {
        PopupWindow before = popup();
        // The popup opens only once the plan has come, so the row is tapped again on each poll
        // until a popup other than the earlier one appears.
        await(() -> {
            tap(R.id.recharge_plan_view);
            return popup() != before;
        });
        assertTrue(popup().isShowing());
        return popup().getContentView().findViewById(R.id.pop_recyview);
    }

    @Test
    public void aPackageAndTheMonthlyAmountPriceTheOrderWhichGoesToPayAct() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        // Zero months and a zero amount; the reply supplies the first card's name and id, the
        // coupon count and the points the order should carry.
        JSONObject meal = Api.post("/v1/index/oil_meal", "uid", user.getData().getUid(), "token", user.getData().getToken(),
                "use_num", "0", "gt_money", "0").getJSONObject("data");
        open(new Intent());
        assertEquals("油卡优惠套餐", text(R.id.title_name));
        assertEquals(View.VISIBLE, activity.haveOidcardView.getVisibility());
        assertEquals(meal.getJSONArray("member_oil").getJSONObject(0).getString("name"), text(R.id.oidcard_name));
        assertEquals(meal.getInt("coupon") + "张", text(R.id.coupon_count));

        pick(1);
        // Package 1 runs six months at 500 a month: 3000, which at 95% is 2850, a saving of 150.
        assertEquals("充值6个月  原价3000.0元 折扣价2850.0元  省150.0元", text(R.id.recharge_info));
        assertEquals("总计： ￥2850.0", text(R.id.money_all));
        // One plus step raises the monthly amount from 500 to 600: 600 × 6 = 3600, which at 95% is
        // 3420, a saving of 180.
        tap(R.id.jia_btn);
        assertEquals("600", text(R.id.yuechong_account));
        assertEquals("总计： ￥3420.0", text(R.id.money_all));
        assertEquals("(省180.0元)", text(R.id.economy_txt));

        RecyclerView rows = plan();
        await(() -> rows.getAdapter().getItemCount() == 6);
        assertEquals("充值计划-6个月", ((TextView) rows.getRootView().findViewById(R.id.title)).getText().toString());

        tap(R.id.recharge);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        OrderInfoBean order = (OrderInfoBean) pay.getSerializableExtra("cardOrderInfo");
        assertEquals(meal.getJSONArray("member_oil").getJSONObject(0).getInt("id") + "", order.getOil_id());
        // The order carries the total, the monthly amount, the months, the rate as 9.5, type 2 and
        // the points from the meal reply.
        assertEquals("3420.0 600 6 9.5 2 " + meal.getInt("integral"), order.getPrice() + " " + order.getAmount() + " "
                + order.getTotal_periods() + " " + order.getSale() + " " + order.getType() + " " + order.getIntegral());
    }

    @Test
    public void theCardAndCouponPickersAnswerItAndTheCouponGoesWithTheOrder() throws Exception {
        Api.login("13900000000");
        open(new Intent());
        pick(0);
        RecyclerView rows = plan();
        click(rows.getRootView().findViewById(R.id.exit_btn));
        assertFalse(popup().isShowing());
        tap(R.id.have_oidcard_view);
        ShadowActivity.IntentForResult cards = shadowOf(activity).getNextStartedActivityForResult();
        // The card picker is started for request 100 with oid 1, and the coupon picker below for
        // 200; receiveResult must get the started intent so that the screen sees the matching
        // request code.
        assertEquals(100, cards.requestCode);
        assertEquals(1, cards.intent.getIntExtra("oid", 0));
        MyOilCardListAct picker = Robolectric.buildActivity(MyOilCardListAct.class, cards.intent).setup().get();
        RecyclerView list = picker.rcyview;
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        click(list.getChildAt(2));
        shadowOf(activity).receiveResult(cards.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(((TextView) list.getChildAt(2).findViewById(R.id.oil_card_name)).getText().toString(), text(R.id.oidcard_name));

        String total = text(R.id.money_all);
        tap(R.id.my_coupon_view);
        ShadowActivity.IntentForResult coupons = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, coupons.requestCode);
        Activity coupon = Robolectric.buildActivity(SelectCouponAct.class, coupons.intent).setup().get();
        assertEquals("选择优惠券", ((TextView) coupon.findViewById(R.id.title_name)).getText().toString());
        // Package 0 runs three months at 500, so the coupon screen is told about an order of 1500.
        assertEquals("充值3个月  订单金额1500.0元", ((TextView) coupon.findViewById(R.id.coupon_for)).getText().toString());
        click(coupon.findViewById(R.id.ic_back));
        assertTrue(coupon.isFinishing());
        // Backing out gives RESULT_CANCELED with no data, and the total must stay as it was.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(coupon).getResultCode());
        shadowOf(activity).receiveResult(coupons.intent, Activity.RESULT_CANCELED, null);
        assertEquals(total, text(R.id.money_all));

        Activity again = Robolectric.buildActivity(SelectCouponAct.class, coupons.intent).setup().get();
        ListView list2 = again.findViewById(R.id.coupon_list);
        await(() -> list2.getCount() == 2);
        list2.performItemClick(null, 0, 0);
        assertTrue(again.isFinishing());
        Intent chosen = shadowOf(again).getResultIntent();
        assertEquals("10", chosen.getStringExtra("money"));
        assertTrue(chosen.getStringExtra("coupon_id").matches("\\d+"));
        shadowOf(activity).receiveResult(coupons.intent, shadowOf(again).getResultCode(), chosen);
        // With the 10 coupon, 1500 becomes 1460 and the saving is 40, so the package rate itself
        // takes 30 off before the coupon.
        assertEquals("总计： ￥1460.0", text(R.id.money_all));
        assertEquals("已选10.0元优惠券", text(R.id.coupon_count));
        assertEquals("充值3个月  原价1500.0元 折扣价1460.0元  省40.0元", text(R.id.recharge_info));
        tap(R.id.recharge);
        OrderInfoBean order = (OrderInfoBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("cardOrderInfo");
        assertEquals(chosen.getStringExtra("coupon_id"), order.getCoupon_id());

        // The same coupon chosen again takes its amount off once; a new amount drops it.
        shadowOf(activity).receiveResult(coupons.intent, shadowOf(again).getResultCode(), chosen);
        assertEquals("总计： ￥1460.0", text(R.id.money_all));
        tap(R.id.jia_btn);
        // Changing the amount drops the coupon, and the coupon row goes back to a count that ends
        // in its unit character.
        await(() -> text(R.id.coupon_count).endsWith("张"));
        tap(R.id.recharge);
        order = (OrderInfoBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("cardOrderInfo");
        assertEquals("", order.getCoupon_id());
        // At 600 a month the three months come to 1800; at the same rate, which turned 1500 into
        // 1470, that is 1764, and no coupon comes off.
        assertEquals("1764.0", order.getPrice());
    }

    @Test
    public void theCouponRowWaitsForThePackages() throws Exception {
        Api.login("13900000000");
        // With the server unreachable the packages never load, so tapping the coupon row must
        // start no picker.
        Api.unreachable();
        activity = Robolectric.setupActivity(OilCardPackageAct.class);
        tap(R.id.my_coupon_view);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        Api.start();
    }

    @Test
    public void withoutAPackageOrACardItRefuses() throws Exception {
        // This user has no card, so the no-card view shows instead of the card row.
        Api.login();
        open(new Intent());
        assertEquals(View.VISIBLE, activity.noOidcardView.getVisibility());
        // Each refusal shows a toast; the amount buttons and recharge need a package first.
        tap(R.id.jia_btn);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        tap(R.id.recharge);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        tap(R.id.my_coupon_view);
        assertEquals("暂无优惠券", ShadowToast.getTextOfLatestToast());
        // Package 3 is refused as not open, and recharge still refuses afterwards, so the tap
        // selects nothing.
        pick(3);
        assertEquals("该套餐尚未开放", ShadowToast.getTextOfLatestToast());
        tap(R.id.recharge);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        pick(0);
        tap(R.id.recharge);
        assertEquals("请选择油卡", ShadowToast.getTextOfLatestToast());
        tap(R.id.no_oidcard_view);
        assertEquals(AddOilCardAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.get_oidcard);
        assertEquals(GetOilCardAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPresetAmountStopsAtTheLimitsAndReturnModeHandsThePackageBack() throws Exception {
        Api.login("13900000000");
        // Preset extras pick package 1 for six months at 100 a month: 100 × 6 at 95% is 570. 100
        // is the lowest amount, so the minus step is refused and the amount stays.
        open(new Intent().putExtra("select", 1).putExtra("month", 6).putExtra("gt_money", 100.0));
        assertEquals("总计： ￥570.0", text(R.id.money_all));
        tap(R.id.jian_btn);
        assertEquals("不能再减啦", ShadowToast.getTextOfLatestToast());
        assertEquals("100", text(R.id.yuechong_account));

        // intentType 200 hides the card row and makes recharge finish with the package as the
        // result instead of opening PayAct; at 5000 the plus step is refused.
        open(new Intent().putExtra("intentType", 200).putExtra("select", 1).putExtra("month", 6).putExtra("gt_money", 5000.0));
        assertEquals(View.GONE, activity.oilcardSlectView.getVisibility());
        tap(R.id.jia_btn);
        assertEquals("不能再加了", ShadowToast.getTextOfLatestToast());
        tap(R.id.recharge);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // 5000 × 6 = 30000, which at 95% is 28500.
        assertEquals(28500.0, result.getDoubleExtra("packageMoney", 0), 0);
        assertEquals(6, result.getIntExtra("month", 0));
        assertEquals("5000", result.getStringExtra("yuechongMoney"));
        // The package id comes back as text, taken from the screen's own list at the selected
        // index.
        assertEquals("" + activity.mList.get(1).getId(), result.getStringExtra("packageId"));
    }
}
