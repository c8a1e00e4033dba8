package com.aldenia.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import apiserver.ApiServer;

import com.google.gson.Gson;
import com.aldenia.app.bean.RUserInfoBean;
import com.aldenia.app.service.SharedInfo;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Test support: the API server stand-in, waiting for its replies, and a registered user.
 */
public final class Api {

    /** Starts the server stand-in (once) and points the app at it. */
    public static void start() throws Exception {
        System.setProperty("api.server", ApiServer.start());
    }

    /** Points the app at a port where nothing listens, so its requests fail; start() points it back. */
    public static void unreachable() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.server", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /** Runs the main thread until the condition holds; replies arrive from other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps the view and runs what the tap posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger over the view by dy pixels (downwards when positive), lifts it and runs what followed. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the view by dy as drag does and returns the toast that the reply or the failure shows. */
    public static String pull(View view, float dy) throws InterruptedException {
        ShadowToast.reset();
        drag(view, dy);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    public static String newPhone() {
        return "139" + String.format("%08d", (long) (Math.random() * 100000000L));
    }

    /** Posts the fields (name, value, name, value ...) to the server's path and returns its reply. */
    public static JSONObject post(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiServer.start() + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** Registers a new user on the server and stores it as the app's user. */
    public static RUserInfoBean login() throws Exception {
        return login("");
    }

    /** The same, registered with a referrer: the server gives such a user its sample cards, orders and records. */
    public static RUserInfoBean login(String parent) throws Exception {
        String phone = newPhone();
        String code = post("/v1/login/phone_code", "phone", phone, "type", "1").getString("message").replaceAll("\\D", "");
        JSONObject reply = post("/v1/login/register", "phone", phone, "code", code, "password", "secret1", "parent", parent);
        RUserInfoBean user = new Gson().fromJson(reply.toString(), RUserInfoBean.class);
        SharedInfo.getInstance().setUserInfoBean(user);
        return user;
    }
}
