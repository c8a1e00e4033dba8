package com.nortabex.lyb.framework.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens and closes screens.
 */
public class ActivityUtils {

    public static void push(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Opens cls with the extras of intent. */
    public static void push(Activity activity, Class<?> cls, Intent intent) {
        intent.setClass(activity, cls);
        activity.startActivity(intent);
    }

    public static void pop(Activity activity) {
        activity.finish();
    }
}
