package com.aldenia.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Monthly amounts, one a row. The package screen declares one and builds none.
 */
public class OidCardPriceAdapter extends RecyclerView.Adapter<OidCardPriceAdapter.Holder> {

    private final Context context;
    private final List<String> list;

    public OidCardPriceAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.price.setText(list.get(position) + "元");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView price;

        Holder(View view) {
            super(view);
            price = view.findViewById(android.R.id.text1);
        }
    }
}
