/*
 * Part of the API server stand-in (ApiServer): the user's product orders and phone recharge orders,
 * and the records that the oil and pay routes share. The stand-in has no shop: a user who registered
 * with a referrer ("parent") is given the data file's sample records of a kind (cards, orders,
 * violation orders, coupons) when first asking for them, each with its own id and order number.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class OrderRoutes {

    static final String REFUSED = "登录已失效,请重新登录";
    /** Reads whole numbers of the data file as whole numbers. */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** The order statuses of a product order (status 0 to 4). */
    private static final int UNPAID = 0, SENT = 2, RECEIVED = 3, CANCELLED = 4;

    static void register(ApiServer server) {
        server.routes.put("/v1/user/product_order", OrderRoutes::productOrders);
        server.routes.put("/v1/order/cancel_order", OrderRoutes::cancelOrder);
        server.routes.put("/v1/order/queren_order", OrderRoutes::confirmOrder);
        server.routes.put("/v1/order/delete_order", OrderRoutes::deleteOrder);
        server.routes.put("/v1/user/phone_details", OrderRoutes::phoneDetails);
    }

    /** A page of the user's product orders of "status". */
    private static Map<String, Object> productOrders(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, REFUSED, null);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : records(call, user, "product_orders")) {
            if (number(order, "status") == call.number("status", UNPAID)) {
                found.add(order);
            }
        }
        int size = Math.max(1, call.number("page_size", 15));
        int from = Math.min(found.size(), Math.max(0, call.number("page", 1) - 1) * size);
        return ApiServer.replyA(200, "查询成功", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
    }

    /** Cancels an unpaid order of "id": a product order (type 4) or a phone recharge order (type 5). */
    private static Map<String, Object> cancelOrder(Call call) {
        int type = call.number("type", 0);
        if (type != 4 && type != 5) {
            return ApiServer.replyA(400, "订单类型不正确", null);
        }
        Map<String, Object> order = order(call, type == 4 ? "product_orders" : "phone_orders");
        if (order == null) {
            return ApiServer.replyA(400, "订单不存在", null);
        } else if (number(order, "status") != UNPAID) {
            return ApiServer.replyA(400, "该订单不能取消", null);
        }
        order.put("status", type == 4 ? CANCELLED : 3);
        if (type == 5) {
            order.put("status_text", "已取消");
        }
        return ApiServer.replyA(200, "订单已取消", null);
    }

    /** Confirms the receipt of a sent product order. */
    private static Map<String, Object> confirmOrder(Call call) {
        Map<String, Object> order = call.number("type", 0) == 4 ? order(call, "product_orders") : null;
        if (order == null) {
            return ApiServer.replyA(400, "订单不存在", null);
        } else if (number(order, "status") != SENT) {
            return ApiServer.replyA(400, "该订单尚未发货", null);
        }
        order.put("status", RECEIVED);
        return ApiServer.replyA(200, "确认收货成功", null);
    }

    /** Deletes a cancelled product order (type 4). */
    private static Map<String, Object> deleteOrder(Call call) {
        Map<String, Object> order = call.number("type", 0) == 4 ? order(call, "product_orders") : null;
        if (order == null) {
            return ApiServer.replyA(400, "订单不存在", null);
        } else if (number(order, "status") != CANCELLED) {
            return ApiServer.replyA(400, "只能删除已取消的订单", null);
        }
        call.user().records("product_orders").remove(order);
        return ApiServer.replyA(200, "订单已删除", null);
    }

    private static Map<String, Object> phoneDetails(Call call) {
        Map<String, Object> order = order(call, "phone_orders");
        return order == null ? ApiServer.replyA(400, call.user() == null ? REFUSED : "订单不存在", null)
                : ApiServer.replyA(200, "查询成功", order);
    }

    /** The user's order of the kind whose id is the call's "id", or null (also for an unknown token). */
    private static Map<String, Object> order(Call call, String kind) {
        User user = call.user();
        return user == null ? null : find(records(call, user, kind), "id", call.field("id"));
    }

    /**
     * The user's records of the kind. A user who came with a referrer is first given a copy of the
     * data file's samples, each with its own id, and an order number where the samples are orders and
     * have none of their own (a violation order comes with the authority's).
     */
    static List<Map<String, Object>> records(Call call, User user, String kind) {
        List<Map<String, Object>> records = user.records(kind);
        Object parent = user.data.get("parent");
        JsonArray samples = call.server.data.getAsJsonArray(kind);
        if (samples != null && parent != null && !parent.toString().isEmpty() && user.seeded.add(kind)) {
            for (JsonElement sample : samples) {
                Map<String, Object> record = GSON.fromJson(sample, new TypeToken<Map<String, Object>>() { }.getType());
                String id = call.server.nextId();
                record.put("id", Integer.parseInt(id));
                if (record.containsKey("status")) {
                    record.putIfAbsent("orderno", kind.substring(0, 1).toUpperCase() + user.uid() + id);
                }
                records.add(record);
            }
        }
        return records;
    }

    static Map<String, Object> find(List<Map<String, Object>> records, String key, String value) {
        for (Map<String, Object> record : records) {
            if (String.valueOf(record.get(key)).equals(value)) {
                return record;
            }
        }
        return null;
    }

    static int number(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }
}
