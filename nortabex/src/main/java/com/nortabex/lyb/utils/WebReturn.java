package com.nortabex.lyb.utils;

import android.app.Activity;

/**
 * The object the app's web pages reach as "webReturn"; the pages served here call nothing on it.
 */
public class WebReturn {

    public WebReturn(Activity activity, String type) {
    }
}
