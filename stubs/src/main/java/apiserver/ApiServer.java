/*
 * Stand-in for the apps' API server (README), which can't be had: one small HTTP server for both
 * apps on plain JDK com.sun.net.httpserver. It takes POST form fields (and query fields) and answers a
 * JSON object in the contract each caller reads: "A" is code 200 with "message", "B" is code 1 with
 * "str". Users, SMS codes and each user's own records are kept in memory; lists come from data.json
 * beside this class. Each group of paths is a *Routes class that registers its paths here.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {

    /** The handler of one path: reads the call's fields, answers a JSON object. */
    interface Route {
        Map<String, Object> answer(Call call);
    }

    private static String address;

    final Map<String, Route> routes = new HashMap<>();
    /** The files served as they are, by path. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The list data of data.json. */
    final JsonObject data;
    /** Registered users by token, and by mobile. */
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, User> usersByMobile = new HashMap<>();
    /** The SMS code last issued for each phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    private int lastId = 1000;

    ApiServer() {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AccountRoutes.register(this);
        BindingRoutes.register(this);
        CentreRoutes.register(this);
        RecordRoutes.register(this);
        InfoRoutes.register(this);
        OilRoutes.register(this);
        PayRoutes.register(this);
        OrderRoutes.register(this);
        TicketRoutes.register(this);
    }

    /** Starts the server once for this process, on a free port of this machine, and returns its address. */
    public static synchronized String start() throws IOException {
        if (address == null) {
            final ApiServer api = new ApiServer();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> api.serve(exchange));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "api-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            address = "http://127.0.0.1:" + server.getAddress().getPort();
            System.out.println("[api] API server stand-in at " + address);
        }
        return address;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), fields);
        String path = exchange.getRequestURI().getPath();
        byte[] file = files.get(path);
        if (file != null) {
            System.out.println("[api] " + path + " -> " + file.length + " bytes");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Route route = routes.get(path);
        int status = 200;
        Map<String, Object> reply;
        if (route == null) {
            status = 404;
            reply = replyA(404, "no such path: " + path, null);
        } else {
            synchronized (this) {
                reply = route.answer(new Call(this, fields));
            }
        }
        System.out.println("[api] " + path + " " + fields + " -> " + reply.get("code"));
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    /** Contract A: code 200 on success, the text under "message". */
    static Map<String, Object> replyA(int code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("data", data);
        return reply;
    }

    /** Contract B: code 1 on success, the text under "str". */
    static Map<String, Object> replyB(int code, String str, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("str", str);
        reply.put("data", data);
        return reply;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
