/*
 * Connects TrainCheCiDetailActivity's annotated fields to views in its layout and routes five
 * clickable views to its onViewClicked. The constructor looks each id up in the source view, casts
 * it to the field's type and stores it straight into the activity's package-private fields. The
 * five click views are also kept here so unbind can detach their listeners. unbind clears every
 * field and listener and may run only once per binding.
 */
package com.aldenia.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenia.app.R;

public class TrainCheCiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then sees null and throws IllegalStateException.
   */
  private TrainCheCiDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; the activity's own icBack
   * field is cleared separately.
   */
  private View icBackView;

  private View trainDayRiliView;

  private View trainDayNextView;

  private View buyTicketsIntroView;

  private View scheduleBtnView;

  @UiThread
  public TrainCheCiDetailActivity_ViewBinding(TrainCheCiDetailActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainCheCiDetailActivity_ViewBinding(final TrainCheCiDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming this field if the id is absent or
    // the view has another type, so a layout change fails at bind time instead of later.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Views with a click handler take two steps, find then cast, so the untyped view can be kept
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops a click that arrives before its previous click has been
    // re-enabled on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.huochepiaoJiantouHui = Utils.findRequiredViewAsType(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    // trainDayBefore gets no listener, unlike trainDayRili and trainDayNext below, so its taps
    // reach no handler.
    target.trainDayBefore = Utils.findRequiredViewAsType(source, R.id.train_day_before, "field 'trainDayBefore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.train_day_rili, "field 'trainDayRili' and method 'onViewClicked'");
    target.trainDayRili = Utils.castView(view, R.id.train_day_rili, "field 'trainDayRili'", TextView.class);
    trainDayRiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_next, "field 'trainDayNext' and method 'onViewClicked'");
    target.trainDayNext = Utils.castView(view, R.id.train_day_next, "field 'trainDayNext'", TextView.class);
    trainDayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tickets_intro, "field 'buy_tickets_intro' and method 'onViewClicked'");
    target.buy_tickets_intro = Utils.castView(view, R.id.buy_tickets_intro, "field 'buy_tickets_intro'", TextView.class);
    buyTicketsIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainNumberListview = Utils.findRequiredViewAsType(source, R.id.train_number_listview, "field 'trainNumberListview'", ListView.class);
    // The description names both the field and the method, so a missing view's error says which
    // handler lost its view.
    view = Utils.findRequiredView(source, R.id.schedule_btn, "field 'schedule_btn' and method 'onViewClicked'");
    target.schedule_btn = Utils.castView(view, R.id.schedule_btn, "field 'schedule_btn'", RelativeLayout.class);
    scheduleBtnView = view;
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
    TrainCheCiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of its layout.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainStartTime = null;
    target.trainStartCity = null;
    target.trainExperenceTime = null;
    target.huochepiaoJiantouHui = null;
    target.trainBanciTxt = null;
    target.trainEndTime = null;
    target.trainEndCity = null;
    target.trainDayBefore = null;
    target.trainDayRili = null;
    target.trainDayNext = null;
    target.buy_tickets_intro = null;
    target.trainNumberListview = null;
    target.schedule_btn = null;

    // Removing each listener ends the anonymous listener's link to target, which it captured as a
    // final constructor parameter.
    icBackView.setOnClickListener(null);
    icBackView = null;
    trainDayRiliView.setOnClickListener(null);
    trainDayRiliView = null;
    trainDayNextView.setOnClickListener(null);
    trainDayNextView = null;
    buyTicketsIntroView.setOnClickListener(null);
    buyTicketsIntroView = null;
    scheduleBtnView.setOnClickListener(null);
    scheduleBtnView = null;
  }
}
