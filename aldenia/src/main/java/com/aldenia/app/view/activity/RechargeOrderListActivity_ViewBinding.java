/*
 * Wires the order-category menu's views into the activity's fields and routes clicks on the back
 * button and all five category rows to its single onViewClicked method. The constructor looks up
 * every field from a root view and fails with the quoted field name if a view is missing or of the
 * wrong type. For each clickable view it also keeps the view in its own field, so unbind can
 * remove the listener. unbind reverses both steps and may run once, because it clears the activity
 * reference first.
 */
package com.aldenia.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenia.app.R;

public class RechargeOrderListActivity_ViewBinding implements Unbinder {
    private RechargeOrderListActivity target;
    /**
     * Each clickable view is held here rather than read back from the activity, because unbind
     * nulls the activity fields before it removes the listeners.
     */
    private View icBackView;
    private View oidRechargeViewView;
    private View oidGetViewView;
    private View phoneRechargeViewView;
    private View weizhangViewView;
    private View videoRechViewView;

    @UiThread
    public RechargeOrderListActivity_ViewBinding(RechargeOrderListActivity target) {
        // Searching from the decor view covers the whole window, so this form suits an activity
        // whose content view is already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeOrderListActivity_ViewBinding(final RechargeOrderListActivity target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // A view used both as a field and as a click target is fetched once as a plain View and
        // then cast, so the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        icBackView = view;
        // The debouncing listener ignores clicks that follow a handled one too closely, so a
        // double tap does not open two screens; every row funnels into the same method, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views take no clicks, so they are only looked up and typed.
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.oid_recharge_view, "field 'oidRechargeView' and method 'onViewClicked'");
        target.oidRechargeView = Utils.castView(view, R.id.oid_recharge_view, "field 'oidRechargeView'", RelativeLayout.class);
        oidRechargeViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oid_get_view, "field 'oidGetView' and method 'onViewClicked'");
        target.oidGetView = Utils.castView(view, R.id.oid_get_view, "field 'oidGetView'", RelativeLayout.class);
        oidGetViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_recharge_view, "field 'phoneRechargeView' and method 'onViewClicked'");
        target.phoneRechargeView = Utils.castView(view, R.id.phone_recharge_view, "field 'phoneRechargeView'", RelativeLayout.class);
        phoneRechargeViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weizhang_view, "field 'weizhangView' and method 'onViewClicked'");
        target.weizhangView = Utils.castView(view, R.id.weizhang_view, "field 'weizhangView'", RelativeLayout.class);
        weizhangViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field keeps its underscore name, so the error text quotes 'video_rech_view' while
        // the listener holder is videoRechViewView.
        view = Utils.findRequiredView(source, R.id.video_rech_view, "field 'video_rech_view' and method 'onViewClicked'");
        target.video_rech_view = Utils.castView(view, R.id.video_rech_view, "field 'video_rech_view'", RelativeLayout.class);
        videoRechViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeOrderListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.oidRechargeView = null;
        target.oidGetView = null;
        target.phoneRechargeView = null;
        target.weizhangView = null;
        target.video_rech_view = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, each of
        // which captures the activity.
        icBackView.setOnClickListener(null);
        icBackView = null;
        oidRechargeViewView.setOnClickListener(null);
        oidRechargeViewView = null;
        oidGetViewView.setOnClickListener(null);
        oidGetViewView = null;
        phoneRechargeViewView.setOnClickListener(null);
        phoneRechargeViewView = null;
        weizhangViewView.setOnClickListener(null);
        weizhangViewView = null;
        videoRechViewView.setOnClickListener(null);
        videoRechViewView = null;
    }
}
