/*
 * Shows one phone recharge order and lets the user pay, cancel, call support, copy the order
 * number or view the recharge plan. onCreate reads the order id from the intent and posts a detail
 * request. The shared objectListener parses a code-200 reply into info and fills the views through
 * setInfo. info stays null until that reply arrives, so each click that needs it checks for null
 * first. Each request's what value, 0 for details and 1 for cancellation, picks the branch that
 * handles its reply.
 */
package com.aldenia.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldenia.app.R;
import com.aldenia.app.bean.PhoneRechargeListBean;
import com.aldenia.app.bean.PhoneRechargeOrderDetail;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.lock.AppDialog;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.utils.PopWindowUtils;
import com.aldenia.app.utils.SPUtil;
import com.aldenia.app.utils.StringUtil;
import com.aldenia.app.view.adapter.PopRechargePlanAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PhoneRechargeOrderDetailAct extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.pc_price)
    TextView pcPrice;
    @BindView(R.id.pc_phone)
    TextView pcPhone;
    @BindView(R.id.pc_content)
    TextView pcContent;
    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;
    @BindView(R.id.pc_coupon)
    TextView pcCoupon;
    @BindView(R.id.pc_total_price)
    TextView pcTotalPrice;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    /**
     * The parsed detail reply. It is null until the what-0 request succeeds with code 200, and it
     * stays unchanged on a failed or non-200 reply.
     */
    private PhoneRechargeOrderDetail info;
    /**
     * Order id from the "id" extra, sent as the id of the detail request.
     */
    private int id;
    private int type;
    private int status;
    private int statusType;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.plan_intro)
    TextView planIntro;
    @BindView(R.id.plan_view)
    LinearLayout planView;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * Replaced each time the plan popup opens. The popup's content callback and exit button read
     * this field, not a local copy.
     */
    PopWindowUtils popWindowUtils;
    /**
     * Recreated on every initDialog call. The button listeners dismiss whichever dialog this field
     * holds when they are clicked.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_rcge_order_detail);
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        Intent intent = getIntent();
        // A missing extra gives id 0, and 0 is still sent to the server.
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        callHttp();

    }

    private void callHttp() {
        // The uid is read from the user info, so no request is made without it. In that case a
        // not-logged-in toast shows and info stays null.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/phone_details", RequestMethod.POST);
            request.add("id", id);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            // what 0 routes the reply to the details branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }

    /**
     * Needs info and its data to be non-null. It is called only from the details success branch,
     * after info is assigned.
     */
    private void setInfo() {
        orderStatusTxt.setText(info.getData().getStatus_text());
        title.setText(info.getData().getTitle());
        // Shows the original price, then the coupon as a negative amount, then the charged price
        // as the total.
        pcPrice.setText("￥" + (info.getData().getYuan_jia()));
        pcPhone.setText(info.getData().getPhone());
        pcContent.setText(info.getData().getContent());
        // A coupon equal to the string "0" shows the no-coupon text. A value such as "5" shows as
        // -￥5.
        if (info.getData().getCoupon().equals("0")) {
            pcCoupon.setText("无");
        } else {
            pcCoupon.setText("-￥" + info.getData().getCoupon());
        }
        pcTotalPrice.setText("￥" + info.getData().getPrice());
        orderTime.setText(info.getData().getOrder_time());
        orderNumber.setText(info.getData().getOrderno());
        // Status 0 shows the pay button. Status 1 turns the other button into a support button.
        // Any other status hides both buttons.
        if (info.getData().getStatus() == 0) {
            payBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.GONE);
            cancelOrderBtn.setText("取消订单");
        } else if (info.getData().getStatus() == 1) {
            payBtn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("客服");
        } else {
            payBtn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cancel_order_btn, R.id.pay_btn, R.id.copy_btn, R.id.ic_back, R.id.plan_view})
    public void onViewClicked(View view) {
        // Cancel and pay show an error toast while info is null. The plan view does nothing in
        // that case.
        switch (view.getId()) {
            case R.id.cancel_order_btn:

                if (info != null) {
                    // initDialog replaces this hint with text chosen by status. So when status is
                    // 1 and this button is the support button, the user sees the call prompt
                    // instead of the cancel text.
                    initDialog(1, "确定取消该订单吗", "确定");
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

                break;
            case R.id.pay_btn:
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getData().getOrderno());
                    // The price goes to PayAct as a string extra, built by concatenating it with
                    // an empty string, together with the order number.
                    intent.putExtra("price", info.getData().getPrice() + "");

                    ActivityUtils.push(this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

                break;
            case R.id.copy_btn:
                // Copies the displayed text. setInfo fills it with the order number, but before
                // the reply arrives it is whatever the layout holds.
                AppTools.copy(this, orderNumber.getText().toString().trim());
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.plan_view:
                if (info != null) {
                    // An empty plan list opens no popup.
                    if (info.getData().getPlan().size() != 0) {
                        showPlanPop();
                    }
                }
                break;
        }
    }

    /**
     * type selects the confirm action, and only 1 is handled. hint is replaced when status is 0 or
     * 1, and the title stays empty for any other status.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        // Status is captured once, so the confirm action follows the status at the time the dialog
        // opened, even if info is replaced later.
        final int states = info.getData().getStatus();
        String title = "";
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (states == 1) {
            title = "拨打客服";
            hint = "是否拨打客服电话？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        // Status 0 posts a cancellation with type 5 and the order id taken from
                        // the reply, sent as what 1 so the listener handles it as a cancel.
                        if (states == 0) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 5);
                            request.add("id", info.getData().getId());
                            CallServer.getRequestInstance().add(PhoneRechargeOrderDetailAct.this, 1, request, objectListener, true, true);
                        } else if (states == 1) {
                            //打给客服
                            String phone = (String) SPUtil.get(PhoneRechargeOrderDetailAct.this, "kefu_phone", "");
                            // The support number is read from shared preferences under
                            // "kefu_phone". The empty default means nothing is stored, which shows
                            // a try-later toast and places no call.
                            if (StringUtil.isEmpty(phone)) {
                                AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                            } else {
                                AppTools.callTel(PhoneRechargeOrderDetailAct.this, phone);
                            }
                        }
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * 展示具体套餐
     */
    private void showPlanPop() {
        // A new PopWindowUtils is built on every open. The content callback fills the list once
        // the layout set at the end of this chain is inflated.
        popWindowUtils = new PopWindowUtils(this);
        // The callback is registered first, then the chain sets the plan layout and shows the
        // popup centered on ll_view.
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                SuperRecyclerView pop_recyview = contentView.findViewById(R.id.pop_recyview);
                TextView title = contentView.findViewById(R.id.title);
                title.setText("充值计划");
                // Each detail plan entry is copied field by field into the list-bean type that
                // PopRechargePlanAdapter takes. Only no, price and time carry over.
                List<PhoneRechargeListBean.DataBean.PlanBean> planBeanList = new ArrayList<>();
                for (int i = 0; i < info.getData().getPlan().size(); i++) {
                    PhoneRechargeOrderDetail.DataBean.PlanBean detailPlan = info.getData().getPlan().get(i);
                    PhoneRechargeListBean.DataBean.PlanBean phoneBean = new PhoneRechargeListBean.DataBean.PlanBean();
                    phoneBean.setNo(detailPlan.getNo());
                    phoneBean.setPrice(detailPlan.getPrice());
                    phoneBean.setTime(detailPlan.getTime());
                    planBeanList.add(phoneBean);

                }

                final PopRechargePlanAdapter popAdapter = new PopRechargePlanAdapter(PhoneRechargeOrderDetailAct.this, planBeanList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(PhoneRechargeOrderDetailAct.this));
                // Refresh and load-more are turned off because the whole plan list is already in
                // memory.
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.notifyDataSetChanged();

                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_rchge_plan_view).showInCenter(ll_view);
    }

    /**
     * Shared by every request in this activity, with what telling the replies apart. A non-200
     * detail reply shows the server message and leaves info as it was.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The whole reply is logged under the order details tag before it is parsed.
            JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        // Gson maps the complete reply, including code and message, onto
                        // PhoneRechargeOrderDetail. Views are filled only if the result is
                        // non-null.
                        info = gson.fromJson(jsonObject.toString(), PhoneRechargeOrderDetail.class);
                        if (info != null) {
                            setInfo();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 1:
                    // After a successful cancel, the order list opens. The server message is shown
                    // as a toast whether or not the cancel succeeded.
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(PhoneRechargeOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(PhoneRechargeOrderDetailAct.this, MyOrderAct.class);
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On a request failure the exception message is shown as a toast. Nothing is retried,
            // and info keeps its previous value.
            AppTools.toast(exception.getMessage());
        }
    };
}
