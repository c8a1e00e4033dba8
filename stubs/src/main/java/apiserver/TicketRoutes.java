/*
 * Part of the API server stand-in (ApiServer): train, coach and air lines, the stops of a train, the
 * user's passengers and the user's ticket (transport) orders.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

class TicketRoutes {

    private static final String DELETE = "/v1/order/delete_order";
    /** The users who were given their sample orders (data.json "transport_orders"). */
    private static final Set<User> SEEDED = Collections.newSetFromMap(new WeakHashMap<>());

    static void register(final ApiServer server) {
        server.routes.put("/v1/fuli/train_lines_list", call -> lines(call, "train_lines"));
        server.routes.put("/v1/fuli/coach_lines_list", call -> lines(call, "coach_lines"));
        server.routes.put("/v1/fuli/air_lines_list", call -> lines(call, "air_lines"));
        server.routes.put("/v1/fuli/train_stopstations_list", TicketRoutes::stops);
        server.routes.put("/v1/user/add_contacts", call -> saveContact(call, false));
        server.routes.put("/v1/user/edit_contacts", call -> saveContact(call, true));
        server.routes.put("/v1/user/transport_order_lists", TicketRoutes::orders);
        server.routes.put("/v1/order/transport_order_cancel", TicketRoutes::cancelOrder);
        // delete_order also deletes other kinds of orders (by "type"): those go to the route
        // registered before this one.
        final ApiServer.Route other = server.routes.get(DELETE);
        server.routes.put(DELETE, call -> call.number("type", 0) == 7 ? deleteOrder(call)
                : other != null ? other.answer(call) : ApiServer.replyA(400, "订单类型不正确", null));
    }

    /**
     * The lines of data.json's list between start_addr and end_addr (city names, or airport codes
     * for flights) on the day asked, which must be today or later. A flight carries the day and
     * the item_id asked.
     */
    private static Map<String, Object> lines(Call call, String kind) {
        LocalDate day;
        try {
            day = LocalDate.parse(call.field("date"));
        } catch (DateTimeParseException e) {
            return ApiServer.replyA(400, "日期格式不正确", null);
        }
        if (day.isBefore(LocalDate.now())) {
            return ApiServer.replyA(400, "过去的票无法获取", null);
        }
        boolean air = kind.equals("air_lines");
        JsonArray found = new JsonArray();
        for (JsonElement element : call.server.data.getAsJsonArray(kind)) {
            JsonObject line = element.getAsJsonObject();
            if (line.get(air ? "orgCity" : "start_addr").getAsString().equals(call.field("start_addr"))
                    && line.get(air ? "dstCity" : "end_addr").getAsString().equals(call.field("end_addr"))) {
                line = line.deepCopy();
                if (air) {
                    line.addProperty("date", day.toString());
                    line.addProperty("item_id", call.field("item_id"));
                }
                found.add(line);
            }
        }
        return ApiServer.replyA(200, "查询成功", found);
    }

    /** The stops of train_number (data.json "train_stops"). */
    private static Map<String, Object> stops(Call call) {
        JsonElement stops = call.server.data.getAsJsonObject("train_stops").get(call.field("train_number"));
        return stops == null ? ApiServer.replyA(400, "未找到该车次的时刻表", null) : ApiServer.replyA(200, "查询成功", stops);
    }

    /** Adds a passenger of the user, or edits the one of "id"; answers the user's passengers. */
    private static Map<String, Object> saveContact(Call call, boolean edit) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, "请先登录", null);
        }
        List<Map<String, Object>> contacts = user.records("contacts");
        Map<String, Object> contact = edit ? OrderRoutes.find(contacts, "id", call.field("id")) : null;
        if (edit && contact == null) {
            return ApiServer.replyA(400, "该乘客不存在", null);
        } else if (call.field("name").isEmpty()) {
            return ApiServer.replyA(400, "请输入乘客姓名", null);
        } else if (!call.field("id_card").matches("\\d{17}[\\dXx]")) {
            return ApiServer.replyA(400, "身份证号格式不正确", null);
        } else if (!call.field("phone").matches("1\\d{10}")) {
            return ApiServer.replyA(400, "手机号格式不正确", null);
        }
        Map<String, Object> same = OrderRoutes.find(contacts, "id_card", call.field("id_card"));
        if (same != null && same != contact) {
            return ApiServer.replyA(400, "该乘客已存在", null);
        }
        if (contact == null) {
            contact = new LinkedHashMap<>();
            contact.put("id", call.server.nextId());
            contacts.add(contact);
        }
        for (String key : new String[]{"name", "id_card", "phone", "ticket_type", "id_type"}) {
            contact.put(key, call.field(key));
        }
        return ApiServer.replyA(200, edit ? "修改成功" : "添加成功", contacts);
    }

    /**
     * A page of the user's orders of (state, status), -1 and -1 for all, and of order_type unless
     * it is -1.
     */
    private static Map<String, Object> orders(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, "请先登录", null);
        }
        int state = call.number("state", -1);
        int status = call.number("status", -1);
        int type = call.number("order_type", -1);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : ordersOf(call, user)) {
            if ((state == -1 && status == -1 || OrderRoutes.number(order, "state") == state && OrderRoutes.number(order, "status") == status)
                    && (type == -1 || OrderRoutes.number(order, "order_type") == type)) {
                found.add(order);
            }
        }
        int size = Math.max(1, call.number("page_size", 15));
        int from = Math.max(0, call.number("page", 1) - 1) * size;
        return ApiServer.replyA(200, "查询成功", found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
    }

    /** Cancels the user's unpaid or in-progress order of "orderno": it becomes cancelled (9, 0). */
    private static Map<String, Object> cancelOrder(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, "请先登录", null);
        }
        Map<String, Object> order = OrderRoutes.find(ordersOf(call, user), "orderno", call.field("orderno"));
        if (order == null) {
            return ApiServer.replyA(400, "订单不存在", null);
        } else if (OrderRoutes.number(order, "state") != 2) {
            return ApiServer.replyA(400, "该订单不能取消", null);
        }
        order.put("state", 9);
        order.put("status", 0);
        return ApiServer.replyA(200, "订单已取消", null);
    }

    /** Deletes the user's cancelled order of "id". */
    private static Map<String, Object> deleteOrder(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, "请先登录", null);
        }
        List<Map<String, Object>> orders = ordersOf(call, user);
        Map<String, Object> order = OrderRoutes.find(orders, "id", call.field("id"));
        if (order == null) {
            return ApiServer.replyA(400, "订单不存在", null);
        } else if (OrderRoutes.number(order, "state") != 9) {
            return ApiServer.replyA(400, "只能删除已取消的订单", null);
        }
        orders.remove(order);
        return ApiServer.replyA(200, "订单已删除", null);
    }

    /** The user's orders; a user is first given a copy of the sample orders, each with its own id. */
    private static List<Map<String, Object>> ordersOf(Call call, User user) {
        List<Map<String, Object>> orders = user.records("transport_orders");
        if (SEEDED.add(user)) {
            for (JsonElement sample : call.server.data.getAsJsonArray("transport_orders")) {
                Map<String, Object> order = new Gson().fromJson(sample, new TypeToken<Map<String, Object>>() { }.getType());
                String id = call.server.nextId();
                order.put("id", id);
                order.put("orderno", "T" + user.uid() + id);
                orders.add(order);
            }
        }
        return orders;
    }
}
