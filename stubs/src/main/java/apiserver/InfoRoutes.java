/*
 * Part of the API server stand-in (ApiServer): the service contacts, the newest message of each kind,
 * the past activities, and a contract's PDF file.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class InfoRoutes {

    static void register(final ApiServer server) {
        server.routes.put("/v1/user/service", InfoRoutes::service);
        server.routes.put("/v1/find/message_list", InfoRoutes::messageList);
        server.routes.put("/v1/index/carousel2", InfoRoutes::pastActivities);
        server.files.put("/v1/contract/contract.pdf", pdf(2));
    }

    /** The service contacts of data.json "kefu", for a known user (contract A). */
    private static Map<String, Object> service(Call call) {
        if (call.user() == null) {
            return ApiServer.replyA(401, "请先登录", null);
        }
        return ApiServer.replyA(200, "获取成功", call.server.data.getAsJsonObject("kefu"));
    }

    /** The title of the newest message of each kind of data.json "messages", under the kind (contract A). */
    private static Map<String, Object> messageList(Call call) {
        Map<String, JsonObject> newest = new HashMap<>();
        for (JsonElement element : call.server.data.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            JsonObject before = newest.get(message.get("kind").getAsString());
            if (before == null || time(message).compareTo(time(before)) > 0) {
                newest.put(message.get("kind").getAsString(), message);
            }
        }
        Map<String, Object> data = new HashMap<>();
        for (Map.Entry<String, JsonObject> entry : newest.entrySet()) {
            data.put(entry.getKey(), entry.getValue().get("title").getAsString());
        }
        return ApiServer.replyA(200, "获取成功", data);
    }

    /** The activities of data.json "hot_acts" that ended before today, the last ended first (contract B). */
    private static Map<String, Object> pastActivities(Call call) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> past = new ArrayList<>();
        for (JsonElement element : call.server.data.getAsJsonArray("hot_acts")) {
            if (element.getAsJsonObject().get("end_time").getAsString().compareTo(today) < 0) {
                past.add(element.getAsJsonObject());
            }
        }
        past.sort((a, b) -> b.get("end_time").getAsString().compareTo(a.get("end_time").getAsString()));
        return ApiServer.replyB(1, "获取成功", past);
    }

    private static String time(JsonObject message) {
        return message.get("time").getAsString();
    }

    /** A PDF of the pages, each saying its number. */
    private static byte[] pdf(int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 1; i <= pages; i++) {
            kids.append(objects.size() + 1).append(" 0 R ");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Contents " + (objects.size() + 2)
                    + " 0 R /Resources << /Font << /F1 3 0 R >> >> >>");
            String text = "BT /F1 24 Tf 60 200 Td (Page " + i + " of " + pages + ") Tj ET";
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
