/*
 * Connects JinfenDetailFragment's bound fields to the views of its inflated layout, and releases
 * them again. The constructor looks up each id in the source view and stores the view, cast to the
 * field's type, in the matching field. ButterKnife's findRequiredViewAsType throws if a required
 * view is missing. unbind sets every one of those fields back to null. It can run only once,
 * because a second call finds no target and throws.
 */
package com.nortabex.lyb.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortabex.lyb.R;
import com.nortabex.lyb.utils.library.PullToRefreshListView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class JinfenDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment. Cleared on the first unbind.
   */
  private JinfenDetailFragment target;

  @UiThread
  public JinfenDetailFragment_ViewBinding(JinfenDetailFragment target, View source) {
    this.target = target;

    // The quoted field description appears in the error thrown when the id is not found in the
    // layout.
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.current_integral_txt = Utils.findRequiredViewAsType(source, R.id.current_integral_txt, "field 'current_integral_txt'", TextView.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.jifenIcon = Utils.findRequiredViewAsType(source, R.id.jifen_icon, "field 'jifenIcon'", ImageView.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", TextView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinfenDetailFragment target = this.target;
    // The target is cleared before the fields, so any later unbind call fails at once instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null. The fragment's reply handlers check
    // plListview for null to skip replies that arrive late.
    target.plListview = null;
    target.llNoData = null;
    target.titleName = null;
    target.current_integral_txt = null;
    target.rcyview = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.jifenIcon = null;
    target.jj = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.likeView = null;
  }
}
