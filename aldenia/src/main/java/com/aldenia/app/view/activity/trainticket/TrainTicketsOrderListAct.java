/*
 * Shows a paged list of the user's train ticket orders, with six filter tabs, pull-to-refresh,
 * load-more, and per-item cancel, delete and pay actions. Every list load goes through callHttp,
 * which sends the page p, the tab filters state and status, and order_type. All responses land in
 * objectListener, which tells them apart by request code: 0 for a list page, 1 for cancel, 3 for
 * delete. A successful cancel or delete resets to page 1 and reloads the list. mList is shared by
 * the adapter, the listener and the item actions, so positions reported by the adapter index
 * straight into it.
 */
package com.aldenia.app.view.activity.trainticket;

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
import com.aldenia.app.bean.TrainTicketOrderListBean;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.lock.AppDialog;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.view.activity.MyOrderFilterAct;
import com.aldenia.app.view.activity.PayAct;
import com.aldenia.app.view.adapter.TrainTicketsOrderListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 火车票订单列表
 */

public class TrainTicketsOrderListAct extends AppCompatActivity{
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;

    private String title;
    /**
     * Page number starting at 1. Page 1 replaces the list; any higher page is appended to it, and
     * steps back when it fails so the next load-more asks for it again.
     */
    private int p = 1;
    /**
     * Sent as "status" with each list request and paired with state; onTabSelected sets both. The
     * pair (-1, -1) belongs to the first tab.
     */
    private int status=-1;
    /**
     * A new dialog is created on each initDialog call, and its confirm and cancel listeners
     * dismiss that dialog.
     */
    private AppDialog hintDialog;

    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Built in initRecycler over mList itself, so edits to mList appear after
     * notifyDataSetChanged.
     */
    TrainTicketsOrderListAdapter adapter;
    /**
     * Passed as CallServer's last argument on list requests. It is true for the first load and tab
     * switches, and false for refresh and load-more.
     */
    boolean isLoading=true;
    List<TrainTicketOrderListBean.DataBean> mList=new ArrayList<>();

