/*
 * Prices an oil-card recharge package. The user picks a package of months, steps the monthly
 * amount, and picks a card and a coupon, while the screen shows the original price, discounted
 * price and saving. Each change posts uid, token, months and total to the server. The reply
 * refills the package grid, the user's cards, the coupon count and the plan used by the popup. The
 * fields month, zhekou, price, sorcePrice, sparePrice and gt_money carry the pricing between the
 * click handlers, the reply handler and onActivityResult. The choice either returns to the caller
 * when intentType is 200 or becomes an order handed to PayAct.
 */
package com.aldenia.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldenia.app.GlideApp;
import com.aldenia.app.R;
import com.aldenia.app.bean.OidcardPackageBean;
import com.aldenia.app.bean.OrderInfoBean;
import com.aldenia.app.bean.PhoneRechargeListBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.PopWindowUtils;
import com.aldenia.app.utils.SPUtil;
import com.aldenia.app.utils.StringUtil;
import com.aldenia.app.view.adapter.OidCardPackageAdapter;
import com.aldenia.app.view.adapter.OidCardPriceAdapter;
import com.aldenia.app.view.adapter.PopRechargePlanAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Extras read: intentType (200 hides the card picker and returns the choice as a result), select
 * (1 preselects the package matching month), month, gt_money and zhekou.
 */
