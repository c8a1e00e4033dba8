/*
 * Stand-in for the NoHttp 1.0.x library (com.yolanda.nohttp), which is not served: only the members
 * the apps call. Requests are sent for real over HTTP by RequestQueue.
 */
package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

import org.json.JSONObject;

public class NoHttp {

    private static Context context;

    public static void initialize(Context application) {
        context = application.getApplicationContext();
    }

    /** A request whose reply body is parsed as a JSON object. */
    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parseResponse(String body) throws Exception {
                return new JSONObject(body);
            }
        };
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }
}
