package com.nortabex.lyb.utils.library;

/**
 * Time texts.
 */
public class TimeUtils {

    /** A run time in minutes as hours and minutes, e.g. 270 -> "4小时30分". */
    public static String change(int minutes) {
        return minutes < 60 ? minutes + "分" : minutes / 60 + "小时" + minutes % 60 + "分";
    }
}