public class OilCardPackageAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.oid_icon)
    ImageView oidIcon;
    @BindView(R.id.oidcard_name)
    TextView oidcardName;
    @BindView(R.id.oidcard_num)
    TextView oidcardNum;
    @BindView(R.id.have_oidcard_view)
    RelativeLayout haveOidcardView;
    @BindView(R.id.get_oidcard)
    TextView getOidcard;
    @BindView(R.id.no_oidcard_view)
    LinearLayout noOidcardView;
    @BindView(R.id.add_oidcard)
    TextView addOidcard;
    private OidCardPriceAdapter priceAdapter;
    /**
     * Grid adapter over mList; built once in initRecycler and notified after each successful
     * reply.
     */
    private OidCardPackageAdapter adapter;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.my_coupon_view)
    LinearLayout myCouponView;
    @BindView(R.id.yuechong_account)
    TextView yuechongAccount;
    @BindView(R.id.jian_btn)
    ImageView jianBtn;
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.recharge_info)
    TextView rechargeInfo;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.recharge_plan_view)
    LinearLayout rechargePlanView;
    @BindView(R.id.recharge_plan_txt)
    TextView rechargePlanTxt;
    @BindView(R.id.oilcard_slect_view)
    LinearLayout oilcardSlectView;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    @BindView(R.id.price_recycler)
    SuperRecyclerView price_recycler;
    private String token;
    private String uid;
    /**
     * The packages of the latest reply. They are shared with the grid adapter by reference, so
     * they are cleared and refilled in place rather than replaced.
     */
    List<OidcardPackageBean.DataBean.OilMealBean> mList = new ArrayList<>();
    /**
     * The user's cards from the latest reply; initData shows only the first.
     */
    List<OidcardPackageBean.DataBean.MemberOilBean> memberOilBeanList = new ArrayList<>();
    PopWindowUtils popWindowUtils;
    /**
     * Passed as the last argument of CallServer's add. The first request passes true; after any
     * package tap it stays false.
     */
    boolean isLoading = true;
    int p = 1;
    /**
     * The discounted price shown in the total, rounded to the cent, less any chosen coupon.
     */
    private double price;
    /**
     * The latest successful reply. The coupon, plan and recharge handlers read it and do nothing,
     * or show a message, while it is null.
     */
    private OidcardPackageBean bean;
    /**
     * The chosen package. It stays null until a tap or the preset match in initData, and the step
     * buttons and rechargeNow refuse to act while it is null.
     */
    private OidcardPackageBean.DataBean.OilMealBean oilMealBean;
    /**
     * The card id sent with the order. It is filled from the first card of a reply or from the
     * card picker; outside intentType 200 an empty value blocks the order.
     */
    private String oilId = "";
    private int oilType;
    private String packageId;
    private String coupon_id = "";
    /**
     * The amount of the coupon taken off the price shown, 0 without one.
     */
    private double chosenCoupon;
    private double amount2 = 0;
    /**
     * Months times the monthly amount, before any discount.
     */
    private double sorcePrice;
    /**
     * sorcePrice minus price, plus the amount of any chosen coupon.
     */
    private double sparePrice;
    /**
     * The package's dis_sale as a rate out of ten: price is total times zhekou divided by 10.
     */
    private double zhekou;
    private int month;
    private int presetMonth;
    /**
     * The undiscounted total sent to the server as gt_money.
     */
    private double gt_money;
    private double presetMoney;
    private double gt_zhekou;
    /**
     * Returned to the caller with the choice; nothing on this screen changes it from 1.
     */
    private int oil_item_id = 1;
    private int zsy_oil_item_id;
    private int intentType;
    /**
     * 1 while the package passed in by the caller is to be preselected. A package tap or either
     * step button sets it to 0.
     */
    private int select;

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();

            Log.e("油卡优惠套餐", jsonObject.toString());
            Gson gson = new Gson();
            // The package request is the only one this screen sends, under what 0.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), OidcardPackageBean.class);
                        // A null grid view means the views are not bound, so the reply stops here,
                        // though bean has already been replaced.
                        if (rcyview == null)
                            return;
                        mList.clear();
                        memberOilBeanList.clear();
                        mList.addAll(bean.getData().getOil_meal());
                        memberOilBeanList.addAll(bean.getData().getMember_oil());
                        rcyview.completeRefresh();
                        // initData reads the refilled lists and bean, so it must follow the addAll
                        // calls.
                        initData();
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }


        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_package);
        ButterKnife.bind(this);
        titleName.setText("油卡优惠套餐");
        titleRightBtn.setVisibility(View.GONE);
        if (getIntent() != null) {
            // With no extras every value defaults to 0, so select is 0 and no package is
            // preselected.
            intentType = getIntent().getIntExtra("intentType", 0);
            select = getIntent().getIntExtra("select", 0);
            month = getIntent().getIntExtra("month", 0);
            // presetMonth and presetMoney keep the values passed in, while month and gt_money change
            // with later selections.
            presetMonth = month;
            gt_money = getIntent().getDoubleExtra("gt_money", 0);
            presetMoney = gt_money;
            gt_zhekou = getIntent().getDoubleExtra("zhekou", 0);
            // When the choice goes back to a caller, the card is not chosen here, so the card row
            // is hidden.
            if (intentType == 200)
                oilcardSlectView.setVisibility(View.GONE);
            else
                oilcardSlectView.setVisibility(View.VISIBLE);
        }
        // The (int) cast drops any fraction, so 300.5 shows as 300. The step buttons later parse
        // this text as an int.
        if (presetMoney > 0) {
            yuechongAccount.setText((int) presetMoney + "");
        }
        // The request is only queued here. Its reply is handled on the main thread after onCreate
        // returns, by which time initRecycler has built the adapter that onSucceed notifies.
        callHttp();
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the stored user on every call so each request carries the current uid and token. With
     * no stored user both are empty, which the click handlers treat as signed out.
     */
    private void callHttp() {


        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            uid = "";
            token = "";
        } else {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            token = SharedInfo.getInstance().gettToken();
        }
        // With a preset package the total is rebuilt from the values passed in; for example, 500 a
        // month for 3 months gives 1500.
        if (select == 1) {
            gt_money = presetMoney * presetMonth;
        }
        // Each request follows a new price, which no coupon has been taken off; the reply shows the
        // coupon count again.
        coupon_id = "";
        chosenCoupon = 0;

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/index/oil_meal", RequestMethod.POST);
        request.add("uid", uid);
        request.add("token", token);
        request.add("use_num", month);
        request.add("gt_money", gt_money);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initData() {
        // With at least one card the first one fills the card row and sets oilId; otherwise the
        // add-card row is shown.
        if (memberOilBeanList.size() > 0) {
            haveOidcardView.setVisibility(View.VISIBLE);
            noOidcardView.setVisibility(View.GONE);
            oidcardName.setText(memberOilBeanList.get(0).getName());
            oidcardNum.setText(memberOilBeanList.get(0).getCardno());
            oilId = "" + memberOilBeanList.get(0).getId();
            GlideApp.with(this).load(memberOilBeanList.get(0).getPic()).error(R.mipmap.shiyou2).into(oidIcon);
            // Stores the first card's phone under phonecharge in preferences.
            SPUtil.putAndApply(this, "phonecharge", memberOilBeanList.get(0).getPhone());
        } else {
            haveOidcardView.setVisibility(View.GONE);
            noOidcardView.setVisibility(View.VISIBLE);
        }
        // Both flags are read as ints with 0 as the default; onPause sets both back to 0.
        int pacClicked = (int) SPUtil.get(this, "pacClicked", 0);
        int priceClick = (int) SPUtil.get(this, "priceClick", 0);

        // The preset package is applied only for select 1, with neither flag set to 1 and at least
        // one package in the reply.
        if (select == 1 && pacClicked != 1 && priceClick != 1 && mList.size() > 0) {
            int gt_pacPosition = 0;
            // The last package whose num matches presetMonth wins; with no match index 0 is used.
            for (int i = 0; i < mList.size(); i++) {
                if (presetMonth == mList.get(i).getNum())
                    gt_pacPosition = i;
            }
            double gt_zhekou = Double.parseDouble(mList.get(gt_pacPosition).getDis_sale());
            // For example, presetMoney 500, dis_sale 9.5 and 3 months give 500 * 9.5 * 3 / 10 =
            // 1425.0, with sorcePrice 1500 and sparePrice 75.0.
            price = presetMoney * gt_zhekou * presetMonth / 10.0;
            // Rounded half-up to the cent through its text form, then read back as a double.
            price = Double.parseDouble(AppTools.scienceTurnNum(price));
            sparePrice = presetMoney * presetMonth - price;
            sorcePrice = presetMoney * presetMonth;
            String priceInfo = "充值" + presetMonth + "个月  原价" + presetMoney * presetMonth + "元 折扣价" + price + "元  省" + sparePrice + "元";
            rechargeInfo.setText(StringUtil.setNumColor(this, priceInfo));
            moneyAll.setText("总计： ￥" + price);
            economyTxt.setText("(省" + sparePrice + "元)");
            rechargePlanTxt.setText(presetMonth + "个月");
            oilMealBean = mList.get(gt_pacPosition);
            packageId = "" + oilMealBean.getId();
            amount2 = presetMoney;
            zhekou = Double.parseDouble(oilMealBean.getDis_sale());

        }
        // The reply's coupon count replaces any chosen-coupon text, matching callHttp's reset of
        // the coupon.
        couponCount.setText(bean.getData().getCoupon() + "张");


    }


    private void initRecycler() {
        adapter = new OidCardPackageAdapter(this, mList);
        if (select == 1) {
            // Passes the preset months to the adapter when a package is to be preselected.
            adapter.setMonth(presetMonth);
        }
        // Packages are laid out three to a row; the list's own refresh and load-more are switched
        // off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        adapter.setOnItemClickListener(new OidCardPackageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // From here on the user's own choice is used, so initData no longer applies the
                // preset package.
                select = 0;
                // Only packages with status 1 can be picked; others just show a message.
                if (mList.get(i).getStatus() != 1) {
                    AppTools.toast("该套餐尚未开放");
                    return;
                }
                oilMealBean = mList.get(i);
                // The monthly amount is read from the field the step buttons change, so a package
                // tap keeps the current amount.
                double money = Double.parseDouble(yuechongAccount.getText().toString());
                packageId = "" + oilMealBean.getId();
                zhekou = Double.parseDouble(oilMealBean.getDis_sale());
                month = oilMealBean.getNum();
                // For example, an amount of 500 with zhekou 9.5 over 6 months gives 2850.0, and
                // sorcePrice 3000 leaves sparePrice 150.0.
                price = (zhekou * money * month / 10.0);
                price = Double.parseDouble(AppTools.scienceTurnNum(price));
                sparePrice = month * money - price;
                sorcePrice = month * money;
                String priceInfo = "充值" + month + "个月  原价" + month * money + "元 折扣价" + price + "元  省" + sparePrice + "元";
                rechargeInfo.setText(StringUtil.setNumColor(OilCardPackageAct.this, priceInfo));
                moneyAll.setText("总计： ￥" + price);
                economyTxt.setText("(省" + sparePrice + "元)");
                rechargePlanTxt.setText(month + "个月");
                // gt_money becomes the undiscounted total so the server prices the new months; the
                // reply also resets any chosen coupon.
                gt_money = sorcePrice;
                isLoading = false;
                callHttp();
            }
        });


        rcyview.setAdapter(adapter);

    }


    /**
     * An empty uid, as set by callHttp, means no user is stored. Card, coupon and recharge actions
     * then open LoginAct.
     */
    @OnClick({R.id.ic_back, R.id.recharge_plan_view, R.id.have_oidcard_view, R.id.get_oidcard, R.id.no_oidcard_view, R.id.recharge, R.id.my_coupon_view, R.id.jian_btn, R.id.jia_btn, R.id.oilcard_slect_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.get_oidcard:
                if (StringUtil.isEmpty(uid))
                    ActivityUtils.push(this, LoginAct.class);
                else
                    ActivityUtils.push(this, GetOilCardAct.class);
                break;

            case R.id.no_oidcard_view:
                if (StringUtil.isEmpty(uid))
                    ActivityUtils.push(this, LoginAct.class);
                else
                    ActivityUtils.push(this, AddOilCardAct.class);
                break;

            case R.id.my_coupon_view:
                if (StringUtil.isEmpty(uid))
                    ActivityUtils.push(this, LoginAct.class);
                else if (bean != null) {
                    // With no coupons reported by the server, no coupon screen is opened.
                    if (bean.getData().getCoupon() == 0) {
                        AppTools.toast("暂无优惠券");
                        return;
                    }
                    double money = Double.parseDouble(yuechongAccount.getText().toString());
                    Intent couponIntent = new Intent();
                    couponIntent.setClass(this, SelectCouponAct.class);
                    couponIntent.putExtra("use_num", month);
                    couponIntent.putExtra("class_type", 1);
                    // The coupon screen gets the undiscounted total as text. For example, 3 months
                    // at 500.0 gives "1500.0".
                    couponIntent.putExtra("price", "" + (month * money));
                    // Any result with a request code other than 100 is handled as a coupon in
                    // onActivityResult.
                    startActivityForResult(couponIntent, 200);
                }

                break;
            case R.id.have_oidcard_view:
                Intent oilIntent = new Intent();
                oilIntent.setClass(this, MyOilCardListAct.class);
                oilIntent.putExtra("oid", 1);
                // Request code 100 marks the card picker's result in onActivityResult.
                startActivityForResult(oilIntent, 100);
                break;
            case R.id.jian_btn:
                jianClick();
                break;
            case R.id.jia_btn:
                jiaClick();
                break;
            case R.id.recharge_plan_view:
                if (bean != null) {
                    // An empty plan in the reply means there is nothing to show, so the popup is
                    // not opened.
                    if (bean.getData().getPlan().size() == 0) {
                        AppTools.toast("请先选择套餐");
                        return;
                    }
                    showPlanPop();
                }
                break;
            case R.id.recharge:
                if (StringUtil.isEmpty(uid))
                    ActivityUtils.push(this, LoginAct.class);
                else
                    rechargeNow();
                break;
        }
    }

    /**
     * Raises the monthly amount by 100 and prices it again with the chosen package's months and
     * rate.
     */
    private void jiaClick() {
        if (oilMealBean == null) {
            AppTools.toast("请先选择套餐");
            return;
        }
        int amount = Integer.parseInt(yuechongAccount.getText().toString());
        // Refused once the amount is 5000 or more, so from 4900 one step reaches 5000 and no
        // further step is allowed.
        if (amount >= 5000) {
            AppTools.toast("不能再加了");
            return;
        } else {
            amount = amount + 100;
            // For example, 500 goes to 600. With 3 months and zhekou 9.5 this gives sorcePrice
            // 1800, price 1710.0 and sparePrice 90.0.
            sorcePrice = month * amount;
            price = (amount * zhekou * month / 10.0);

            sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(sorcePrice));
            price = Double.parseDouble(AppTools.scienceTurnNum(price));
            // The difference is rounded again so the saving shows at most two decimals.
            sparePrice =Double.parseDouble(AppTools.scienceTurnNum(sorcePrice-price))  ;

            yuechongAccount.setText(amount + "");
            String priceInfo = "充值" + month + "个月  原价" + sorcePrice + "元 折扣价" + price + "元  省" + sparePrice + "元";
            rechargeInfo.setText(StringUtil.setNumColor(OilCardPackageAct.this, priceInfo));
            moneyAll.setText("总计： ￥" + price);
            economyTxt.setText("(省" + sparePrice + "元)");
            select = 0;
            gt_money = sorcePrice;
            // The new total is sent to the server, whose reply clears any chosen coupon and shows
            // the coupon count.
            callHttp();
        }

    }

    /**
     * Lowers the monthly amount by 100 and prices it again the same way as jiaClick.
     */
    private void jianClick() {
        if (oilMealBean == null) {
            AppTools.toast("请先选择套餐");
            return;
        } else {
            int amount = Integer.parseInt(yuechongAccount.getText().toString());
            amount -= 100;
            // The step is refused when the result would be 0 or below, so 100 cannot go lower
            // while 150 can go to 50.
            if (amount <= 0) {
                AppTools.toast("不能再减啦");
                return;
            } else {
                yuechongAccount.setText(amount + "");
                sorcePrice = month * amount;
                price = (amount * zhekou * month / 10.0);

                sorcePrice = Double.parseDouble(AppTools.scienceTurnNum(sorcePrice));
                price = Double.parseDouble(AppTools.scienceTurnNum(price));
                sparePrice =Double.parseDouble(AppTools.scienceTurnNum(sorcePrice-price))  ;

                String priceInfo = "充值" + month + "个月  原价" + sorcePrice + "元 折扣价" + price + "元  省" + sparePrice + "元";
                rechargeInfo.setText(StringUtil.setNumColor(OilCardPackageAct.this, priceInfo));
                moneyAll.setText("总计： ￥" + price);
                economyTxt.setText("(省" + sparePrice + "元)");
                gt_money = sorcePrice;
                select = 0;
                callHttp();
            }
        }
    }

    /**
     * Needs both a reply and a chosen package before anything is sent on.
     */
    private void rechargeNow() {

        Log.e("=====", "oil_item_id: " + oil_item_id);
        if (bean == null) {
            AppTools.toast("系统异常，请重新登陆尝试");
            return;
        }
        if (oilMealBean == null) {
            AppTools.toast("请先选择套餐");
            return;
        }

        // For a caller that asked for a result, the whole pricing goes back in the intent and the
        // screen closes.
        if (intentType == 200) {
            Intent intent = new Intent();
            intent.putExtra("packageMoney", price);
            intent.putExtra("sparePrice", sparePrice);
            intent.putExtra("packageId", packageId);
            intent.putExtra("sorcePrice", sorcePrice);
            intent.putExtra("yuechongMoney", "" + yuechongAccount.getText().toString());
            intent.putExtra("month", month);
            intent.putExtra("sale", "" + zhekou);
            intent.putExtra("coupon_id", coupon_id);
            // The integral comes from the latest reply, not from anything chosen here.
            intent.putExtra("integral", "" + bean.getData().getIntegral());
            intent.putExtra("oil_item_id", oil_item_id);
            intent.putExtra("zsy_oil_item_id", zsy_oil_item_id);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // A card is needed only when the order is paid from this screen.
            if (StringUtil.isEmpty(oilId)) {
                AppTools.toast("请选择油卡");
                return;
            }
            OrderInfoBean order = new OrderInfoBean();
            order.setOil_id(oilId);
            order.setPrice("" + price);
            order.setAmount("" + yuechongAccount.getText().toString());
            order.setType("2");
            order.setTotal_periods("" + month);
            order.setSale("" + zhekou);
            order.setCoupon_id(coupon_id);
            order.setOil_item_id("1");
            order.setIntegral("" + bean.getData().getIntegral());
            Intent infoIntent = new Intent();
            // putExtra accepts the order, so OrderInfoBean is Serializable or Parcelable.
            infoIntent.putExtra("cardOrderInfo", order);
            ActivityUtils.push(OilCardPackageAct.this, PayAct.class, infoIntent);
        }


    }

    /**
     * Any exception here, such as a null data intent, is caught and only printed, and the screen
     * keeps its earlier values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Code 100 is the card list: its name, number, image and id replace the card row and
            // oilId.
            if (requestCode == 100) {
                String name = data.getStringExtra("name");
                String num = data.getStringExtra("num");
                String imgUrl = data.getStringExtra("imgUrl");
                oilId = data.getStringExtra("oilId");
                oilType = data.getIntExtra("oilType", 0);
                haveOidcardView.setVisibility(View.VISIBLE);
                noOidcardView.setVisibility(View.GONE);

                oidcardName.setText(name);
                oidcardNum.setText(num);
                GlideApp.with(this).load(imgUrl).error(R.mipmap.shiyou2).into(oidIcon);

            } else {
                // Any other code is taken as the coupon screen's result, carrying coupon_id and
                // money as text.
                coupon_id = data.getStringExtra("coupon_id");
                double couponMoney = Double.parseDouble(data.getStringExtra("money"));
                // The coupon replaces any coupon chosen before: that one is added back to the price
                // shown and this one subtracted, and the saving changes by the same amount.
                double actualPay = price + chosenCoupon - couponMoney;
                // For example, a price of 1425 with a 20 coupon gives 1405 and a saving 20 higher.
                // A later 30 coupon gives 1405 + 20 - 30 = 1395.
                price = actualPay;
                Log.e("=========", "couponMoney:" + couponMoney);
                couponCount.setText("已选" + couponMoney + "元优惠券");
                // The saving moves by the difference between the new coupon and the old one.
                sparePrice += couponMoney - chosenCoupon;
                chosenCoupon = couponMoney;
                moneyAll.setText("总计： ￥" + actualPay);
                economyTxt.setText("(省" + sparePrice + "元)");
                // sorcePrice is the original price of the package and amount last priced.
                String priceInfo = "充值" + month + "个月  原价" + sorcePrice + "元 折扣价" + price + "元  省" + sparePrice + "元";
                rechargeInfo.setText(StringUtil.setNumColor(OilCardPackageAct.this, priceInfo));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the latest reply's recharge plan in a centred popup, one row per instalment.
     */
    private void showPlanPop() {
        popWindowUtils = new PopWindowUtils(this);
        // The listener must be set before setConView, since setConView calls it only when one is
        // set.
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                // The listener runs inside setConView after the PopupWindow is created, so the
                // popup's methods can be used here.
                popWindowUtils.setOutsideTouchable(true);
                SuperRecyclerView pop_recyview = (SuperRecyclerView) contentView.findViewById(R.id.pop_recyview);
                TextView title = (TextView) contentView.findViewById(R.id.title);
                title.setText("充值计划-" + month + "个月");
                // Each plan entry is copied into the plan type PopRechargePlanAdapter takes,
                // keeping number, price and time.
                List<PhoneRechargeListBean.DataBean.PlanBean> planBeanList = new ArrayList<>();
                for (int i = 0; i < bean.getData().getPlan().size(); i++) {
                    OidcardPackageBean.DataBean.PlanBean oilBeans = bean.getData().getPlan().get(i);
                    PhoneRechargeListBean.DataBean.PlanBean phoneBean = new PhoneRechargeListBean.DataBean.PlanBean();
                    phoneBean.setNo(oilBeans.getNo());
                    phoneBean.setPrice(oilBeans.getPrice());
                    phoneBean.setTime(oilBeans.getTime());
                    planBeanList.add(phoneBean);
                }


                PopRechargePlanAdapter popAdapter = new PopRechargePlanAdapter(OilCardPackageAct.this, planBeanList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(OilCardPackageAct.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);

                pop_recyview.setAdapter(popAdapter);
                popAdapter.notifyDataSetChanged();


                // The exit button closes the popup.
                contentView.findViewById(R.id.exit_btn)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popWindowUtils.dismiss();
                            }
                        });
            }
        })
                .setConView(R.layout.pop_rchge_plan_view)
                .showInCenter(ll_view);

    }

    /**
     * Sets both flags to 0 whenever the screen leaves the foreground, so initData reads 0 for them
     * until they are set again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SPUtil.putAndApply(this, "pacClicked", 0);
        SPUtil.putAndApply(this, "priceClick", 0);
    }
}
