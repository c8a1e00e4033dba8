/*
 * Holds the views of the personal-centre layout as public fields named after their view ids, so
 * the code that fills the screen can reach each one directly. The class has no behaviour. Each
 * field is null until something assigns it.
 */
package com.aldenia.app.view.viewholder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The views of the personal centre (layout account_frag), each under its id.
 */
public class Account_frag {
    /**
     * The pull-to-refresh container around the scrolling content. A downward drag on it starts a
     * refresh, so it must stay the outer of these two views.
     */
    public SwipeRefreshLayout swipeLayout;
    public ScrollView scrollView;
    public TextView account_user_name;
    public TextView account_total;
    public TextView total_shouyi;
    public TextView account_able;
    public TextView account_wait_interest;
    public LinearLayout account_yanjing_dian;
    public ImageView account_yanjing;
    public TextView my_personal_view;
    public TextView account_shezhi;
    public TextView account_recharge;
    public TextView account_withdraw;
    public TextView account_my_invest;
    public TextView zijin_jilu;
    public TextView account_my_award;
    public TextView account_jinbi;
    public TextView account_bank;
    public TextView account_huikuan_qingdan;
    public TextView account_my_jiekuan;
    public TextView shouxu_sign_view;
    public TextView cunguan_view;
    public TextView consignee_address_view;
    public TextView my_message_view;
    public TextView invite_friend_txt;
    public TextView account_kefu;
    public TextView account_help_fankui;
    public TextView xinshou_view;
    public TextView sevince_agreement_view;
    public TextView Loan_agreement_view;
    public TextView account_about_us;
    /**
     * This is a LinearLayout rather than a TextView, unlike the rows around it. Code that assigns
     * it must cast it to that type.
     */
    public LinearLayout account_update;
    public TextView current_version;
}
