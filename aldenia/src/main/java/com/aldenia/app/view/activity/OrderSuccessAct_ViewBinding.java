/*
 * Binds an OrderSuccessAct to its layout. The two-argument constructor looks up seven views under
 * a source view, stores them in the activity's fields, and sends clicks on four of them to the
 * activity's single onViewClicked method. Those four clickable views are also kept here, so that
 * unbind can later null the activity's fields and drop their listeners. Unbind may run only once
 * for each binding.
 */
package com.aldenia.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenia.app.R;

/**
 * Binding class for OrderSuccessAct. The clickable views are kept in fields so unbind can detach
 * their listeners.
 */
public class OrderSuccessAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null here is how unbind recognises a second
     * call.
     */
    private OrderSuccessAct target;
    private View view2131297026;
    private View view2131296915;
    private View view2131296962;
    private View view2131297726;

    @UiThread
    public OrderSuccessAct_ViewBinding(OrderSuccessAct target) {
        // Binds against the window decor view, so setContentView must run before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSuccessAct_ViewBinding(final OrderSuccessAct target, View source) {
        this.target = target;

        View view;
        // Every lookup is required. If source has no view with the id, the Utils call throws, and
        // the description string names the field in that error instead of leaving the field null.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // Clickable views are fetched as an untyped View and then cast. The same View object can
        // then fill the typed field, be kept for unbind and receive the listener.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297026 = view;
        // Debounced listener that drops a repeat click arriving before the previous one has been
        // handled. Every clickable id goes to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        // The layout id finish_btn2 fills the field finishBtn, so the id and the field name differ
        // here.
        view = Utils.findRequiredView(source, R.id.finish_btn2, "field 'finishBtn' and method 'onViewClicked'");
        target.finishBtn = Utils.castView(view, R.id.finish_btn2, "field 'finishBtn'", TextView.class);
        view2131296915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_phone_fee, "field 'get_phone_fee' and method 'onViewClicked'");
        target.get_phone_fee = Utils.castView(view, R.id.get_phone_fee, "field 'get_phone_fee'", TextView.class);
        view2131296962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderResultTxt = Utils.findRequiredViewAsType(source, R.id.order_result_txt, "field 'orderResultTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recharge_intro, "field 'rechargeIntro' and method 'onViewClicked'");
        target.rechargeIntro = Utils.castView(view, R.id.recharge_intro, "field 'rechargeIntro'", TextView.class);
        view2131297726 = view;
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
        OrderSuccessAct target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field is touched, so the guard above rejects every later call.
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.titleView = null;
        target.finishBtn = null;
        target.get_phone_fee = null;
        target.orderResultTxt = null;
        target.rechargeIntro = null;

        // Clearing the listeners keeps these views from holding the activity reachable after
        // unbind.
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131296915.setOnClickListener(null);
        view2131296915 = null;
        view2131296962.setOnClickListener(null);
        view2131296962 = null;
        view2131297726.setOnClickListener(null);
        view2131297726 = null;
    }
}
