/*
 * Stores and reads app settings in one private preferences file, choosing the typed put or get
 * from the runtime type of the value or of the default.
 */
package com.aldenia.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: each value is kept under its key with the type it was put with.
 */
public class SPUtil {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static void putAndApply(Context context, String key, Object object) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type, such as String or Double, is stored as its toString text, so 1.5d
            // becomes "1.5", and a later get must then pass a String default.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory copy at once and writes the file in the background, so a get
        // right after already sees the new value.
        editor.apply();
    }

    /** The value under key, read with the type of defaultObject, or defaultObject when none is kept. */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences preferences = preferences(context);
        if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float) defaultObject);
        }
        // A null or String default lands here; a default of any other unhandled type, such as a
        // Double, fails this cast with ClassCastException.
        return preferences.getString(key, (String) defaultObject);
    }
}
