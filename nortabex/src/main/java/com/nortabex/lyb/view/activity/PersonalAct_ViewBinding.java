/*
 * Finds each view of a PersonalAct inside a source view, casts it and stores it in the activity's
 * field, and wires the five clickable rows to onViewClicked through debounced listeners. The
 * clickable views are also kept here so unbind can detach their listeners. unbind clears target
 * first, so a second call throws instead of running twice.
 */
package com.nortabex.lyb.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortabex.lyb.R;

/**
 * Binds the views of PersonalAct and sends the clicks of its rows and back to onViewClicked.
 */
public class PersonalAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PersonalAct target;

  /**
   * These five fields exist only so unbind can remove the click listeners it set.
   */
  private View icBackView;

  private View myAddressViewView;

  private View myBankViewView;

  private View openAccountViewView;

  private View cunguanGuanliViewView;

  @UiThread
  public PersonalAct_ViewBinding(PersonalAct target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window and
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAct_ViewBinding(final PersonalAct target, View source) {
    this.target = target;

    View view;
    // ButterKnife uses the description string in its error when the id is missing or the view has
    // the wrong type, naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // A debounced listener drops a second tap that arrives before the first has been handled, so
    // one quick double tap does not push a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_address_view, "field 'myAddressView' and method 'onViewClicked'");
    target.myAddressView = Utils.castView(view, R.id.my_address_view, "field 'myAddressView'", LinearLayout.class);
    myAddressViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bank_view, "field 'myBankView' and method 'onViewClicked'");
    target.myBankView = Utils.castView(view, R.id.my_bank_view, "field 'myBankView'", LinearLayout.class);
    myBankViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_account_view, "field 'openAccountView' and method 'onViewClicked'");
    target.openAccountView = Utils.castView(view, R.id.open_account_view, "field 'openAccountView'", LinearLayout.class);
    openAccountViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cunguan_guanli_view, "field 'cunguanGuanliView' and method 'onViewClicked'");
    target.cunguanGuanliView = Utils.castView(view, R.id.cunguan_guanli_view, "field 'cunguanGuanliView'", LinearLayout.class);
    cunguanGuanliViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.openAccountTxt = Utils.findRequiredViewAsType(source, R.id.open_account_txt, "field 'openAccountTxt'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAct target = this.target;
    // A second unbind reaches this throw because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, PersonalAct code that reads these fields gets null.
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleView = null;
    target.myAddressView = null;
    target.myBankView = null;
    target.openAccountView = null;
    target.cunguanGuanliView = null;
    target.openAccountTxt = null;
    target.phone = null;

    // Each anonymous listener holds target, so listeners are removed to drop the views' references
    // to the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    myAddressViewView.setOnClickListener(null);
    myAddressViewView = null;
    myBankViewView.setOnClickListener(null);
    myBankViewView = null;
    openAccountViewView.setOnClickListener(null);
    openAccountViewView = null;
    cunguanGuanliViewView.setOnClickListener(null);
    cunguanGuanliViewView = null;
  }
}
