/*
 * Holds text helpers: an emptiness test that also counts the literal word "null", and a colouring
 * of every number in a text.
 */
package com.aldenia.app.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.aldenia.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers.
 */
public class StringUtil {

    /** True for null, "" and "null". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0 || "null".equals(text);
    }

    /** The text with its numbers in the highlight colour. */
    public static CharSequence setNumColor(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        // Matches whole integers and decimals: "rate 8.5% for 12 months" gives "8.5" and "12",
        // while "1.2.3" gives "1.2" and "3".
        Matcher number = Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        while (number.find()) {
            // Each match gets a new span object, since setting the same span object again would
            // move it rather than add a second one.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.num_color)),
                    number.start(), number.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
