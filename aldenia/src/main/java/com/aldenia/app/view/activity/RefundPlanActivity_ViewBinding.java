/*
 * Looks up the repayment-record screen's nine views from a root view, stores them in the
 * activity's fields and clears them again on unbind. No click listeners are attached here, so
 * unbind only nulls fields, and the activity wires its own back button. Every lookup is required,
 * so a layout that lacks any of these ids, or holds a different view type for one, fails in the
 * constructor.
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
import butterknife.internal.Utils;

import com.aldenia.app.R;
import com.aldenia.app.utils.library.PullToRefreshListView;

public class RefundPlanActivity_ViewBinding implements Unbinder {
  private RefundPlanActivity target;

  @UiThread
  public RefundPlanActivity_ViewBinding(RefundPlanActivity target) {
    // The decor view root covers the whole window, so this form works once setContentView has run,
    // as in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundPlanActivity_ViewBinding(RefundPlanActivity target, View source) {
    this.target = target;

    target.includeIvLeft = Utils.findRequiredViewAsType(source, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
    target.includeTvCancel = Utils.findRequiredViewAsType(source, R.id.include_tv_cancel, "field 'includeTvCancel'", TextView.class);
    target.actionbarLlLeft = Utils.findRequiredViewAsType(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.includeIvBtn = Utils.findRequiredViewAsType(source, R.id.include_iv_btn, "field 'includeIvBtn'", ImageView.class);
    target.includeLlRecord = Utils.findRequiredViewAsType(source, R.id.include_ll_record, "field 'includeLlRecord'", LinearLayout.class);
    target.includeRlBar = Utils.findRequiredViewAsType(source, R.id.include_rl_bar, "field 'includeRlBar'", RelativeLayout.class);
    // Typed as the app's PullToRefreshListView, so the layout must use that class for this id.
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundPlanActivity target = this.target;
    // Throws on a second call, because the first call clears the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeIvLeft = null;
    target.includeTvCancel = null;
    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.includeIvBtn = null;
    target.includeLlRecord = null;
    target.includeRlBar = null;
    target.plListview = null;
    target.llNoData = null;
  }
}
