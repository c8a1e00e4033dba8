/*
 * Shows each oil package in an item_oil_package cell and keeps one selection, stored as a month
 * count rather than a position. setMonth presets the selection. A tap on an open package moves the
 * selection there and rebinds every cell. Every tap, whether the package is open or not, is then
 * passed to the listener with the tapped position.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.OidcardPackageBean;

import java.util.List;

/**
 * The oil card packages in a grid: months and discount, a closed one marked; the package of the
 * chosen months is highlighted, and a tap goes to the listener.
 */
public class OidCardPackageAdapter extends RecyclerView.Adapter<OidCardPackageAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    private final Context context;
    private final List<OidcardPackageBean.DataBean.OilMealBean> list;
    /** The months of the chosen package; 0 for none. */
    private int month;
    private OnItemClickListener listener;

    public OidCardPackageAdapter(Context context, List<OidcardPackageBean.DataBean.OilMealBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_oil_package, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final OidcardPackageBean.DataBean.OilMealBean meal = list.get(position);
        holder.months.setText(meal.getNum() + "个月");
        // Status 1 marks an open package, which shows its discount; e.g. dis_sale 9.5 gives
        // "9.5折". Any other status shows "未开放" instead.
        holder.sale.setText(meal.getStatus() == 1 ? meal.getDis_sale() + "折" : "未开放");
        // Both tests must hold, so a closed package with the chosen months is never highlighted.
        // Because the test compares months, not positions, two open packages with the same num
        // would both be highlighted.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
                meal.getNum() == month && meal.getStatus() == 1 ? R.color.num_color : android.R.color.white));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = holder.getAdapterPosition();
                // A closed package leaves the selection unchanged, but its tap is still reported
                // below so the listener can react to it.
                if (meal.getStatus() == 1) {
                    month = meal.getNum();
                    notifyDataSetChanged();
                }
                listener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView months;
        final TextView sale;

        Holder(View view) {
            super(view);
            months = view.findViewById(R.id.package_month);
            sale = view.findViewById(R.id.package_sale);
        }
    }
}
