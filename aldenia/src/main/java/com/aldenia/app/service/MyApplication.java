package com.aldenia.app.service;

import android.app.Application;

import com.yolanda.nohttp.NoHttp;

/**
 * The application: keeps the instance for the code that has no Context at hand.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    /** True while a user is stored. */
    public boolean isLand;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NoHttp.initialize(this);
        isLand = SharedInfo.getInstance().getUserInfoBean() != null;
    }
}
