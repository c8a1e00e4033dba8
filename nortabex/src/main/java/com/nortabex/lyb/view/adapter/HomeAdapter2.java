/*
 * Binds each ShopIndexBean in the caller's list to one item_home_goods cell. Glide loads the cover
 * into the image, showing the kongbaiye mipmap instead when the load fails, and two text views
 * take the title and a combined price line. The adapter keeps the caller's list itself and reads
 * its size on every getItemCount, so the caller changes that list and then notifies the adapter.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortabex.lyb.GlideApp;
import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.HomeBean2;

import java.util.List;

/**
 * 推荐商品的网格: each cell shows a good's cover, title, price and discounted price.
 */
public class HomeAdapter2 extends RecyclerView.Adapter<HomeAdapter2.ViewHolder> {

    private final Context context;
    private final List<HomeBean2.DataBean.ShopIndexBean> list;

    public HomeAdapter2(Context context, List<HomeBean2.DataBean.ShopIndexBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeBean2.DataBean.ShopIndexBean bean = list.get(position);
        GlideApp.with(context).load(bean.getCover()).error(R.mipmap.kongbaiye).into(holder.cover);
        holder.title.setText(bean.getTitle());
        // The discounted price comes first and the original price after it; e.g. dis_price 300 and
        // price 500 give "300积分  原价500".
        holder.price.setText(bean.getDis_price() + "积分  原价" + bean.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;
        final TextView price;

        ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.goods_cover);
            title = view.findViewById(R.id.goods_title);
            price = view.findViewById(R.id.goods_price);
        }
    }
}
