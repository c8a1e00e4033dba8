/*
 * Sends requests on one shared queue and wraps each listener so that a wait dialog can show while
 * the request runs. getRequestInstance makes the single instance on first use. The add method
 * passes start, success and failure on to the screen's HttpListener. The finish step is not passed
 * on; it only closes the dialog. Each request gets its own dialog, so two requests in flight can
 * show two dialogs.
 */
package com.aldenia.app.nohttp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

/**
 * The one request queue of the app. While a request marked isLoading runs, a wait dialog shows.
 */
public class CallServer {

    private static CallServer instance;
    private final RequestQueue queue = NoHttp.newRequestQueue();

    /**
     * Synchronized so that two threads calling at once cannot make two instances, and so two
     * queues.
     */
    public static synchronized CallServer getRequestInstance() {
        if (instance == null) {
            instance = new CallServer();
        }
        return instance;
    }

    /**
     * Sends the request; the listener hears of it under what. canCancel lets the user close the wait
     * dialog.
     */
    public <T> void add(final Context context, int what, Request<T> request, final HttpListener<T> callback,
                        final boolean canCancel, final boolean isLoading) {
        queue.add(what, request, new OnResponseListener<T>() {
            // Belongs to this one request and stays null when no dialog was shown.
            private ProgressDialog waitDialog;

            @Override
            public void onStart(int what) {
                // Shows the dialog only when asked and only on an Activity that is not finishing.
                // A dialog on any other context, or on a closing screen, has no window to attach
                // to.
                if (isLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
                    // canCancel is passed as the dialog's cancelable flag; closing the dialog
                    // leaves the request running.
                    waitDialog = ProgressDialog.show(context, null, "加载中...", true, canCancel);
                }
                // Called whether or not a dialog was shown.
                callback.onStart(what);
            }

            @Override
            public void onSucceed(int what, Response<T> response) {
                callback.onSucceed(what, response);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                callback.onFailed(what, url, tag, exception, responseCode, networkMillis);
            }

            @Override
            public void onFinish(int what) {
                // Runs after either success or failure, so the dialog closes in both cases; the
                // check skips a dialog already closed by the user.
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
            }
        });
    }
}
