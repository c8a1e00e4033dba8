/*
 * Part of the API server stand-in (ApiServer): the personal centre's account summary and the
 * experience gold (data.json "experience": its amount, yearly rate and days), claimed once per user.
 */
package apiserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CentreRoutes {

    static void register(ApiServer server) {
        server.routes.put("/v1/user/account_general", CentreRoutes::accountGeneral);
        server.routes.put("/v1/user/have_experience", CentreRoutes::haveExperience);
        server.routes.put("/v1/user/experience", CentreRoutes::experience);
    }

    /** The user's amounts: nothing is available to spend; claimed experience gold is held and earns. */
    private static Map<String, Object> accountGeneral(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyB(0, "登录已失效,请重新登录", null);
        }
        double held = 0;
        double interest = 0;
        for (Map<String, Object> gold : user.records("experience")) {
            double amount = (Double) gold.get("amount");
            held += amount;
            interest += amount * (Double) gold.get("rate") * (Double) gold.get("days") / 365;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account_total", String.format("%.2f", held));
        data.put("totalInvestInterest", "0.00");
        data.put("account_able", "0.00");
        data.put("wait_interest", String.format("%.2f", interest));
        return ApiServer.replyB(1, "", data);
    }

    /** "1" once the user has claimed the experience gold, else "0". */
    private static Map<String, Object> haveExperience(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyB(0, "登录已失效,请重新登录", null);
        }
        return ApiServer.replyB(1, "", user.records("experience").isEmpty() ? "0" : "1");
    }

    private static Map<String, Object> experience(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyB(0, "登录已失效,请重新登录", null);
        }
        List<Map<String, Object>> claimed = user.records("experience");
        if (!claimed.isEmpty()) {
            return ApiServer.replyB(0, "您已领取过体验金", null);
        }
        JsonObject offer = call.server.data.getAsJsonObject("experience");
        Map<String, Object> gold = new HashMap<>();
        gold.put("amount", offer.get("amount").getAsDouble());
        gold.put("rate", offer.get("rate").getAsDouble());
        gold.put("days", offer.get("days").getAsDouble());
        claimed.add(gold);
        return ApiServer.replyB(1, String.format("领取成功,%.2f元体验金已到账", offer.get("amount").getAsDouble()), null);
    }
}
