/*
 * Part of the API server stand-in (ApiServer): the user's fuel cards and coupons, the oil packages
 * (data.json "oil_meal") with the plan of a recharge, and the phone-fee gift of a paid oil order whose months are
 * in data.json "phone_fee_months".
 */
package apiserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OilRoutes {

    static void register(ApiServer server) {
        server.routes.put("/v1/user/user_info", OilRoutes::userInfo);
        server.routes.put("/v1/user/del_fuelcard", OilRoutes::deleteCard);
        server.routes.put("/v1/user/coupon", OilRoutes::coupons);
        server.routes.put("/v1/index/oil_meal", OilRoutes::oilMeal);
        server.routes.put("/v1/order/oil_sending_charges_status", OilRoutes::giftStatus);
        server.routes.put("/v1/order/sending_charges", OilRoutes::sendGift);
    }

    /** The user, with the fuel cards kept for the user. */
    private static Map<String, Object> userInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, OrderRoutes.REFUSED, null);
        }
        Map<String, Object> data = new LinkedHashMap<>(user.data);
        data.put("fuelcard", OrderRoutes.records(call, user, "fuelcards"));
        return ApiServer.replyA(200, "查询成功", data);
    }

    private static Map<String, Object> deleteCard(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, OrderRoutes.REFUSED, null);
        }
        List<Map<String, Object>> cards = OrderRoutes.records(call, user, "fuelcards");
        Map<String, Object> card = OrderRoutes.find(cards, "id", call.field("id"));
        if (card == null) {
            return ApiServer.replyA(400, "油卡不存在", null);
        }
        cards.remove(card);
        return ApiServer.replyA(200, "删除成功", null);
    }

    /** The user's coupons, each with its id, title and amount ("money"). */
    private static Map<String, Object> coupons(Call call) {
        User user = call.user();
        return user == null ? ApiServer.replyA(400, OrderRoutes.REFUSED, null)
                : ApiServer.replyA(200, "查询成功", OrderRoutes.records(call, user, "coupons"));
    }

    /**
     * The packages, and for a known user the user's cards, coupon count and points; the plan pays
     * gt_money in use_num monthly parts from today.
     */
    private static Map<String, Object> oilMeal(Call call) {
        User user = call.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("oil_meal", call.server.data.getAsJsonArray("oil_meal"));
        data.put("member_oil", user == null ? new ArrayList<>() : OrderRoutes.records(call, user, "fuelcards"));
        data.put("coupon", user == null ? 0 : OrderRoutes.records(call, user, "coupons").size());
        data.put("integral", user == null ? 0 : PayRoutes.points(call, user));
        List<Map<String, Object>> plan = new ArrayList<>();
        int months = call.number("use_num", 0);
        double money;
        try {
            money = Double.parseDouble(call.field("gt_money"));
        } catch (NumberFormatException e) {
            money = 0;
        }
        for (int no = 1; no <= months; no++) {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("no", no);
            part.put("price", String.format("%.2f", money / months));
            part.put("time", LocalDate.now().plusMonths(no - 1).toString());
            plan.add(part);
        }
        data.put("plan", plan);
        return ApiServer.replyA(200, "查询成功", data);
    }

    /** Whether a paid oil order of the user still has its phone-fee gift to claim. */
    private static Map<String, Object> giftStatus(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, OrderRoutes.REFUSED, null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_sending", giftOrder(call, user, null) != null ? 1 : 0);
        data.put("num", months(call));
        data.put("sign", sign(user));
        return ApiServer.replyA(200, "查询成功", data);
    }

    /** Gives the phone-fee gift of the user's paid oil order of "num" months to "phone". */
    private static Map<String, Object> sendGift(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyA(400, OrderRoutes.REFUSED, null);
        } else if (!call.field("sign").equals(sign(user))) {
            return ApiServer.replyA(400, "签名错误", null);
        } else if (!call.field("phone").matches("1\\d{10}")) {
            return ApiServer.replyA(400, "手机号格式不正确", null);
        }
        Map<String, Object> order = giftOrder(call, user, call.field("num"));
        if (order == null) {
            return ApiServer.replyA(400, "没有可领取的话费", null);
        }
        order.put("gift_phone", call.field("phone"));
        return ApiServer.replyA(200, "领取成功,话费将充值到" + call.field("phone"), null);
    }

    /** A paid oil order (of the months given, or any) whose months earn the gift and whose gift is unclaimed. */
    static Map<String, Object> giftOrder(Call call, User user, String months) {
        for (Map<String, Object> order : user.records("oil_orders")) {
            String periods = String.valueOf(order.get("total_periods"));
            if (OrderRoutes.number(order, "status") == 1 && !order.containsKey("gift_phone")
                    && periods.matches("\\d+") && months(call).contains(Integer.valueOf(periods)) && (months == null || months.equals(periods))) {
                return order;
            }
        }
        return null;
    }

    static List<Integer> months(Call call) {
        List<Integer> months = new ArrayList<>();
        call.server.data.getAsJsonArray("phone_fee_months").forEach(month -> months.add(month.getAsInt()));
        return months;
    }

    /** The signature of the user's gift claims. */
    static String sign(User user) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((user.uid() + user.data.get("token")).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
