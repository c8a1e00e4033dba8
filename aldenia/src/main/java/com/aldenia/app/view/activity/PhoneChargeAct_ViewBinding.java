/*
 * Wires PhoneChargeAct's view fields to the views in a layout and sends clicks on seven of those
 * views to the activity's single onViewClicked(View) handler. The constructor looks up each view
 * by resource id through ButterKnife's Utils. That lookup throws if a required view is absent or
 * has the wrong type. The binding also keeps its own reference to each clickable view. unbind()
 * undoes all of this: it clears the activity's fields and removes the listeners it attached, and
 * it may run only once per binding.
 */
package com.aldenia.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.aldenia.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class PhoneChargeAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private PhoneChargeAct target;

  /**
   * Each of these private View fields holds a clickable view that the constructor also cast into
   * the matching target field. They are kept only so unbind() can remove the listeners.
   */
  private View view7f090304;

  private View view7f0906fe;

  private View view7f090370;

  private View view7f09036f;

  private View view7f0905b5;

  private View view7f090205;

  private View view7f090524;

  @UiThread
  public PhoneChargeAct_ViewBinding(PhoneChargeAct target) {
    // Searches the window's decor view, so every id must be found somewhere in the activity's
    // layout, and the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneChargeAct_ViewBinding(final PhoneChargeAct target, View source) {
    // source is the root searched for every id. A missing or mistyped view throws
    // IllegalStateException naming the field given in the description string.
    this.target = target;

    // Reused for each clickable view. It is fetched untyped first so it can be cast into the
    // field, have a listener attached, and be stored for unbind().
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view7f090304 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the main thread
    // re-enables it after the previous click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler with the clicked view, so the activity must
        // tell them apart by getId().
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
    target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    view7f0906fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rechargeEtPhone = Utils.findRequiredViewAsType(source, R.id.recharge_et_phone, "field 'rechargeEtPhone'", EditText.class);
    target.contractImg = Utils.findRequiredViewAsType(source, R.id.contract_img, "field 'contractImg'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SuperRecyclerView.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.jian_btn, "field 'jianBtn' and method 'onViewClicked'");
    target.jianBtn = Utils.castView(view, R.id.jian_btn, "field 'jianBtn'", ImageView.class);
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuechongAccount = Utils.findRequiredViewAsType(source, R.id.yuechong_account, "field 'yuechongAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jia_btn, "field 'jiaBtn' and method 'onViewClicked'");
    target.jiaBtn = Utils.castView(view, R.id.jia_btn, "field 'jiaBtn'", ImageView.class);
    view7f09036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rechargePlan = Utils.findRequiredViewAsType(source, R.id.recharge_plan, "field 'rechargePlan'", TextView.class);
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    target.taocanView = Utils.findRequiredViewAsType(source, R.id.taocan_view, "field 'taocanView'", LinearLayout.class);
    target.selectTaocanName = Utils.findRequiredViewAsType(source, R.id.select_taocan_name, "field 'selectTaocanName'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recharge_intro = Utils.findRequiredViewAsType(source, R.id.recharge_intro, "field 'recharge_intro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_view, "field 'coupon_view' and method 'onViewClicked'");
    target.coupon_view = Utils.castView(view, R.id.coupon_view, "field 'coupon_view'", LinearLayout.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_view, "field 'plan_view' and method 'onViewClicked'");
    target.plan_view = Utils.castView(view, R.id.plan_view, "field 'plan_view'", LinearLayout.class);
    view7f090524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last field bound. This view has no listener, so unbind() only nulls its field.
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneChargeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call fails at the check above.
    this.target = null;

    // Dropping these references lets the activity release its view tree. Any activity code that
    // reads these fields afterwards gets null.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.location = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rechargeEtPhone = null;
    target.contractImg = null;
    target.recyclerview = null;
    target.xtablayout = null;
    target.jianBtn = null;
    target.yuechongAccount = null;
    target.jiaBtn = null;
    target.rechargePlan = null;
    target.couponCount = null;
    target.taocanView = null;
    target.selectTaocanName = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.recharge = null;
    target.recharge_intro = null;
    target.coupon_view = null;
    target.plan_view = null;
    target.ll_view = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener held through the captured target.
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f0906fe.setOnClickListener(null);
    view7f0906fe = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f090524.setOnClickListener(null);
    view7f090524 = null;
  }
}
