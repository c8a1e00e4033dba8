/*
 * Binds TrainScheduleActivity's title views and recycler, and routes clicks on the back view to
 * its no-argument onViewClicked. The constructor looks up and casts each view, throwing if one is
 * missing or of another type. unbind clears the fields and the single listener, and throws if
 * called a second time.
 */
package com.aldenia.app.view.activity.trainticket;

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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TrainScheduleActivity_ViewBinding implements Unbinder {
  private TrainScheduleActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View icBackView;

  @UiThread
  public TrainScheduleActivity_ViewBinding(TrainScheduleActivity target) {
    // The decor view is the search root, so every id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainScheduleActivity_ViewBinding(final TrainScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;

    // Removing the listener ends its reference to target, which the anonymous class captured in
    // the constructor.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
