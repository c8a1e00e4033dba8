/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseAnimation (com.chad.library.adapter.base.animation),
 * which is not served: the animators a row plays when it first comes into view.
 */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
