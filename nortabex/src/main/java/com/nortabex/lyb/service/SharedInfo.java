package com.nortabex.lyb.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortabex.lyb.bean.RUserInfoBean;

/**
 * The stored user: kept in the app's preferences, so it outlives a restart.
 */
public class SharedInfo {

    private static final SharedInfo instance = new SharedInfo();

    public static SharedInfo getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    /** The stored user, or null when no user is stored. */
    public RUserInfoBean getUserInfoBean() {
        String json = preferences().getString("user", null);
        return json == null ? null : new Gson().fromJson(json, RUserInfoBean.class);
    }

    public void setUserInfoBean(RUserInfoBean userInfoBean) {
        preferences().edit().putString("user", userInfoBean == null ? null : new Gson().toJson(userInfoBean)).apply();
        MyApplication.getInstance().isLand = userInfoBean != null;
    }

    /** The stored user's token, or "" when no user is stored. */
    public String gettToken() {
        RUserInfoBean userInfoBean = getUserInfoBean();
        return userInfoBean == null ? "" : userInfoBean.getData().getToken();
    }
}
