/*
 * Wraps a scrolling view T in a vertical LinearLayout and turns a finished vertical drag into a
 * refresh or load-more request. The subclass builds T through createRefreshableView and places the
 * header and footer texts itself; this class only changes their text and the footer's visibility.
 * dispatchTouchEvent measures each gesture from its down to its up, calls the listener at most
 * once until onRefreshComplete clears the refreshing flag, and always passes the event on so T
 * still scrolls.
 */
package com.aldenia.app.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view that holds a scrolling view T and refreshes on the user's pull: a drag down while T shows
 * its top asks for a refresh, a drag up while T shows its end (in Mode.BOTH) asks for more. The
 * indicator texts show the state until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START,
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T refreshableView;
    protected final TextView headerView;
    protected final TextView footerView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Called from this constructor, before any subclass field initializers run, so an
        // implementation must not rely on its own fields.
        refreshableView = createRefreshableView(context);
        headerView = indicator(context, "下拉刷新");
        footerView = indicator(context, "上拉加载更多");
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context);

    private static TextView indicator(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(android.view.Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        return view;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        // The footer is shown only for BOTH, the only mode in which a pull up is acted on.
        footerView.setVisibility(mode == Mode.BOTH ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerView.setText("下拉刷新");
        footerView.setText("上拉加载更多");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && listener != null) {
            float pulled = event.getY() - downY;
            // The pull must exceed 48 dp: at density 2.0 that is 96 px, so a 100 px drag down
            // counts and a 90 px one does not.
            float threshold = 48 * getResources().getDisplayMetrics().density;
            // canScrollVertically(-1) being false means T already shows its top, so the drag was
            // an overscroll rather than an ordinary scroll.
            if (pulled > threshold && !refreshableView.canScrollVertically(-1)) {
                refreshing = true;
                headerView.setText("正在刷新...");
                listener.onPullDownToRefresh(this);
            } else if (pulled < -threshold && mode == Mode.BOTH && !refreshableView.canScrollVertically(1)) {
                refreshing = true;
                footerView.setText("正在加载...");
                listener.onPullUpToRefresh(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
