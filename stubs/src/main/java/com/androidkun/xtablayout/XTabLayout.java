/*
 * Stand-in for XTabLayout (com.androidkun.xtablayout), which is not served: a row of text tabs, the
 * first added one selected; a tap selects a tab and tells the listener which tab was unselected,
 * selected or reselected. MODE_FIXED shares the width among the tabs, MODE_SCROLLABLE scrolls them.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private int mode = MODE_FIXED;
    private Tab selected;
    private OnTabSelectedListener listener;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view);
        setTabMode(mode);
        if (selected == null) {
            tab.select();
        }
    }

    /** The tabs always fill the strip, the only gravity the apps ask for. */
    public void setTabGravity(int gravity) {
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(new LinearLayout.LayoutParams(mode == MODE_FIXED ? 0 : LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, mode == MODE_FIXED ? 1 : 0));
        }
    }

    /**
     * An index out of range throws IndexOutOfBoundsException in this stub, where XTabLayout, like
     * the design library's TabLayout, gives null.
     */
    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public class Tab {

        private final TextView view;
        private int position;

        Tab() {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 0, 24, 0);
            view.setTextColor(Color.DKGRAY);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            Tab old = selected;
            if (old == this) {
                if (listener != null) {
                    listener.onTabReselected(this);
                }
                return;
            }
            selected = this;
            if (old != null) {
                old.view.setTextColor(Color.DKGRAY);
            }
            // The selected tab shows only as this fixed text colour. XTabLayout also draws an
            // indicator under it and takes its text colours from attributes; this stub reads no
            // such attributes.
            view.setTextColor(Color.rgb(0xD9, 0x41, 0x2E));
            if (listener != null) {
                if (old != null) {
                    listener.onTabUnselected(old);
                }
                listener.onTabSelected(this);
            }
        }
    }
}
