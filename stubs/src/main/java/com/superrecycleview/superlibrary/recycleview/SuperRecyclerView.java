/*
 * Stand-in for SuperRecyclerView (com.superrecycleview.superlibrary), which is not served: a
 * RecyclerView that asks its LoadingListener for a refresh when the user drags down at its top and
 * for more when the user drags up at its end, each while enabled and until completed. It draws no
 * progress indicator; the indicator styles are kept only.
 */
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SuperRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    private boolean refreshing;
    private boolean loadingMore;
    private LoadingListener listener;
    private float downY;

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void completeRefresh() {
        refreshing = false;
    }

    public void completeLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null && !refreshing && !loadingMore) {
            float pulled = event.getY() - downY;
            float threshold = 48 * getResources().getDisplayMetrics().density;
            if (pulled > threshold && refreshEnabled && !canScrollVertically(-1)) {
                refreshing = true;
                listener.onRefresh();
            } else if (pulled < -threshold && loadMoreEnabled && !canScrollVertically(1)) {
                loadingMore = true;
                listener.onLoadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
