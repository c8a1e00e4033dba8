/*
 * Fills BindMobile2Act's fields with views found under a source view, and routes six clickable
 * views to its onViewClicked. The constructor sets each target field and keeps each clicked view
 * in a field of its own. unbind later nulls the same target fields and detaches those listeners,
 * so both lists must change together when a view or click is added.
 */
package com.nortabex.lyb.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortabex.lyb.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views of BindMobile2Act and sends the clicks of back, the code button, login,
 * register, the agreement tick and the agreement link to onViewClicked.
 */
public class BindMobile2Act_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private BindMobile2Act target;

  /**
   * Each of these View fields holds a view that got a click listener, and is kept only so that
   * unbind can remove that listener.
   */
  private View icBackView;

  private View registCodeView;

  private View loginBtnView;

  private View loginTvRegisterView;

  private View selectIconView;

  private View serviceIntroView;

  @UiThread
  public BindMobile2Act_ViewBinding(BindMobile2Act target) {
    // Uses the window's decor view as the root, so the content must already be set, as
    // BindMobile2Act does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobile2Act_ViewBinding(final BindMobile2Act target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the message names this
    // field and method. Every id here must therefore exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView checks the view's type. The same view object is then reused for the click listener
    // below.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before a re-enable it posts to the
    // main thread has run. Its flag is shared by all listeners of this kind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call onViewClicked, which branches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click only need findRequiredViewAsType, which finds and casts in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.registEtCode = Utils.findRequiredViewAsType(source, R.id.regist_et_code, "field 'registEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
    target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
    loginTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound for the activity's use but get no listener, so unbind only nulls
    // their fields.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    target.referrerPhone = Utils.findRequiredViewAsType(source, R.id.referrer_phone, "field 'referrerPhone'", EditText.class);
    target.referrerVeiw = Utils.findRequiredViewAsType(source, R.id.referrer_veiw, "field 'referrerVeiw'", AutoLinearLayout.class);
    target.xieyiView = Utils.findRequiredViewAsType(source, R.id.xieyi_view, "field 'xieyiView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_icon, "field 'selectIcon' and method 'onViewClicked'");
    target.selectIcon = Utils.castView(view, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    selectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_intro, "field 'serviceIntro' and method 'onViewClicked'");
    target.serviceIntro = Utils.castView(view, R.id.service_intro, "field 'serviceIntro'", TextView.class);
    serviceIntroView = view;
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
    BindMobile2Act target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call sees the binding as used up.
    this.target = null;

    // After this every bound field is null, so activity code that runs later must not touch them.
    target.icBack = null;
    target.titleName = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.loginEtPhone = null;
    target.registEtCode = null;
    target.registCode = null;
    target.loginEtPassword = null;
    target.loginEtPasswordAgain = null;
    target.loginBtn = null;
    target.loginTvRegister = null;
    target.finishBtn = null;
    target.loginTestMain = null;
    target.referrerPhone = null;
    target.referrerVeiw = null;
    target.xieyiView = null;
    target.selectIcon = null;
    target.serviceIntro = null;

    // Only the six clicked views carry listeners, and each listener holds the activity as target.
    // Removing them drops that reference from the views.
    icBackView.setOnClickListener(null);
    icBackView = null;
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginTvRegisterView.setOnClickListener(null);
    loginTvRegisterView = null;
    selectIconView.setOnClickListener(null);
    selectIconView = null;
    serviceIntroView.setOnClickListener(null);
    serviceIntroView = null;
  }
}
