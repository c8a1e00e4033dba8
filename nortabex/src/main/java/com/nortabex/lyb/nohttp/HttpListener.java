package com.nortabex.lyb.nohttp;

import com.yolanda.nohttp.rest.Response;

/**
 * What a screen is told of its request, on the main thread.
 */
public interface HttpListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);
}
