/*
 * Base for list adapters that show each item in the platform two-line row; subclasses supply only
 * the two strings through title and text. It starts with an empty ArrayList, so it can be drawn
 * before setList is called, and getItem returns the typed item.
 */
package com.aldenia.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-line rows over a list of beans; each subclass gives a bean's title and text.
 */
public abstract class TwoLineAdapter<T> extends BaseAdapter {

    private final Context context;
    private List<T> list = new ArrayList<>();

    /**
     * Package-private, like the two abstract methods, so only subclasses in this package can
     * extend and implement it.
     */
    TwoLineAdapter(Context context) {
        this.context = context;
    }

    /** Shows this list itself: later changes to it show after notifyDataSetChanged. */
    public void setList(List<T> list) {
        this.list = list;
    }

    public void clearData() {
        // Clears the list in place, which is the very list passed to setList, so its owner sees it
        // empty too.
        list.clear();
        notifyDataSetChanged();
    }

    abstract String title(T item);

    abstract String text(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given and simple_list_item_2 is inflated otherwise; both
        // texts are set in either case.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(title(getItem(position)));
        ((TextView) view.findViewById(android.R.id.text2)).setText(text(getItem(position)));
        return view;
    }
}
