/*
 * Connects BindCardUserRoleAct's annotated fields to views in its layout and sends clicks on the
 * ic_back, chujie, jiekuan and daichang rows to its onViewClicked. The constructor finds each view
 * by ID and assigns it to the target. It also keeps the four clickable views here, because unbind
 * later needs them to detach their listeners. unbind clears all seven target fields and the four
 * listeners and drops the target, so calling it twice throws IllegalStateException.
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

public class BindCardUserRoleAct_ViewBinding implements Unbinder {
  private BindCardUserRoleAct target;

  private View icBackView;

  private View chujieView;

  private View jiekuanView;

  private View daichangView;

  @UiThread
  public BindCardUserRoleAct_ViewBinding(BindCardUserRoleAct target) {
    // Uses the window's decor view as the search root, which is what ButterKnife.bind(activity)
    // relies on.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardUserRoleAct_ViewBinding(final BindCardUserRoleAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the ID is absent from
    // the layout or the view is not the expected type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Debounced, so a quick second tap is ignored until the main thread re-enables clicks, and the
    // role cannot be set twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finishBtn and titleView only get field assignments; no listener is set, so they cannot
    // trigger onViewClicked.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chujie, "field 'chujie' and method 'onViewClicked'");
    target.chujie = Utils.castView(view, R.id.chujie, "field 'chujie'", LinearLayout.class);
    chujieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiekuan, "field 'jiekuan' and method 'onViewClicked'");
    target.jiekuan = Utils.castView(view, R.id.jiekuan, "field 'jiekuan'", LinearLayout.class);
    jiekuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daichang, "field 'daichang' and method 'onViewClicked'");
    target.daichang = Utils.castView(view, R.id.daichang, "field 'daichang'", LinearLayout.class);
    daichangView = view;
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
    BindCardUserRoleAct target = this.target;
    // A null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.chujie = null;
    target.jiekuan = null;
    target.daichang = null;

    // Removing the listeners drops their references to the activity, so the views stop keeping it
    // reachable through them after unbind.
    icBackView.setOnClickListener(null);
    icBackView = null;
    chujieView.setOnClickListener(null);
    chujieView = null;
    jiekuanView.setOnClickListener(null);
    jiekuanView = null;
    daichangView.setOnClickListener(null);
    daichangView = null;
  }
}
