/*
 * Stand-in for NoHttp 1.0.x's RequestQueue (com.yolanda.nohttp.rest), which is not served. Each request
 * is sent for real on a worker thread: its fields as a form-encoded POST body, the reply read as text
 * and parsed by the request. The listener is called on the main thread. When the system property
 * api.server is set (README), a request for https://api.<any>.example/<path> goes to that address
 * with the same path and query.
 */
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService workers = Executors.newFixedThreadPool(3);

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart(what);
        workers.execute(new Runnable() {
            @Override
            public void run() {
                long started = System.currentTimeMillis();
                int responseCode = 0;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(target(request.url())).openConnection();
                    connection.setRequestMethod(request.getRequestMethod().name());
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(20000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.formBody().getBytes(StandardCharsets.UTF_8));
                    }
                    responseCode = connection.getResponseCode();
                    if (responseCode >= 400) {
                        throw new java.io.IOException("HTTP " + responseCode);
                    }
                    final T result = request.parseResponse(read(connection.getInputStream()));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSucceed(what, new Response<>(result));
                            listener.onFinish(what);
                        }
                    });
                } catch (final Exception e) {
                    final int code = responseCode;
                    final long millis = System.currentTimeMillis() - started;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(what, request.url(), null, e, code, millis);
                            listener.onFinish(what);
                        }
                    });
                }
            }
        });
    }

    /** The address a request is sent to: the api.server setting replaces an api.<any>.example host. */
    static String target(String url) {
        String server = System.getProperty("api.server");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://api\\.[^/]+\\.example(.*)").matcher(url);
        return server != null && m.matches() ? server + m.group(1) : url;
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
