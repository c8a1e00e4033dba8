/*
 * Part of the API server stand-in (ApiServer): binding a phone (by WeChat or to the user of a token)
 * and the depository's pages of a user (real-name, bank card, password, signing).
 */
package apiserver;

import java.util.Map;

class BindingRoutes {

    static void register(final ApiServer server) {
        server.routes.put("/v1/login/weixin_register", BindingRoutes::weixinRegister);
        server.routes.put("/v1/user/bindingMobile", BindingRoutes::bindingMobile);
        server.routes.put("/v1/bank/bindingBankNo", page("realname"));
        server.routes.put("/v1/tender/updataPassword", page("password"));
        server.routes.put("/v1/tender/bindingUserBankCard", page("bankcard"));
        server.routes.put("/v1/tender/signBorrower", page("sign"));
    }

    /**
     * Creates the user of a new phone with the WeChat open_id sent, when the SMS code sent (if any)
     * matches; answers the user in "data" (contract A).
     */
    private static Map<String, Object> weixinRegister(Call call) {
        String phone = call.field("phone");
        if (!phone.matches("1\\d{10}")) {
            return ApiServer.replyA(400, "手机号格式不正确", null);
        } else if (call.server.usersByMobile.containsKey(phone)) {
            return ApiServer.replyA(400, "该手机号已注册", null);
        } else if (call.has("code") && !call.field("code").equals(call.server.smsCodes.get(phone))) {
            return ApiServer.replyA(400, "验证码错误", null);
        } else if (call.field("password").isEmpty()) {
            return ApiServer.replyA(400, "请输入密码", null);
        }
        call.server.smsCodes.remove(phone);
        User user = AccountRoutes.newUser(call.server, phone, call.field("password"));
        user.data.put("open_id", call.field("open_id"));
        return ApiServer.replyA(200, "绑定成功", user.data);
    }

    /** Binds the phone whose SMS code matches to the user of the token, with a new password (contract B). */
    private static Map<String, Object> bindingMobile(Call call) {
        User user = call.user();
        String mobile = call.field("mobile");
        String code = call.field("code");
        User holder = call.server.usersByMobile.get(mobile);
        if (user == null) {
            return ApiServer.replyB(0, "登录已失效,请重新登录", null);
        } else if (!mobile.matches("1\\d{10}")) {
            return ApiServer.replyB(0, "手机号格式不正确", null);
        } else if (code.isEmpty() || !code.equals(call.server.smsCodes.get(mobile))) {
            return ApiServer.replyB(0, "验证码错误", null);
        } else if (holder != null && holder != user) {
            return ApiServer.replyB(0, "该手机号已被绑定", null);
        } else if (call.field("password").isEmpty()) {
            return ApiServer.replyB(0, "请输入密码", null);
        }
        call.server.smsCodes.remove(mobile);
        call.server.usersByMobile.remove((String) user.data.get("mobile"));
        call.server.usersByMobile.put(mobile, user);
        user.data.put("mobile", mobile);
        user.password = call.field("password");
        if (call.has("wxId")) {
            user.data.put("open_id", call.field("wxId"));
        }
        return ApiServer.replyB(1, "绑定成功", user.data);
    }

    /** Answers the address of the depository's page of that name for the user of the token (contract B). */
    private static ApiServer.Route page(final String name) {
        return call -> call.user() == null ? ApiServer.replyB(0, "登录已失效,请重新登录", null)
                : ApiServer.replyB(1, "", "https://depository.example/" + name + "?uid=" + call.user().uid());
    }
}
