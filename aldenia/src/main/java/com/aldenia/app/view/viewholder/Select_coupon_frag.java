package com.aldenia.app.view.viewholder;

import android.widget.ListView;
import android.widget.TextView;

/**
 * The views of the coupon picker (layout select_coupon_frag), each under its id.
 */
public class Select_coupon_frag {
    public TextView coupon_for;
    public ListView coupon_list;
}
