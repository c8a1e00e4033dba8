/*
 * Fills item_record rows, the same layout the capital record list uses, with one repayment
 * instalment each: periods, money and repay_time. A row passed in for reuse is refilled rather
 * than inflated again, and positions serve as ids.
 */
package com.aldenia.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.bean.RefundPlanInfo;

import java.util.List;

/**
 * 还款记录: each row shows the instalment, its amount and its due date.
 */
public class RefundPlanAdapter extends BaseAdapter {

    private final Context context;
    private final List<RefundPlanInfo.DataBean.ListBean> list;

    public RefundPlanAdapter(Context context, List<RefundPlanInfo.DataBean.ListBean> list) {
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
        // Only a fresh row is inflated; a recycled one keeps its views and only gets new texts.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        }
        // The list widget asks only for positions below getCount, which is the list's size.
        RefundPlanInfo.DataBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_title)).setText(bean.getPeriods());
        ((TextView) convertView.findViewById(R.id.item_value)).setText(bean.getMoney());
        ((TextView) convertView.findViewById(R.id.item_note)).setText(bean.getRepay_time());
        return convertView;
    }
}
