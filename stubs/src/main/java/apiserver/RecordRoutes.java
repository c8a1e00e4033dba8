/*
 * Part of the API server stand-in (ApiServer): each user's fund, points and repayment records, the
 * goods of the points screen and the banks' limits. The stand-in has no flows that make such records:
 * a user who registered with a referrer ("parent") is given the data file's sample records of each
 * kind when first asking for them, so that accounts with and without a history can both be had.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RecordRoutes {

    /** Rows per page for the callers that send no page size. */
    private static final int PAGE_SIZE = 5;
    private static final String REFUSED = "登录已失效,请重新登录";

    static void register(ApiServer server) {
        server.routes.put("/v1/user/capital_record", RecordRoutes::capitalRecord);
        server.routes.put("/v1/user/reward", RecordRoutes::reward);
        server.routes.put("/v1/project/borrowerFunds", RecordRoutes::borrowerFunds);
        server.routes.put("/v1/shop/haowu", RecordRoutes::haowu);
        server.routes.put("/v1/bank/bankList", RecordRoutes::bankList);
    }

    /** The user's fund records, page "p" (contract B). */
    private static Map<String, Object> capitalRecord(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyB(0, REFUSED, null);
        }
        return ApiServer.replyB(1, "成功", list(page(records(call, user, "capital_record"), call.number("p", 1), PAGE_SIZE)));
    }

    /**
     * The user's points total and points records of "type" (0: all). Called with "page" (and
     * "page_size") it answers contract A, with "p" contract B.
     */
    private static Map<String, Object> reward(Call call) {
        boolean contractA = call.has("page");
        User user = call.user();
        if (user == null) {
            return contractA ? ApiServer.replyA(400, REFUSED, null) : ApiServer.replyB(0, REFUSED, null);
        }
        int type = call.number("type", 0);
        int integral = 0;
        List<Map<String, Object>> rewards = new ArrayList<>();
        for (Map<String, Object> reward : records(call, user, "reward")) {
            integral += OrderRoutes.number(reward, "integral");
            if (type == 0 || type == OrderRoutes.number(reward, "type")) {
                rewards.add(reward);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("integral", integral);
        data.put("reward", contractA ? page(rewards, call.number("page", 1), call.number("page_size", PAGE_SIZE))
                : page(rewards, call.number("p", 1), PAGE_SIZE));
        return contractA ? ApiServer.replyA(200, "成功", data) : ApiServer.replyB(1, "成功", data);
    }

    /** The user's repayments of pay status "payStatus", page "p" (contract B). */
    private static Map<String, Object> borrowerFunds(Call call) {
        User user = call.user();
        if (user == null) {
            return ApiServer.replyB(0, REFUSED, null);
        }
        List<Map<String, Object>> funds = new ArrayList<>();
        for (Map<String, Object> fund : records(call, user, "borrower_funds")) {
            if (OrderRoutes.number(fund, "pay_status") == call.number("payStatus", 0)) {
                funds.add(fund);
            }
        }
        return ApiServer.replyB(1, "成功", list(page(funds, call.number("p", 1), PAGE_SIZE)));
    }

    /** The goods of the data file, page "page" (contract A). */
    private static Map<String, Object> haowu(Call call) {
        return ApiServer.replyA(200, "成功", page(sample(call, "haowu"), call.number("page", 1), PAGE_SIZE));
    }

    /** The banks' limits of the data file, for a known user (contract B). */
    private static Map<String, Object> bankList(Call call) {
        if (call.user() == null) {
            return ApiServer.replyB(0, REFUSED, null);
        }
        return ApiServer.replyB(1, "成功", list(sample(call, "bank_limits")));
    }

    /** The user's records of the kind; one who came with a referrer starts with the sample ones. */
    static List<Map<String, Object>> records(Call call, User user, String kind) {
        List<Map<String, Object>> records = user.records(kind);
        Object parent = user.data.get("parent");
        if (records.isEmpty() && parent != null && !parent.toString().isEmpty()) {
            records.addAll(sample(call, kind));
        }
        return records;
    }

    /** A copy of the data file's list of the kind. */
    private static List<Map<String, Object>> sample(Call call, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : call.server.data.getAsJsonArray(kind)) {
            list.add(new Gson().fromJson(element, LinkedHashMap.class));
        }
        return list;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> list(List<Map<String, Object>> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }
}
