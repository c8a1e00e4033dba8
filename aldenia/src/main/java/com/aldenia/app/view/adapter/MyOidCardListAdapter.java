/*
 * RecyclerView adapter over a caller-owned list of fuel cards: each row shows name, number and
 * picture, and taps on the row or its delete control are passed to the two registered listeners as
 * the row's current adapter position. The list is held by reference, so the caller changes it and
 * then notifies the adapter.
 */
package com.aldenia.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldenia.app.GlideApp;
import com.aldenia.app.R;
import com.aldenia.app.bean.MyPersonalInfo;

import java.util.List;

/**
 * The rows of the user's fuel cards: picture, name and number; a tap on the row or on its delete
 * button is handed on with the card's index.
 */
public class MyOidCardListAdapter extends RecyclerView.Adapter<MyOidCardListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemDelectListener {
        void onItemDelectClick(int position);
    }

    private final Context context;
    private final List<MyPersonalInfo.DataBean.FuelcardBean> list;
    private OnItemClickListener itemClickListener;
    private OnItemDelectListener delectListener;

    /**
     * Both listeners must be registered through their setters before rows can be tapped, since the
     * click handlers call them without a check.
     */
    public MyOidCardListAdapter(Context context, List<MyPersonalInfo.DataBean.FuelcardBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setDelectListener(OnItemDelectListener listener) {
        delectListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_oil_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        MyPersonalInfo.DataBean.FuelcardBean card = list.get(position);
        holder.name.setText(card.getName());
        holder.cardno.setText(card.getCardno());
        // When the picture fails to load, Glide shows the shiyou2 mipmap instead.
        GlideApp.with(context).load(card.getPic()).error(R.mipmap.shiyou2).into(holder.icon);
        // Listeners are set anew on every bind so a recycled holder reports its current card;
        // getAdapterPosition gives the index at tap time and is NO_POSITION (-1) while the row is
        // being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delectListener.onItemDelectClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView cardno;
        final TextView delete;

        /**
         * Child views are looked up once per inflated row and reused on every bind.
         */
        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.oil_card_icon);
            name = view.findViewById(R.id.oil_card_name);
            cardno = view.findViewById(R.id.oil_card_num);
            delete = view.findViewById(R.id.oil_card_delete);
        }
    }
}
