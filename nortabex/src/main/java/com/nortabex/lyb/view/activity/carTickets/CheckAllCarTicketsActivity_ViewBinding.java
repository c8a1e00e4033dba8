/*
 * Connects CheckAllCarTicketsActivity's @BindView fields and its @OnClick handler to the views of
 * its layout, and undoes that in unbind. The one-argument constructor looks views up under the
 * window's decor view, so it only works after setContentView. That is why ButterKnife.bind(this)
 * follows setContentView in onCreate. Each of the four clickable views forwards to onViewClicked,
 * which tells them apart by view id. unbind nulls every bound field and detaches those listeners,
 * and a second call throws.
 */
package com.nortabex.lyb.view.activity.carTickets;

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

public class CheckAllCarTicketsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private CheckAllCarTicketsActivity target;

    /**
     * These four fields keep the clickable views so unbind can still reach them and remove their
     * listeners after the activity's own fields are nulled.
     */
    private View view2131297026;
    private View view2131298066;
    private View view2131298068;
    private View view2131298067;

    @UiThread
    public CheckAllCarTicketsActivity_ViewBinding(CheckAllCarTicketsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckAllCarTicketsActivity_ViewBinding(final CheckAllCarTicketsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the field in its message.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // Clickable views are first found as a plain View and stored, then cast into the
        // activity's field.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297026 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
        // double tap on a day button moves the date only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound with no listener. They are only held for the activity to use.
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
        // The list, the empty-state image, text and container are looked up last, and none of them
        // gets a click handler.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
        target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
        target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local and cleared first, so a failure partway through still marks
        // the binding as released.
        CheckAllCarTicketsActivity target = this.target;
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

        // Removing the listeners drops their hold on the activity, because each one captures
        // target to call onViewClicked.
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
