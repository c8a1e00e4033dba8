/*
 * Feeds a ListView from the caller's list of money records, using the same item_record row as the
 * other record lists. The title view takes what the money was for, the value view the amount as
 * given and the note view the time. getItem returns the bean and row ids are positions.
 */
package com.nortabex.lyb.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortabex.lyb.R;
import com.nortabex.lyb.bean.CapitalRecordBean;

import java.util.List;

/**
 * 资金记录的列表: each row shows what the money was for, the amount and the time.
 */
public class MyZiJinHistoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<CapitalRecordBean.DataBean.ListBean> list;

    public MyZiJinHistoryAdapter(Context context, List<CapitalRecordBean.DataBean.ListBean> list) {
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
        if (convertView == null) {
            // A recycled row is reused as is, and all three of its texts are set again below, so
            // nothing from the previous record remains.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        }
        CapitalRecordBean.DataBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.item_value)).setText(bean.getMoney());
        ((TextView) convertView.findViewById(R.id.item_note)).setText(bean.getAdd_time());
        return convertView;
    }
}
