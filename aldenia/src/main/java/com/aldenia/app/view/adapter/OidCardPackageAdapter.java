/*
 * Shows the oil packages, marks the row whose num equals month and reports taps. The month field
 * is shared by binding and clicks: setMonth sets it from outside, and a tap on an open package
 * (status 1) replaces it with that package's num. That tap then rebinds all rows so the mark
 * moves. The listener hears every tap, open or not.
 */
package com.aldenia.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.bean.OidcardPackageBean;

import java.util.List;

/**
 * The oil packages in a grid: title, months and discount; the package of the chosen months is
 * marked, one not yet open says so. A tap is handed on with the package's index.
 */
public class OidCardPackageAdapter extends RecyclerView.Adapter<OidCardPackageAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    private final Context context;
    private final List<OidcardPackageBean.DataBean.OilMealBean> list;
    /** The months of the marked package. */
    private int month;
    private OnItemClickListener listener;

    public OidCardPackageAdapter(Context context, List<OidcardPackageBean.DataBean.OilMealBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * This only stores the value and does not redraw; rows already shown change after
     * notifyDataSetChanged.
     */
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
        holder.title.setText(meal.getTitle());
        // Only status 1 counts as open: dis_sale 9.5 with status 1 shows "9.5折", any other status
        // shows 未开放.
        holder.sale.setText(meal.getStatus() == 1 ? meal.getDis_sale() + "折" : "未开放");
        // Packages sharing the same num are all marked.
        holder.itemView.setSelected(meal.getNum() == month);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, before the refresh, so the index handed on is
                // the row tapped.
                int i = holder.getAdapterPosition();
                if (meal.getStatus() == 1) {
                    month = meal.getNum();
                    // A full refresh is needed because the row marked before the tap must lose its
                    // mark.
                    notifyDataSetChanged();
                }
                // listener must be set before a tap; it is also called for closed packages, so the
                // caller decides what such a tap does.
                listener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView sale;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.package_title);
            sale = view.findViewById(R.id.package_sale);
        }
    }
}
