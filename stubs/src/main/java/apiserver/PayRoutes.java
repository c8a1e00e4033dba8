/*
 * Part of the API server stand-in (ApiServer): paying orders. A new order (oil, card and package,
 * phone recharge, video, product, flight) is made from the request and priced from it; an order
 * already there (repayment, ticket, violation) is found by its number. The reply starts the payment
 * that "pay_type" chose: 2 the WeChat request, 1 the Alipay order string, 0 paying all in points (100
 * points a yuan). The stand-in has no payment service, so WeChat and Alipay payments never complete
 * here; one paid in points is paid at once.
 */
package apiserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class PayRoutes {

    /** The kinds of orders that are paid again by "orderno" (repay_ment). */
    private static final String[] REPAID = {"product_orders", "phone_orders", "oil_orders", "video_orders"};

    static void register(ApiServer server) {
        server.routes.put("/v1/payi/oil_payi", call -> create(call, "oil_orders", "price"));
        server.routes.put("/v1/payi/oilreceive_payi", call -> create(call, "oil_orders", "price"));
        server.routes.put("/v1/payi/phone_payi", call -> create(call, "phone_orders", "price"));
        server.routes.put("/v1/payi/video_payi", call -> create(call, "video_orders", "price"));
        server.routes.put("/v1/payi/product_payi", call -> create(call, "product_orders", "money"));
        server.routes.put("/v1/payi/air_payi", call -> create(call, "air_orders", "money"));
        server.routes.put("/v1/payi/repay_ment", call -> existing(call, REPAID));
        server.routes.put("/v1/payi/transport_payi", call -> existing(call, "transport_orders"));
        server.routes.put("/v1/payi/violation_payi", call -> existing(call, "violation_orders"));
        server.routes.put("/v1/payi/repay_order_msg", PayRoutes::paidMessage);
    }

    /** Makes an unpaid order of the kind from the request, priced by its field, and pays it. */
    private static Map<String, Object> create(Call call, String kind, String priceField) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, OrderRoutes.REFUSED, null);
        }
        double price = amount(call.field(priceField));
        if (price < 0) {
            return ApiServer.replyA(400, "金额不正确", null);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        String id = call.server.nextId();
        order.put("id", Integer.parseInt(id));
        order.put("orderno", kind.substring(0, 1).toUpperCase() + user.uid() + id);
        for (String key : new String[]{"oil_id", "amount", "type", "total_periods", "sale", "coupon_id", "title", "num",
                "phone", "pid", "spec_id", "item_id", "flight_no", "date"}) {
            if (call.has(key)) {
                order.put(key, call.field(key));
            }
        }
        order.put(priceField, String.format("%.2f", price));
        order.put("status", 0);
        order.put("order_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        user.records(kind).add(order);
        return pay(call, user, order, price);
    }

    /** Pays the user's unpaid order of "orderno", of one of the kinds (an order the user was shown). */
    private static Map<String, Object> existing(Call call, String... kinds) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, OrderRoutes.REFUSED, null);
        }
        for (String kind : kinds) {
            // Ticket orders are given by TicketRoutes, the other samples here.
            List<Map<String, Object>> orders = kind.equals("transport_orders") ? user.records(kind) : OrderRoutes.records(call, user, kind);
            Map<String, Object> order = OrderRoutes.find(orders, "orderno", call.field("orderno"));
            if (order != null) {
                boolean ticket = order.containsKey("state");
                if (OrderRoutes.number(order, "status") != 0 || ticket && OrderRoutes.number(order, "state") != 2) {
                    return ApiServer.replyA(400, "该订单不是待支付订单", null);
                }
                Object price = order.get(ticket ? "total_pay_cash" : order.containsKey("money") ? "money" : "price");
                return pay(call, user, order, amount(String.valueOf(price)));
            }
        }
        return ApiServer.replyA(400, "订单不存在", null);
    }

    private static Map<String, Object> pay(Call call, User user, Map<String, Object> order, double price) {
        String orderno = (String) order.get("orderno");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        switch (call.number("pay_type", -1)) {
            case 2:
                Map<String, Object> wechat = new LinkedHashMap<>();
                wechat.put("appid", "wxa1dena0n0rtabex0");
                wechat.put("partnerid", "1900000109");
                wechat.put("prepayid", "wx" + timestamp + orderno);
                wechat.put("package_value", "Sign=WXPay");
                wechat.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wechat.put("timestamp", timestamp);
                wechat.put("sign", OilRoutes.sign(user).toUpperCase());
                return ApiServer.replyA(200, "下单成功", wechat);
            case 1:
                String content = String.format("{\"out_trade_no\":\"%s\",\"total_amount\":\"%.2f\",\"subject\":\"%s\"}", orderno, price, orderno);
                return ApiServer.replyA(200, "下单成功", "app_id=2021000000000000&biz_content=" + encode(content)
                        + "&method=alipay.trade.app.pay&timestamp=" + timestamp + "&sign=" + OilRoutes.sign(user));
            case 0:
                // A new order asks its price less the points, and the points it spends.
                int cost = Math.max(call.number("integral", 0), (int) Math.round(price * 100));
                if (points(call, user) < cost) {
                    return ApiServer.replyA(400, "积分不足", null);
                }
                Map<String, Object> spent = new LinkedHashMap<>();
                spent.put("title", "积分支付");
                spent.put("integral", -cost);
                spent.put("type", 2);
                spent.put("add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                RecordRoutes.records(call, user, "reward").add(spent);
                order.put("status", 1);
                return ApiServer.replyA(201, "支付成功", null);
            default:
                return ApiServer.replyA(400, "请选择支付方式", null);
        }
    }

    /** After a repayment: whether the paid order of "orderno" earns the phone-fee gift. */
    private static Map<String, Object> paidMessage(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, OrderRoutes.REFUSED, null);
        }
        Map<String, Object> order = OrderRoutes.find(user.records("oil_orders"), "orderno", call.field("orderno"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_sending", order != null && order == OilRoutes.giftOrder(call, user, String.valueOf(order.get("total_periods"))) ? 1 : 0);
        data.put("num", OilRoutes.months(call));
        data.put("month", order == null ? "0" : String.valueOf(order.get("total_periods")));
        data.put("amount", order == null ? "0" : String.valueOf(order.get("amount")));
        data.put("sign", OilRoutes.sign(user));
        return ApiServer.replyA(200, "查询成功", data);
    }

    /** The user's points: the sum of the user's points records. */
    static int points(Call call, User user) {
        int points = 0;
        for (Map<String, Object> record : RecordRoutes.records(call, user, "reward")) {
            points += OrderRoutes.number(record, "integral");
        }
        return points;
    }

    /** The amount of the text, or -1 when it is none. */
    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
