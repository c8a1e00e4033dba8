/*
 * Wires the views of the airline ticket reservation screen into its activity's fields and sends
 * clicks on seven of them to that activity's onViewClicked method. The constructor looks up each
 * id under a root view, casts it to the field's declared type and assigns it, while it keeps the
 * seven clickable views in its own fields. unbind reverses this: it nulls every field it set, then
 * removes the seven listeners. Construction must happen after the layout is inflated, and unbind
 * may run only once per binding.
 */
package com.aldenia.app.view.activity.airlinetickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenia.app.R;
import com.aldenia.app.utils.MyListView;

public class AirLineTicketReServerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private AirLineTicketReServerActivity target;

  /**
   * Raw references to the views that got click listeners, kept only so unbind can remove those
   * listeners after the activity's own fields are cleared.
   */
  private View icBackView;
  private View buyIntroTxtView;
  private View trainReserveAddUserView;
  private View bookAgreementBtnView;
  private View rechargeView;
  private View cangweiViewView;
  private View priceDetailView;

  @UiThread
  public AirLineTicketReServerActivity_ViewBinding(AirLineTicketReServerActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's content once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirLineTicketReServerActivity_ViewBinding(final AirLineTicketReServerActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one call, which throws naming the field in the quoted
    // description when the id is missing or the view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Views that also take a click handler are found and cast in two steps so the uncast View can
    // be stored for listener removal; the description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing listener drops rapid repeat clicks; all seven listeners call the same
    // onViewClicked, so the activity must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.huochepiaoJiantouHui = Utils.findRequiredViewAsType(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    target.trainReserveType = Utils.findRequiredViewAsType(source, R.id.train_reserve_type, "field 'trainReserveType'", TextView.class);
    target.trainReservePrice = Utils.findRequiredViewAsType(source, R.id.train_reserve_price, "field 'trainReservePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_intro_txt, "field 'buyIntroTxt' and method 'onViewClicked'");
    target.buyIntroTxt = Utils.castView(view, R.id.buy_intro_txt, "field 'buyIntroTxt'", TextView.class);
    buyIntroTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainTicketIntro3 = Utils.findRequiredViewAsType(source, R.id.train_ticket_intro3, "field 'trainTicketIntro3'", RelativeLayout.class);
    target.trainNumberYingzuoPrice = Utils.findRequiredViewAsType(source, R.id.train_number_yingzuo_price, "field 'trainNumberYingzuoPrice'", TextView.class);
    target.ticketType = Utils.findRequiredViewAsType(source, R.id.ticket_type, "field 'ticketType'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.llview1 = Utils.findRequiredViewAsType(source, R.id.llview1, "field 'llview1'", LinearLayout.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.train_reserve_add_user, "field 'trainReserveAddUser' and method 'onViewClicked'");
    target.trainReserveAddUser = Utils.castView(view, R.id.train_reserve_add_user, "field 'trainReserveAddUser'", LinearLayout.class);
    trainReserveAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound to the project's own list class rather than a platform ListView, so the layout must
    // use that exact class for the cast to succeed.
    target.trainReserveListview = Utils.findRequiredViewAsType(source, R.id.train_reserve_listview, "field 'trainReserveListview'", MyListView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.book_agreement_btn, "field 'bookAgreementBtn' and method 'onViewClicked'");
    target.bookAgreementBtn = Utils.castView(view, R.id.book_agreement_btn, "field 'bookAgreementBtn'", LinearLayout.class);
    bookAgreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.totalPeopleCount = Utils.findRequiredViewAsType(source, R.id.total_people_count, "field 'totalPeopleCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names such as cangwei_view and price_detail are used as the activity declares them;
    // the stored-view names follow a separate camel-case pattern.
    view = Utils.findRequiredView(source, R.id.cangwei_view, "field 'cangwei_view' and method 'onViewClicked'");
    target.cangwei_view = Utils.castView(view, R.id.cangwei_view, "field 'cangwei_view'", RelativeLayout.class);
    cangweiViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_detail, "field 'price_detail' and method 'onViewClicked'");
    target.price_detail = Utils.castView(view, R.id.price_detail, "field 'price_detail'", TextView.class);
    priceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainTickersReserveView = Utils.findRequiredViewAsType(source, R.id.train_tickers_reserve_view, "field 'trainTickersReserveView'", LinearLayout.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirLineTicketReServerActivity target = this.target;
    // Guards against a double unbind: the second call finds target already null and throws instead
    // of failing on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes means a failure later in this method still leaves
    // the binding marked as cleared.
    this.target = null;

    // Nulling each field lets the activity's views be collected once it is destroyed, and makes
    // any later access in the activity fail with a null reference instead of touching a dead view.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainStartTime = null;
    target.trainStartCity = null;
    target.huochepiaoJiantouHui = null;
    target.trainExperenceTime = null;
    target.trainEndTime = null;
    target.trainEndCity = null;
    target.trainBanciTxt = null;
    target.trainReserveType = null;
    target.trainReservePrice = null;
    target.buyIntroTxt = null;
    target.trainTicketIntro3 = null;
    target.trainNumberYingzuoPrice = null;
    target.ticketType = null;
    target.oilPrice = null;
    target.llview1 = null;
    target.txt1 = null;
    target.trainReserveAddUser = null;
    target.trainReserveListview = null;
    target.editName = null;
    target.editPhone = null;
    target.bookAgreementBtn = null;
    target.moneyAll = null;
    target.totalPeopleCount = null;
    target.recharge = null;
    target.cangwei_view = null;
    target.price_detail = null;
    target.trainTickersReserveView = null;
    target.bottom_view = null;

    // Each stored view gets a null listener before its reference is dropped, so the anonymous
    // listeners, which hold the activity, no longer keep it reachable through the view.
    icBackView.setOnClickListener(null);
    icBackView = null;
    buyIntroTxtView.setOnClickListener(null);
    buyIntroTxtView = null;
    trainReserveAddUserView.setOnClickListener(null);
    trainReserveAddUserView = null;
    bookAgreementBtnView.setOnClickListener(null);
    bookAgreementBtnView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    cangweiViewView.setOnClickListener(null);
    cangweiViewView = null;
    priceDetailView.setOnClickListener(null);
    priceDetailView = null;
  }
}
