/*
 * Connects OilCardDetailAct's annotated fields to views in its layout and sends clicks on ic_back,
 * iv_delete and open_btn to the activity's onViewClicked. The constructor performs every lookup
 * and type cast and attaches the listeners, and unbind undoes all of it. It is built once, after
 * the layout is set, and may be unbound only once.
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

public class OilCardDetailAct_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is set to null on unbind, which also marks the binding as
   * cleared.
   */
  private OilCardDetailAct target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  private View icBackClickView;
  private View ivDeleteClickView;
  private View openBtnClickView;

  @UiThread
  public OilCardDetailAct_ViewBinding(OilCardDetailAct target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardDetailAct_ViewBinding(final OilCardDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given type. The quoted field description is used in that message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are first fetched untyped, so the same View can be cast into the field and
    // also kept for its listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackClickView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // released on the main thread, so a double tap cannot open two delete dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.oidCardIcon = Utils.findRequiredViewAsType(source, R.id.oid_card_icon, "field 'oidCardIcon'", ImageView.class);
    target.oidCardName = Utils.findRequiredViewAsType(source, R.id.oid_card_name, "field 'oidCardName'", TextView.class);
    target.oidCardNum = Utils.findRequiredViewAsType(source, R.id.oid_card_num, "field 'oidCardNum'", TextView.class);
    target.holderCardName = Utils.findRequiredViewAsType(source, R.id.holder_card_name, "field 'holderCardName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", LinearLayout.class);
    openBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eye_icon = Utils.findRequiredViewAsType(source, R.id.eye_icon, "field 'eye_icon'", ImageView.class);
    target.newRechargeTxt = Utils.findRequiredViewAsType(source, R.id.new_recharge_txt, "field 'newRechargeTxt'", TextView.class);
    target.nextRechargeTxt = Utils.findRequiredViewAsType(source, R.id.next_recharge_txt, "field 'nextRechargeTxt'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.sumRechargeTxt = Utils.findRequiredViewAsType(source, R.id.sum_recharge_txt, "field 'sumRechargeTxt'", TextView.class);
    target.jishiRechargeTxt = Utils.findRequiredViewAsType(source, R.id.jishi_recharge_txt, "field 'jishiRechargeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilCardDetailAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.oidCardIcon = null;
    target.oidCardName = null;
    target.oidCardNum = null;
    target.holderCardName = null;
    target.phone = null;
    target.ivDelete = null;
    target.openBtn = null;
    target.eye_icon = null;
    target.newRechargeTxt = null;
    target.nextRechargeTxt = null;
    target.sum = null;
    target.sumRechargeTxt = null;
    target.jishiRechargeTxt = null;

    // The listeners capture the activity, so they are removed before the stored views are dropped.
    // Otherwise the views would keep calling into it.
    icBackClickView.setOnClickListener(null);
    icBackClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    openBtnClickView.setOnClickListener(null);
    openBtnClickView = null;
  }
}
