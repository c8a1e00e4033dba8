package com.aldenia.app.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window over the screen: the layout is inflated and handed to the ContentView listener
 * to fill, then shown in the middle of the window.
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

    /** Inflates the layout into the popup and lets the listener fill it. */
    public PopWindowUtils setConView(int layoutRes) {
        View view = LayoutInflater.from(activity).inflate(layoutRes, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (contentView != null) {
            contentView.getContentView(view, this);
        }
        return this;
    }

    public void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
    }

    public void showInCenter(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
