/*
 * Looks up the fragment's pull-to-refresh list and its empty-data layout by id when constructed;
 * findRequiredViewAsType fails if a view is missing or has another type. unbind clears both fields
 * and the target, and a second call throws IllegalStateException.
 */
package com.nortabex.lyb.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortabex.lyb.R;
import com.nortabex.lyb.utils.library.PullToRefreshListView;

public class JinfenDetailFragment2_ViewBinding implements Unbinder {
  private JinfenDetailFragment2 target;

  @UiThread
  public JinfenDetailFragment2_ViewBinding(JinfenDetailFragment2 target, View source) {
    this.target = target;

    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinfenDetailFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plListview = null;
    target.llNoData = null;
  }
}
