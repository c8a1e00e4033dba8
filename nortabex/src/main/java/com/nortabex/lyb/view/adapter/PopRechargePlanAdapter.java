/*
 * Lists the months of a recharge plan in RecyclerView rows built from item_record, the row layout
 * the record lists use. Its title, value and note views take the month number, the amount and the
 * date. The list belongs to the caller and is read again on each bind.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.PhoneRechargeListBean;

import java.util.List;

/**
 * The months of a recharge plan: the month's number, its amount and its day.
 */
public class PopRechargePlanAdapter extends RecyclerView.Adapter<PopRechargePlanAdapter.Holder> {

    private final Context context;
    private final List<PhoneRechargeListBean.DataBean.PlanBean> list;

    public PopRechargePlanAdapter(Context context, List<PhoneRechargeListBean.DataBean.PlanBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PhoneRechargeListBean.DataBean.PlanBean plan = list.get(position);
        // E.g. a plan with no 3 and price 100 shows "第3期" and "￥100"; the time string is shown as
        // given.
        holder.no.setText("第" + plan.getNo() + "期");
        holder.price.setText("￥" + plan.getPrice());
        holder.time.setText(plan.getTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView no;
        final TextView price;
        final TextView time;

        Holder(View view) {
            super(view);
            no = view.findViewById(R.id.item_title);
            price = view.findViewById(R.id.item_value);
            time = view.findViewById(R.id.item_note);
        }
    }
}
