/*
 * Binds the views of a PhoneRechargeOrderDetailAct by finding each id under a root view, checking
 * it against the expected widget class and storing it in the matching field of the activity. Five
 * of them (back, copy, cancel order, pay and plan) also get a click listener that forwards to the
 * activity's onViewClicked. The constructor must run before the activity touches those fields.
 * unbind clears all of them and detaches the listeners, after which the binding cannot be used
 * again.
 */
package com.aldenia.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenia.app.R;

/**
 * Implements Unbinder so the caller can release the bindings through one unbind call.
 */
public class PhoneRechargeOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it to tell whether clearing already
   * happened.
   */
  private PhoneRechargeOrderDetailAct target;

  /**
   * These five fields keep the views that got listeners, apart from the activity's fields, so
   * unbind can still reach them after clearing the target.
   */
  private View icBackView;

  private View copyBtnView;

  private View cancelOrderBtnView;

  private View payBtnView;

  private View planViewView;

  @UiThread
  public PhoneRechargeOrderDetailAct_ViewBinding(PhoneRechargeOrderDetailAct target) {
    // Uses the decor view of the activity's window as the search root, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRechargeOrderDetailAct_ViewBinding(final PhoneRechargeOrderDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the class check, and a missing id or a view
    // of another class stops construction with an error naming the field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    // The copy button is bound as a TextView here, so the layout must declare a TextView or a
    // subclass of it at copy_btn.
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    copyBtnView = view;
    // Each listener calls the same onViewClicked with the clicked view, so the activity tells the
    // buttons apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.pcPrice = Utils.findRequiredViewAsType(source, R.id.pc_price, "field 'pcPrice'", TextView.class);
    target.pcPhone = Utils.findRequiredViewAsType(source, R.id.pc_phone, "field 'pcPhone'", TextView.class);
    target.pcContent = Utils.findRequiredViewAsType(source, R.id.pc_content, "field 'pcContent'", TextView.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.packageDetailView = Utils.findRequiredViewAsType(source, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
    target.pcCoupon = Utils.findRequiredViewAsType(source, R.id.pc_coupon, "field 'pcCoupon'", TextView.class);
    target.pcTotalPrice = Utils.findRequiredViewAsType(source, R.id.pc_total_price, "field 'pcTotalPrice'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finishBtn and titleView are found with no listener, so a click on them is not forwarded
    // here.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.planIntro = Utils.findRequiredViewAsType(source, R.id.plan_intro, "field 'planIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plan_view, "field 'planView' and method 'onViewClicked'");
    target.planView = Utils.castView(view, R.id.plan_view, "field 'planView'", LinearLayout.class);
    planViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRechargeOrderDetailAct target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity outlives its
    // layout, and any later use of them in the activity finds null.
    target.titleName = null;
    target.icBack = null;
    target.title = null;
    target.orderStateIcon = null;
    target.orderStatusTxt = null;
    target.expressNumber = null;
    target.deliveryTime = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.shippingAddressTxt = null;
    target.pcPrice = null;
    target.pcPhone = null;
    target.pcContent = null;
    target.packageDetailTxt = null;
    target.packageDetailView = null;
    target.pcCoupon = null;
    target.pcTotalPrice = null;
    target.orderTime = null;
    target.cancelOrderBtn = null;
    target.payBtn = null;
    target.finishBtn = null;
    target.titleView = null;
    target.planIntro = null;
    target.planView = null;
    target.ll_view = null;

    // The stored views still hold listeners that capture the target, so each listener is removed
    // before its reference is dropped.
    icBackView.setOnClickListener(null);
    icBackView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    planViewView.setOnClickListener(null);
    planViewView = null;
  }
}
