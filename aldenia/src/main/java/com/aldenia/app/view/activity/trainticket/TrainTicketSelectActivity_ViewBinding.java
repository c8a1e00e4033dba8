/*
 * Binds views from a TrainTicketSelectActivity layout into that activity's fields and routes
 * clicks on eight of them to target.onViewClicked. The constructor looks up each view by id under
 * a source view and casts it to the field's type. For each clickable view it also keeps the View
 * in a private field so that unbind can detach the listener later. unbind clears everything and
 * may run only once, because a second call finds target null and throws.
 */
package com.aldenia.app.view.activity.trainticket;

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

import com.androidkun.xtablayout.XTabLayout;
import com.aldenia.app.R;

public class TrainTicketSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private TrainTicketSelectActivity target;

  /**
   * Each of the eight View fields below holds a clickable view found in the constructor. It is
   * kept only so that unbind can remove the view's click listener and drop the reference.
   */
  private View icBackView;

  private View startCityView;

  private View exchangeBtnView;

  private View endCityView;

  private View selectTimeClickView;

  private View selectFeClickView;

  private View checkBtnView;

  private View myOrderClickView;

  @UiThread
  public TrainTicketSelectActivity_ViewBinding(TrainTicketSelectActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's window. The content layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainTicketSelectActivity_ViewBinding(final TrainTicketSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A clickable view is fetched once as a plain View and then cast for the field. The same
    // object therefore serves as the field, the listener's host and the stored reference.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // dispatching, so a double tap yields a single doClick. It passes on the tapped view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.start_city, "field 'startCity' and method 'onViewClicked'");
    target.startCity = Utils.castView(view, R.id.start_city, "field 'startCity'", TextView.class);
    startCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", ImageView.class);
    exchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_city, "field 'endCity' and method 'onViewClicked'");
    target.endCity = Utils.castView(view, R.id.end_city, "field 'endCity'", TextView.class);
    endCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startTime2 = Utils.findRequiredViewAsType(source, R.id.start_time2, "field 'startTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_time_view, "field 'selectTimeView' and method 'onViewClicked'");
    target.selectTimeView = Utils.castView(view, R.id.select_time_view, "field 'selectTimeView'", LinearLayout.class);
    // The field is named selectTimeView, but the stored reference is selectTimeClickView, and
    // unbind must clear the latter.
    selectTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_fe_view, "field 'selectFeView' and method 'onViewClicked'");
    target.selectFeView = Utils.castView(view, R.id.select_fe_view, "field 'selectFeView'", LinearLayout.class);
    selectFeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_btn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.check_btn, "field 'checkBtn'", TextView.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_view, "field 'my_order_view' and method 'onViewClicked'");
    target.my_order_view = Utils.castView(view, R.id.my_order_view, "field 'my_order_view'", RelativeLayout.class);
    myOrderClickView = view;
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
    // Copied to a local and the field cleared first, so that a second call hits the null check and
    // throws instead of clearing twice.
    TrainTicketSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.xtablayout = null;
    target.startCity = null;
    target.exchangeBtn = null;
    target.endCity = null;
    target.startTime = null;
    target.startTime2 = null;
    target.selectTimeView = null;
    target.selectIcon = null;
    target.selectFeView = null;
    target.checkBtn = null;
    target.my_order_view = null;

    // Each listener is detached before its stored view is dropped. None of these views are null
    // here, because the constructor either sets all eight or throws.
    icBackView.setOnClickListener(null);
    icBackView = null;
    startCityView.setOnClickListener(null);
    startCityView = null;
    exchangeBtnView.setOnClickListener(null);
    exchangeBtnView = null;
    endCityView.setOnClickListener(null);
    endCityView = null;
    selectTimeClickView.setOnClickListener(null);
    selectTimeClickView = null;
    selectFeClickView.setOnClickListener(null);
    selectFeClickView = null;
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    myOrderClickView.setOnClickListener(null);
    myOrderClickView = null;
  }
}
