/*
 * Stand-in for AutoLayout's AutoLinearLayout (com.zhy.autolayout), which is not served: a
 * LinearLayout, without AutoLayout's scaling of sizes to the screen.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
