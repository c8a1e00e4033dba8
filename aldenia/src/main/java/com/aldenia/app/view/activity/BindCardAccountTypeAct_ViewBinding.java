/*
 * Connects BindCardAccountTypeAct's annotated fields to views in its layout and routes clicks on
 * the ic_back, putong and qiye rows to its onViewClicked. The constructor looks up each view by ID
 * and stores it in the target. It also keeps the three clickable views here so unbind can detach
 * their listeners. unbind nulls every target field and listener and drops the target, so a second
 * call throws.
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

public class BindCardAccountTypeAct_ViewBinding implements Unbinder {
  private BindCardAccountTypeAct target;

  private View icBackView;

  private View putongView;

  private View qiyeView;

  @UiThread
  public BindCardAccountTypeAct_ViewBinding(BindCardAccountTypeAct target) {
    // Searches the whole window from its decor view, which is how ButterKnife.bind(activity) finds
    // the activity's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardAccountTypeAct_ViewBinding(final BindCardAccountTypeAct target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException naming the field when the ID is missing
    // from the layout or the view has another type, so a layout change fails at bind time rather
    // than as a later null.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a
    // double tap cannot run setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finishBtn and titleView are bound as fields only; no listener is attached, so taps on them
    // never reach onViewClicked.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.putong, "field 'putong' and method 'onViewClicked'");
    target.putong = Utils.castView(view, R.id.putong, "field 'putong'", LinearLayout.class);
    putongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye, "field 'qiye' and method 'onViewClicked'");
    target.qiye = Utils.castView(view, R.id.qiye, "field 'qiye'", LinearLayout.class);
    qiyeView = view;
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
    BindCardAccountTypeAct target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.putong = null;
    target.qiye = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    putongView.setOnClickListener(null);
    putongView = null;
    qiyeView.setOnClickListener(null);
    qiyeView = null;
  }
}
