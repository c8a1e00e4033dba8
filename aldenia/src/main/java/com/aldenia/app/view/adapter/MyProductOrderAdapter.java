/*
 * Binds each order of the given list into an item_product_order row. The order's status is used as
 * an index into two parallel arrays to pick the state text and the action label, and it also
 * decides whether pay shows. Taps on the action or pay view go to the listeners from the two
 * setters, with the row's position read at tap time. The list field is the caller's own list, so a
 * caller that changes it must notify the adapter.
 */
package com.aldenia.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.bean.MyOrderBean;

import java.util.List;

/**
 * The rows of the product orders: title, amount and status, one action fitting the status (cancel,
 * remind to ship, confirm receipt, delete) and, while unpaid, pay.
 */
public class MyProductOrderAdapter extends RecyclerView.Adapter<MyProductOrderAdapter.Holder> {

    /**
     * STATUS and ACTION are read with the same status index, 0 to 4; ACTION[3] is null, so a
     * status-3 order gets no action button.
     */
    private static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消"};
    private static final String[] ACTION = {"取消订单", "提醒发货", "确认收货", null, "删除订单"};

    public interface OnItemCancelClickListener {
        void onCancle(int i);
    }

    public interface OnItemPayClickListener {
        void onPay(int i);
    }

    private final Context context;
    private final List<MyOrderBean.DataBean> list;
    private OnItemCancelClickListener cancelListener;
    private OnItemPayClickListener payListener;

    public MyProductOrderAdapter(Context context, List<MyOrderBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener listener) {
        cancelListener = listener;
    }

    public void setItemPayClickListener(OnItemPayClickListener listener) {
        payListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_product_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // status must lie in 0..4, the length of both arrays.
        MyOrderBean.DataBean order = list.get(position);
        int status = order.getStatus();
        holder.title.setText(order.getTitle());
        holder.price.setText("￥" + order.getMoney());
        holder.state.setText(STATUS[status]);
        // A null label (status 3) hides the view, and setText(null) then simply leaves it empty.
        holder.action.setVisibility(ACTION[status] == null ? View.GONE : View.VISIBLE);
        holder.action.setText(ACTION[status]);
        // Pay shows only for status 0: such a row shows both the first action label and pay, while
        // status 2 shows only its action.
        holder.pay.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind because holders are recycled; getAdapterPosition gives
        // the row's index at tap time. Each listener must be set before its first tap.
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onCancle(holder.getAdapterPosition());
            }
        });
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payListener.onPay(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView state;
        final TextView action;
        final TextView pay;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.order_title);
            price = view.findViewById(R.id.order_price);
            state = view.findViewById(R.id.order_state);
            action = view.findViewById(R.id.order_action);
            pay = view.findViewById(R.id.order_pay);
        }
    }
}
