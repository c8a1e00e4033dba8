/*
 * Wraps one PopupWindow per instance, and the calls must come in order. setOnViewClickListener
 * goes first, because setConView hands the inflated view to the callback at once. setConView then
 * creates the window. setOutsideTouchable, showInCenter and dismiss all use that window, so
 * calling them before setConView throws a NullPointerException.
 */
package com.nortabex.lyb.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window over the screen: setConView inflates its layout and hands it to the ContentView
 * callback to fill, showInCenter shows it in the middle of the screen.
 */
public class PopWindowUtils {

    public interface ContentView {
        void getContentView(View contentView, PopWindowUtils popWindow);
    }

    private final Activity activity;
    private ContentView contentView;
    private PopupWindow popupWindow;

    public PopWindowUtils(Activity activity) {
        this.activity = activity;
    }

    public PopWindowUtils setOnViewClickListener(ContentView contentView) {
        this.contentView = contentView;
        return this;
    }

    public PopWindowUtils setConView(int layoutRes) {
        View view = LayoutInflater.from(activity).inflate(layoutRes, null);
        // The width fills the parent and the height wraps the content. Passing true makes the
        // popup focusable, so it takes key events such as back.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (contentView != null) {
            contentView.getContentView(view, this);
        }
        return this;
    }

    public void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
    }

    public void showInCenter(View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
