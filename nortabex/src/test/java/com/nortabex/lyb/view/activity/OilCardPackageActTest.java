/*
 * Drives the oil card package screen through Robolectric, with Api.start run before each test. It
 * checks the prices the screen derives from a chosen package cell and monthly amount, the card and
 * coupon pickers it starts for a result, and the order it hands to PayAct. Each test logs in
 * first, because the cards and coupons shown come from that account. Tests then open the screen
 * through open, which waits until all four package cells are laid out. A picker screen is built
 * from the intent the package screen started, and its result is fed back with receiveResult, so
 * both ends run without a real activity stack.
 */
package com.nortabex.lyb.view.activity;

import static com.nortabex.lyb.Api.await;
import static com.nortabex.lyb.Api.click;
import static com.nortabex.lyb.view.activity.MyOilCardListActTest.cards;
import static com.nortabex.lyb.view.activity.MyOilCardListActTest.row;
import static org.junit.Assert.assertEquals;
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

import com.nortabex.lyb.Api;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.MyPersonalInfo;
import com.nortabex.lyb.bean.OrderInfoBean;
import com.nortabex.lyb.bean.RUserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OilCardPackageActTest {

    /** The grid's cells: 3, 6, 12 and 24 months, the last not open. */
    private static final int SIX_MONTHS = 1;
    /**
     * Cell indexes count from zero, so 3 is the fourth cell, the last one open waits for.
     */
    private static final int NOT_OPEN = 3;

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    private static OilCardPackageAct open(Intent intent) throws Exception {
        OilCardPackageAct activity = Robolectric.buildActivity(OilCardPackageAct.class, intent).setup().get();
        // Packages arrive asynchronously after setup; a test that reads or clicks a cell before
        // all four rows are laid out would find no row to act on.
        await(() -> activity.rcyview.getChildCount() == 4);
        return activity;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is seen by one call only.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens the plan popup once the reload after a change has brought the plan. */
    private static View planPopup(OilCardPackageAct activity) throws Exception {
        // The tap sits inside the condition, so every poll taps again until the popup shows;
        // getLatestPopupWindow returns the last popup the application showed, so an older one that
        // has closed fails the isShowing check.
        await(() -> {
            click(activity.rechargePlanView);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void pricesAPackageShowsThePlanAndPaysWithTheChosenCard() throws Exception {
        RUserInfoBean user = Api.login("13900000000");
        List<MyPersonalInfo.DataBean.FuelcardBean> cards = cards(user);
        OilCardPackageAct activity = open(new Intent());
        assertEquals("油卡优惠套餐", text(activity.titleName));
        assertEquals(View.VISIBLE, activity.haveOidcardView.getVisibility());
        // With cards, the card row shows the first card of the account's list until another is
        // picked.
        assertEquals(cards.get(0).getName(), text(activity.oidcardName));
        assertEquals("2张", text(activity.couponCount));

        // Before a cell is chosen, paying and the plan row both refuse with the same toast; the
        // closed cell only toasts and selects nothing, so paying still refuses afterwards.
        click(activity.recharge);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        click(activity.rechargePlanView);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        click(row(activity.rcyview, NOT_OPEN));
        assertEquals("该套餐尚未开放", ShadowToast.getTextOfLatestToast());
        click(activity.recharge);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());

        click(row(activity.rcyview, SIX_MONTHS));
        // Plus moves the amount from 500 to 600, so the default is 500 a month: 6 × 500 = 3000,
        // and at the order's 9.5 sale (95 percent) that is 2850, saving 150.
        assertEquals("总计： ￥2850.0", text(activity.moneyAll));
        assertEquals("(省150.0元)", text(activity.economyTxt));
        assertEquals("6个月", text(activity.rechargePlanTxt));
        // One plus step adds 100: 600 × 6 = 3600, at 95 percent 3420.
        click(activity.jiaBtn);
        assertEquals("600", text(activity.yuechongAccount));
        assertEquals("总计： ￥3420.0", text(activity.moneyAll));
        // Two minus steps leave 400: 400 × 6 = 2400, discounted to 2280, a saving of 120, all
        // repeated in the summary text.
        click(activity.jianBtn);
        click(activity.jianBtn);
        assertEquals("400", text(activity.yuechongAccount));
        assertEquals("充值6个月  原价2400.0元 折扣价2280.0元  省120.0元", text(activity.rechargeInfo));

        // The plan popup lists one row per month of the chosen package, six here.
        View plan = planPopup(activity);
        assertEquals("充值计划-6个月", text(plan.findViewById(R.id.title)));
        RecyclerView months = plan.findViewById(R.id.pop_recyview);
        assertEquals(6, months.getAdapter().getItemCount());
        click(plan.findViewById(R.id.exit_btn));

        // Tapping the card row starts the card list for request code 100; clicking its third row
        // sets that card as the list's result, and receiveResult delivers it as if the list had
        // finished.
        click(activity.haveOidcardView);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, picker.requestCode);
        MyOilCardListAct list = Robolectric.buildActivity(MyOilCardListAct.class, picker.intent).setup().get();
        await(() -> list.rcyview.getChildCount() == 3);
        click(row(list.rcyview, 2));
        shadowOf(activity).receiveResult(picker.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(cards.get(2).getName(), text(activity.oidcardName));

        // The order carries the picked card's id, the 2280 discounted price, the 400 monthly
        // amount, six periods and the 9.5 sale, with type 2 for a package.
        click(activity.recharge);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        OrderInfoBean order = (OrderInfoBean) pay.getSerializableExtra("cardOrderInfo");
        assertEquals("" + cards.get(2).getId(), order.getOil_id());
        assertEquals("2280.0", order.getPrice());
        assertEquals("400", order.getAmount());
        assertEquals("6", order.getTotal_periods());
        assertEquals("9.5", order.getSale());
        assertEquals("2", order.getType());
    }

    @Test
    public void aPresetReturnsThePackageToItsCaller() throws Exception {
        Api.login("13900000000");
        // These extras ask for a package back rather than an order: cell 1 is selected and priced
        // at once without a click, the monthly amount is 500 and the card row is hidden.
        Intent intent = new Intent().putExtra("intentType", 200).putExtra("select", 1).putExtra("month", 6).putExtra("gt_money", 500.0);
        OilCardPackageAct activity = open(intent);
        assertEquals(View.GONE, activity.oilcardSlectView.getVisibility());
        assertEquals("总计： ￥2850.0", text(activity.moneyAll));
        // Paying finishes the screen with RESULT_OK and returns the total, the months, the monthly
        // amount as text and the selected package's id.
        click(activity.recharge);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2850.0, result.getDoubleExtra("packageMoney", 0), 0);
        assertEquals(6, result.getIntExtra("month", 0));
        assertEquals("500", result.getStringExtra("yuechongMoney"));
        assertEquals("" + activity.mList.get(SIX_MONTHS).getId(), result.getStringExtra("packageId"));
    }

    @Test
    public void theMonthlyAmountStopsAtItsLimits() throws Exception {
        Api.login();
        // gt_money seeds the monthly amount. Plus before a cell is chosen is refused like paying.
        // At 5000 plus only toasts, and at 100 minus only toasts; both leave the amount unchanged.
        OilCardPackageAct high = open(new Intent().putExtra("gt_money", 5000.0));
        click(high.jiaBtn);
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        click(row(high.rcyview, SIX_MONTHS));
        click(high.jiaBtn);
        assertEquals("不能再加了", ShadowToast.getTextOfLatestToast());
        assertEquals("5000", text(high.yuechongAccount));

        OilCardPackageAct low = open(new Intent().putExtra("gt_money", 100.0));
        click(row(low.rcyview, SIX_MONTHS));
        click(low.jianBtn);
        assertEquals("不能再减啦", ShadowToast.getTextOfLatestToast());
        assertEquals("100", text(low.yuechongAccount));
    }

    @Test
    public void withoutACardItAsksForOneAndOffersToAddOrGetOne() throws Exception {
        Api.login();
        // The account logged in here has no card, as the visible no-card row shows, and no coupon,
        // as the coupon toast below shows.
        OilCardPackageAct activity = open(new Intent());
        assertEquals(View.VISIBLE, activity.noOidcardView.getVisibility());
        assertEquals(View.GONE, activity.haveOidcardView.getVisibility());
        click(row(activity.rcyview, SIX_MONTHS));
        click(activity.recharge);
        assertEquals("请选择油卡", ShadowToast.getTextOfLatestToast());
        // With no coupon, the coupon row only toasts and opens no picker.
        click(activity.myCouponView);
        assertEquals("暂无优惠券", ShadowToast.getTextOfLatestToast());
        // Both no-card entries start their screens directly, not for a result.
        click(activity.noOidcardView);
        assertEquals(AddOilCardAct.class.getName(), started(activity));
        click(activity.getOidcard);
        assertEquals(GetOilCardAct.class.getName(), started(activity));
    }

    @Test
    public void aCouponChosenInThePickerLowersThePriceAndGoesWithTheOrder() throws Exception {
        Api.login("13900000000");
        OilCardPackageAct activity = open(new Intent());
        click(row(activity.rcyview, SIX_MONTHS));
        // The coupon picker is told the undiscounted six-month total, 3000, and shows it.
        click(activity.myCouponView);
        ShadowActivity.IntentForResult coupon = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectCouponAct.class.getName(), coupon.intent.getComponent().getClassName());
        SelectCouponAct picker = Robolectric.buildActivity(SelectCouponAct.class, coupon.intent).setup().get();
        assertEquals("充值6个月  金额3000.0元", text(picker.findViewById(R.id.coupon_order)));
        // Backing out sets no result intent; feeding that null back leaves the 2850 total
        // unchanged.
        click(picker.findViewById(R.id.ic_back));
        assertNull(shadowOf(picker).getResultIntent());
        shadowOf(activity).receiveResult(coupon.intent, shadowOf(picker).getResultCode(), null);
        assertEquals("总计： ￥2850.0", text(activity.moneyAll));

        // A second picker built from the same intent loads the account's two coupons. Clicking
        // position 1 chooses the second, worth 20, and finishes with its amount and a numeric id.
        SelectCouponAct again = Robolectric.buildActivity(SelectCouponAct.class, coupon.intent).setup().get();
        ListView coupons = again.findViewById(R.id.coupon_list);
        await(() -> coupons.getCount() == 2);
        coupons.performItemClick(null, 1, 1);
        assertTrue(again.isFinishing());
        Intent chosen = shadowOf(again).getResultIntent();
        assertEquals("20", chosen.getStringExtra("money"));
        assertTrue(chosen.getStringExtra("coupon_id").matches("\\d+"));
        shadowOf(activity).receiveResult(coupon.intent, shadowOf(again).getResultCode(), chosen);
        // 2850 − 20 = 2830; the order then carries that price and the coupon's id.
        assertEquals("总计： ￥2830.0", text(activity.moneyAll));
        assertEquals("已选20.0元优惠券", text(activity.couponCount));
        click(activity.recharge);
        OrderInfoBean order = (OrderInfoBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("cardOrderInfo");
        assertEquals(chosen.getStringExtra("coupon_id"), order.getCoupon_id());
        assertEquals("2830.0", order.getPrice());

        // The same coupon chosen again takes its amount off once; a new amount drops it.
        shadowOf(activity).receiveResult(coupon.intent, shadowOf(again).getResultCode(), chosen);
        assertEquals("总计： ￥2830.0", text(activity.moneyAll));
        // Changing the monthly amount drops the coupon: the count row reloads asynchronously to
        // the count shown at opening, and the order goes out with an empty coupon id and the full
        // 600 × 6 at 95 percent, 3420.
        click(activity.jiaBtn);
        await(() -> "2张".equals(text(activity.couponCount)));
        click(activity.recharge);
        order = (OrderInfoBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("cardOrderInfo");
        assertEquals("", order.getCoupon_id());
        assertEquals("3420.0", order.getPrice());
    }

    @Test
    public void theCouponRowWaitsForThePackages() throws Exception {
        Api.login("13900000000");
        // With the server unreachable the packages never load, so the screen is built with
        // setupActivity rather than open, which would wait for cells that never come. Tapping the
        // coupon row then starts no picker. Api.start runs again in finally, as in setUp, even
        // when an assertion fails.
        Api.unreachable();
        try {
            OilCardPackageAct activity = Robolectric.setupActivity(OilCardPackageAct.class);
            click(activity.myCouponView);
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
        } finally {
            Api.start();
        }
    }
}
