/*
 * Feeds a ListView straight from the caller's list of bank limits, using the shared item_record
 * row: the title view takes the bank name, the value view the single-payment limit and the note
 * view the daily limit. getItem returns the bean itself and row ids are just positions.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.BankListBean;

import java.util.List;

/**
 * 限额说明: each row shows a bank with its limit for one payment and for one day.
 */
public class LimiteXplainAdapter extends BaseAdapter {

    private final Context context;
    private final List<BankListBean.DataBean.ListBean> list;

    public LimiteXplainAdapter(Context context, List<BankListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a row with no recycled view is inflated. A recycled row keeps its layout and has
        // all three texts overwritten below, so no value from another bank stays on it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        }
        BankListBean.DataBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_title)).setText(bean.getBank_name());
        ((TextView) convertView.findViewById(R.id.item_value)).setText("单笔" + bean.getSingle_limit());
        ((TextView) convertView.findViewById(R.id.item_note)).setText("单日" + bean.getDay_limit());
        return convertView;
    }
}