    private int state = -1;
    /**
     * Sent with each list request and handed to adapter.setType. onCreate overwrites it with the
     * intent's "order_type" extra, which is -1 when absent.
     */
    private int order_type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            order_type = getIntent().getIntExtra("order_type", -1);
            titleName.setText(title);
        }
        // initTablayout selects tab 0 before attaching its listener, so that selection sends no
        // request, and callHttp makes the first load. The listener touches the adapter only when a
        // response is handled.
        initTablayout();
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Without user info no request is sent and objectListener is not called, so only the toast
        // appears.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.travel-orders.example/v1/user/transport_order_lists", RequestMethod.POST);
            request.add("token",SharedInfo.getInstance().gettToken());
            request.add("uid",SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("status",status);
            request.add("page",p);
            // Fixed page size of 15; p counts from 1.
            request.add("page_size",15);
            request.add("state",state);
            request.add("order_type",order_type);
            // Request code 0 marks this as a list page for objectListener.
            CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("请先登录");
        }
    }

    private HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("火车票订单列表", jsonObject.toString());
            Gson gson = new Gson();
            // what is the code given to CallServer with the request: 0 for a list page, 1 for
            // cancel, 3 for delete.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        TrainTicketOrderListBean bean = gson.fromJson(jsonObject.toString(),TrainTicketOrderListBean.class);
                        // Page 1 covers the first load, a tab change, a refresh and a reload after
                        // cancel or delete. A later page with no items leaves the list unchanged
                        // but still ends the load-more spinner.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getData().size()>0){
                                mList.addAll(bean.getData());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The empty view depends on the whole list, not on this page. For example,
                        // page 2 returning 0 items after a 15-item page 1 still shows the list.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.setType(order_type);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        if (p == 1) {
                            rcyview.completeRefresh();
                        } else {
                            // For example, a failed page 3 sets p back to 2, so the next
                            // onLoadMore raises it to 3 and asks again.
                            p--;
                            rcyview.completeLoadMore();
                        }
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // Reloading from page 1 shows the cancelled order with its new state.
                        // isLoading keeps the value the last list request set.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        // Same reload as after a cancel, so the deleted order disappears from the
                        // list.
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
            AppTools.toast(exception.getMessage());
            // Only list requests adjust paging; a failed cancel or delete just shows the toast.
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

    private void initTablayout() {
        // The six tabs sit at positions 0 to 5, and onTabSelected maps each position to a (state,
        // status) filter.
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待支付"));
        xtablayout.addTab(xtablayout.newTab().setText("处理中"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        xtablayout.addTab(xtablayout.newTab().setText("退款"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        xtablayout.getTabAt(0).select();

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position to (state, status): 0 gives (-1, -1), 1 gives (2, 0), 2 gives (2, 1), 3
                // gives (1, 1), 4 gives (9, 0), 5 gives (1, 2). A tab change resets to page 1 and
                // sets isLoading to true before reloading.
                int position=tab.getPosition();
                isLoading=true;
                p=1;
                if (position==0){
                    state = -1;
                    status=-1;
                } else if(position==1){
                    state = 2;
                    status=0;
                }else if (position==2){
                    state = 2;
                    status=1;
                }else if (position==3){
                    state = 1;
                    status=1;
                }else if (position==4){
                    state = 9;
                    status=0;
                }else if (position==5){
                    state = 1;
                    status=2;
                }
                callHttp();
            }

            // Reselecting the current tab does nothing, so it does not reload.
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void initRecycler() {
        adapter = new TrainTicketsOrderListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        // Refresh resets p to 1, and load-more raises p before the request. This is why a failed
        // later page lowers p again.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading=false;
                p=1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading=false;
                p++;
                callHttp();
            }
        });
        adapter.setType(order_type);
        adapter.setItemCancelClickListener(new TrainTicketsOrderListAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                initDialog(1,"确定取消该订单吗？","确定",i);
            }
        });
        adapter.setItemPayClickListener(new TrainTicketsOrderListAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
                // Opens PayAct with the order number and the total pay cash; the total is turned
                // into text by the empty-string concatenation.
                TrainTicketOrderListBean.DataBean info=mList.get(i);
                if (info!=null){
                    Intent intent=new Intent();
                    intent.putExtra("train_orderno",info.getOrderno());
                    intent.putExtra("trainPrice",""+info.getTotal_pay_cash());
                    ActivityUtils.push(TrainTicketsOrderListAct.this, PayAct.class,intent);
                }else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        // The back button pops this screen, and finish_btn opens MyOrderFilterAct.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(TrainTicketsOrderListAct.this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(TrainTicketsOrderListAct.this, MyOrderFilterAct.class);
                break;
        }
    }

    /**
     * type selects the confirm action, and only 1 is handled. state and status are read from the
     * item when the dialog opens and shadow the fields of the same name. The confirm action
     * therefore uses the item's values, not the current tab's.
     */
    private void initDialog(int type,CharSequence hint,CharSequence ensuere,final int position){
        hintDialog = new AppDialog(TrainTicketsOrderListAct.this, R.style.dialog_style);
        final int state=mList.get(position).getState();
        final int status=mList.get(position).getStatus();
        String title="";
        // (2, 0) and (2, 1) offer cancel, and (9, 0) offers delete. Any other pair keeps an empty
        // title and the hint passed in, and confirming then sends no request.
        if(state==2&&status==0){
            title="取消订单";
            hint="确定取消该订单吗？";
        }else if (state==2&&status==1){
            title="取消订单";
            hint="确定取消该订单吗？";
        }else if (state==9&&status==0){
            title="删除订单";
            hint="确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog closes whether or not a request follows.
                hintDialog.dismiss();
                switch (type){
                    case 1:
                        if(state==2&&status==0){
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.travel-orders.example/v1/order/transport_order_cancel", RequestMethod.POST);
                            request.add("token",SharedInfo.getInstance().gettToken());
                            request.add("uid",SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("orderno",mList.get(position).getOrderno());
                            // Request code 1 sends the reply to the cancel branch of
                            // objectListener, which reloads page 1 on success.
                            CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, 1, request, objectListener, true, true);
                        }else if (state==2&&status==1){
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.travel-orders.example/v1/order/transport_order_cancel", RequestMethod.POST);
                            request.add("token",SharedInfo.getInstance().gettToken());
                            request.add("uid",SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("orderno",mList.get(position).getOrderno());
                            CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, 1, request, objectListener, true, true);
                        }else if (state==9&&status==0){//删除订单
                            // Delete uses its own request, built in deleteOrderHttp.
                            deleteOrderHttp(position);
                        }
                        break;
                }
            }
        },ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no request is sent.
                hintDialog.dismiss();
            }
        },getString(R.string.dialog_btn_cancel));
    }

    /**
     * Deletes by the item's id, not its order number, and sends the fixed type 7. Request code 3
     * makes objectListener reload page 1 on success.
     */
    private void deleteOrderHttp(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.travel-orders.example/v1/order/delete_order", RequestMethod.POST);
        request.add("token",SharedInfo.getInstance().gettToken());
        request.add("uid",SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("type",7);
        request.add("id",mList.get(position).getId());
        CallServer.getRequestInstance().add(TrainTicketsOrderListAct.this, 3, request, objectListener, true, true);
    }

}
