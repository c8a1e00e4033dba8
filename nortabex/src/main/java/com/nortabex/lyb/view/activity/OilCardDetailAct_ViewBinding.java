/*
 * Connects OilCardDetailAct's annotated fields to views in its layout and wires three clickable
 * ones, back, delete and open, to the activity's onViewClicked. The constructor finds each view by
 * id and fails if a required view is missing or has the wrong type. It keeps the three clickable
 * views so that unbind can later remove their listeners. unbind clears every bound field in the
 * activity along with those listeners, and it may run only once.
 */
package com.nortabex.lyb.view.activity;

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

public class OilCardDetailAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private OilCardDetailAct target;

  /**
   * This field and the two after it exist only so that unbind can detach the click listeners set
   * in the constructor.
   */
  private View view2131297026;

  private View view2131297119;

  private View view2131297460;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public OilCardDetailAct_ViewBinding(OilCardDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks up a view under source and casts it. If the view is
   * absent or of another class, it throws with the quoted field description.
   */
  @UiThread
  public OilCardDetailAct_ViewBinding(final OilCardDetailAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are first fetched as a plain View and then cast, because that same View
    // object is stored and also receives the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297026 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before calling
    // doClick, so a fast double tap on back or delete reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The delete control is a TextView, and the cast class must match the layout's actual widget
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", LinearLayout.class);
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views bound from here on are not clickable and are only looked up and cast.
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
    // A second unbind fails at once instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any use of these activity fields throws NullPointerException, so nothing
    // may touch the views once unbind has run.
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

    // Removing the listeners drops the views' references to the anonymous listener objects, which
    // hold the activity.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
  }
}
