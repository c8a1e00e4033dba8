/*
 * Forwards debug messages to Android's Log.d under the caller's tag.
 */
package com.aldenia.app.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
