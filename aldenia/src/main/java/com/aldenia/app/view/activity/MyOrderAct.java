/*
 * Shows the user's product orders in a paged list with pull-to-refresh, filtered by one of five
 * tabs, and lets the user cancel an order, confirm receipt, delete an order or go to payment.
 * Every server reply goes through the single objectListener, which tells requests apart by their
 * what code: 0 is a list page, and 1 to 3 are order actions. The shared fields p and status decide
 * what callHttp asks for. A tab change, a refresh or a successful action resets p to 1, so the
 * next reply replaces mList, while load-more advances p and appends. mList is the same list the
 * adapter shows, so it is changed in place and then notifyDataSetChanged is called.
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

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.aldenia.app.R;
import com.aldenia.app.bean.MyOrderBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.lock.AppDialog;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.view.adapter.MyProductOrderAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOrderAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    private AppDialog hintDialog;
    /**
     * p is the page to request next. It is reset to 1 on tab change, on refresh and after any
     * successful order action, steps back when a later page fails, and a page-1 reply replaces the
     * list instead of extending it.
     */
    private int p = 1;     //开始第一页
    private int status =0; //默认未支付
    /**
     * Starts true, so the request from onCreate passes true to CallServer. The list's refresh and
     * load-more set it to false, and from then on it stays false, including for later tab changes.
     */
    boolean isLoading = true;
    MyProductOrderAdapter adapter;
    /**
     * This instance is handed to the adapter in initRecycler, so it must only be modified in place
     * with clear and addAll; replacing it would detach the adapter's data.
     */
    List<MyOrderBean.DataBean> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Binding has to come before anything touches an @BindView field; until then titleName,
        // xtablayout and the rest are null.
        ButterKnife.bind(this);
        titleName.setText("商品订单");
        initTablayout();
        // The list request is issued before initRecycler runs; the reply handler relies on adapter
        // and the listeners that initRecycler sets up.
        callHttp();
        initRecycler();
    }
    //请求订单列表
    private void callHttp(){
        // Without stored user info no request is sent at all.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilshop.example/v1/user/product_order", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("status",status);
            request.add("page", p);
            request.add("page_size", 15);
            // What code 0 sends the reply to the list branch of objectListener. Each page holds up
            // to 15 rows, so p = 3 asks for the third block of 15.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true,isLoading);
        }
    }
    /**
     * Tablayout初始化
     */
    private void initTablayout() {
        // The order of the tabs defines the filter: tab i sends status i, so the third tab sends
        // 2.
        xtablayout.addTab(xtablayout.newTab().setText("待付款"));
        xtablayout.addTab(xtablayout.newTab().setText("待发货"));
        xtablayout.addTab(xtablayout.newTab().setText("待收货"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        // 设置模式为固定大小
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // The tab is selected before the listener is attached, so this selection does not call
        // onTabSelected; the request in onCreate loads tab 0 instead.
        xtablayout.getTabAt(0).select(); //默认选中第一个
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Resetting p makes the reply replace the list rather than append to the previous
                // tab's rows. The old rows stay visible until that reply arrives.
                p = 1;
                // Maps each position to the same status value; a position outside 0 to 4 would
                // keep the previous status.
                if (position == 0) {
                    status=0;
                } else if (position == 1) {
                    status=1;
                }else if(position == 2 ){
                    status=2;
                }else if (position==3){
                    status=3;
                }else if (position==4){
                    status=4;
                }
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected sends no request.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        adapter = new MyProductOrderAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Both handlers funnel into callHttp, and p alone decides whether the reply
                // replaces the list or extends it.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // p is advanced before the request is sent. On failure the reply handler steps it
                // back, so the same page is asked for again.
                p++;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyProductOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                // initDialog picks its title, hint and action from the row's order status, so the
                // text passed here is replaced for statuses 0, 1, 2 and 4.
                initDialog(1,"确定取消该订单吗","确定",i);
            }
        });
        adapter.setItemPayClickListener(new MyProductOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
                // i is a position in mList, the same list the adapter displays.
                MyOrderBean.DataBean info = mList.get(i);
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getOrderno());
                    // Concatenating with an empty string turns the amount into a String extra, so
                    // a money value of 12.5 is sent as "12.5".
                    intent.putExtra("price", "" + info.getMoney());
                    ActivityUtils.push(MyOrderAct.this, PayAct.class, intent);

                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });
        rcyview.setAdapter(adapter);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Success means the code field equals 200. A missing code reads as 0 through
                    // optInt and takes the failure branch.
                    if (jsonObject.optInt("code") == 200) {
                        MyOrderBean bean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        // Page 1 replaces the list and ends the refresh indicator. Later pages
                        // append and end the load-more indicator, so 30 rows plus a page of 15
                        // gives 45.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                        } else {
                            // An empty later page leaves the list unchanged, and p stays advanced;
                            // after an empty page 3, the next load-more asks for page 4.
                            if (bean.getData().size() > 0) {
                                mList.addAll(bean.getData());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The choice depends on the total list size, not on the last page, so only
                        // an empty list shows the no-data view.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        if (p == 1) {
                            rcyview.completeRefresh();
                        } else {
                            // The failed page is asked for again by the next load-more.
                            p--;
                            rcyview.completeLoadMore();
                        }
                    }
                    break;
                // A cancel (1) or a confirm-receipt (2) that succeeds reloads page 1 of the
                // current tab, so the list shows the server's state after the change.
                case 1:
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // A successful delete is handled the same way as the other actions.
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Action requests (what 1 to 3) that fail only show a toast; only list requests touch
            // paging.
            AppTools.toast(exception.getMessage());
            // Follows the same rule as a non-200 list reply: a failed later page steps p back so
            // the next load-more asks for it again.
            if (what == 0) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    p--;
                    rcyview.completeLoadMore();
                }
            }
        }
    };


    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                // The finish button opens MyOrderFilterAct.
                ActivityUtils.push(MyOrderAct.this, MyOrderFilterAct.class);
                break;
        }
    }

    //提示框
    private void initDialog(final int states, CharSequence hint, CharSequence ensuere, final int position) {
        // A new dialog is built on every call, and the field keeps only the latest one.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        String title = "";
        // The status is read once, when the dialog opens. The confirm listener captures it, while
        // the order id is read from mList at position only when confirm is tapped.
        int orderStatus = mList.get(position).getStatus();
        // Any status other than 0, 1, 2 or 4 leaves the title empty and shows the hint that was
        // passed in.
        if (orderStatus == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗";
        } else if (orderStatus == 1) {
            title = "提醒发货";
            hint = "是否要提醒发货？";
        } else if (orderStatus == 2) {
            title = "确认收货";
            hint = "是否要确认收货？";
        } else if (orderStatus == 4) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                // The only case handled is states 1, which is the value the cancel callback
                // passes.
                switch (states) {
                    case 1:
                        // Status 0 sends a cancel request with what 1. Status 1 only shows a toast
                        // and sends nothing. Status 2 sends a confirm-receipt request with what 2,
                        // and status 4 sends a delete request with what 3. Each request carries
                        // type 4 and the row's id.
                        if (orderStatus == 0) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilshop.example/v1/order/cancel_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", mList.get(position).getId());
                            // Unlike the list requests, action requests always pass true as the
                            // last argument, whatever the value of isLoading.
                            CallServer.getRequestInstance().add(MyOrderAct.this, 1, request, objectListener, true, true);

                        } else if (orderStatus == 1) {
                            AppTools.toast("提醒成功");
                        } else if (orderStatus == 2) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilshop.example/v1/order/queren_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", mList.get(position).getId());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 2, request, objectListener, true, true);
                        }else if (orderStatus == 4){
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.oilshop.example/v1/order/delete_order", RequestMethod.POST);
                            request.add("token", SharedInfo.getInstance().gettToken());
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("type", 4);
                            request.add("id", mList.get(position).getId());
                            CallServer.getRequestInstance().add(MyOrderAct.this, 3, request, objectListener, true, true);
                        }
                }
            }
        }, ensuere);
        // Cancelling only closes the dialog and sends no request.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
