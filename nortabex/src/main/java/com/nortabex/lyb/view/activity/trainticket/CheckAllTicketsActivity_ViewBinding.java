package com.nortabex.lyb.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortabex.lyb.R;
import com.nortabex.lyb.utils.library.PullToRefreshListView;

/**
 * Binds CheckAllTicketsActivity's annotated view fields and routes clicks from four views to its
 * onViewClicked, then releases both in unbind. The one-argument constructor searches the window's
 * decor view, so it needs setContentView to have run, as it has when onCreate calls
 * ButterKnife.bind(this). Lookups fail fast with the field name when a view is missing or has the
 * wrong type. unbind may run only once.
 */
public class CheckAllTicketsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is cleared by unbind, and a null value makes a later unbind throw.
   */
  private CheckAllTicketsActivity target;

  /**
   * These four fields hold the views that got click listeners, so unbind can detach them.
   */
  private View view2131297026;

  private View view2131298066;

  private View view2131298068;

  private View view2131298067;

  @UiThread
  public CheckAllTicketsActivity_ViewBinding(CheckAllTicketsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAllTicketsActivity_ViewBinding(final CheckAllTicketsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is missing or the type
    // does not match.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A clickable view is looked up, cast into the field and remembered before its listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297026 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap on a
    // day button does not shift the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are only looked up and cast.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.train_day_before, "field 'trainDayBefore' and method 'onViewClicked'");
    target.trainDayBefore = Utils.castView(view, R.id.train_day_before, "field 'trainDayBefore'", TextView.class);
    view2131298066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_rili, "field 'trainDayRili' and method 'onViewClicked'");
    target.trainDayRili = Utils.castView(view, R.id.train_day_rili, "field 'trainDayRili'", TextView.class);
    view2131298068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_next, "field 'trainDayNext' and method 'onViewClicked'");
    target.trainDayNext = Utils.castView(view, R.id.train_day_next, "field 'trainDayNext'", TextView.class);
    view2131298067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is cleared before the fields, which marks the binding as released even if
    // a later step fails.
    CheckAllTicketsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainDayBefore = null;
    target.trainDayRili = null;
    target.trainDayNext = null;
    target.listview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Clearing the listeners matters because each one captures the activity to call onViewClicked.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131298066.setOnClickListener(null);
    view2131298066 = null;
    view2131298068.setOnClickListener(null);
    view2131298068 = null;
    view2131298067.setOnClickListener(null);
    view2131298067 = null;
  }
}
