/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), which is not served. A push service is not
 * rebuilt here: the device has no push registration, so its id is empty, as before JPush registers.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }
}
