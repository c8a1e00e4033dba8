/*
 * Binds each ticket order into an item_train_ticket_order row whose state text and visible buttons
 * come from two codes, state and status. Taps on the cancel or pay view go to the listeners from
 * the setters, with the position read at tap time. The same cancel listener hears both cancel and
 * delete taps, so the caller tells them apart by the order's state.
 */
package com.aldenia.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.bean.TrainTicketOrderListBean;

import java.util.List;

/**
 * The rows of the ticket orders: trip, order number, amount and state; an unpaid order can be paid
 * or cancelled, one in progress cancelled, a cancelled one deleted.
 */
public class TrainTicketsOrderListAdapter extends RecyclerView.Adapter<TrainTicketsOrderListAdapter.Holder> {

    public interface OnItemCancelClickListener {
        void onCancle(int i);
    }

    public interface OnItemPayClickListener {
        void onPay(int i);
    }

    private final Context context;
    private final List<TrainTicketOrderListBean.DataBean> list;
    /** The order_type of the listed orders. */
    private int type;
    private OnItemCancelClickListener cancelListener;
    private OnItemPayClickListener payListener;

    public TrainTicketsOrderListAdapter(Context context, List<TrainTicketOrderListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener listener) {
        cancelListener = listener;
    }

    public void setItemPayClickListener(OnItemPayClickListener listener) {
        payListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_train_ticket_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        TrainTicketOrderListBean.DataBean order = list.get(position);
        // state picks the stage and status refines it; each branch below reads both.
        int state = order.getState();
        int status = order.getStatus();
        holder.title.setText(order.getTitle() + "  " + order.getDate());
        holder.orderno.setText("订单号：" + order.getOrderno());
        holder.price.setText("￥" + order.getTotal_pay_cash());
        // Traced: state 2 with status 0 shows 待支付 and state 2 otherwise 处理中; state 9 shows 已取消;
        // any other state shows 退款 when status is 2 and 已完成 otherwise.
        holder.state.setText(state == 2 ? (status == 0 ? "待支付" : "处理中")
                : state == 9 ? "已取消" : status == 2 ? "退款" : "已完成");
        // && binds tighter than ||, so this is state == 2 || (state == 9 && status == 0): every
        // state-2 order shows the button, a state-9 order only with status 0.
        holder.cancel.setVisibility(state == 2 || state == 9 && status == 0 ? View.VISIBLE : View.GONE);
        // The same view deletes for state 9 and cancels otherwise; the label is set even when the
        // view is hidden.
        holder.cancel.setText(state == 9 ? "删除订单" : "取消订单");
        // Pay needs both state 2 and status 0, the same case that shows 待支付.
        holder.pay.setVisibility(state == 2 && status == 0 ? View.VISIBLE : View.GONE);
        // Listeners are set again on each bind because holders are recycled; both listeners must
        // be set before a tap.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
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
        final TextView orderno;
        final TextView price;
        final TextView state;
        final TextView cancel;
        final TextView pay;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.order_title);
            orderno = view.findViewById(R.id.order_number);
            price = view.findViewById(R.id.order_price);
            state = view.findViewById(R.id.order_state);
            cancel = view.findViewById(R.id.order_cancel);
            pay = view.findViewById(R.id.order_pay);
        }
    }
}
