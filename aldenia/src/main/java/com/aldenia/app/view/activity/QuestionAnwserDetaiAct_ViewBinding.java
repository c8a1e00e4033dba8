/*
 * Binds the question-answer detail activity's title text, back button and recycler list from a
 * root view, and forwards back-button clicks to the activity's onViewClicked. The constructors
 * must run on the UI thread after the layout is set, because every lookup is required and fails
 * when its view is absent. unbind later clears the same fields and the one listener, and may run
 * only once.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class QuestionAnwserDetaiAct_ViewBinding implements Unbinder {
    private QuestionAnwserDetaiAct target;
    private View icBackView;

    @UiThread
    public QuestionAnwserDetaiAct_ViewBinding(QuestionAnwserDetaiAct target) {
        // Without an explicit root, lookups search the activity window's decor view, so the whole
        // content tree is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionAnwserDetaiAct_ViewBinding(final QuestionAnwserDetaiAct target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        // Kept so unbind can detach the listener from the same view.
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionAnwserDetaiAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.rcyview = null;

        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
