/*
 * Part of the API server stand-in (ApiServer): SMS codes and registering.
 */
package apiserver;

import java.util.Map;
import java.util.UUID;

class AccountRoutes {

    static void register(final ApiServer server) {
        server.routes.put("/v1/login/phone_code", AccountRoutes::phoneCode);
        server.routes.put("/v1/login/register", AccountRoutes::register);
    }

    /**
     * Issues an SMS code. Called with "mobile" it answers contract B, with "phone" (and "type")
     * contract A. There is no SMS gateway: the code is in the reply's text and the server's log.
     */
    private static Map<String, Object> phoneCode(Call call) {
        boolean contractB = call.has("mobile");
        String phone = call.field(contractB ? "mobile" : "phone");
        if (!phone.matches("1\\d{10}")) {
            return contractB ? ApiServer.replyB(0, "手机号格式不正确", null) : ApiServer.replyA(400, "手机号格式不正确", null);
        }
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        call.server.smsCodes.put(phone, code);
        System.out.println("[api] SMS code for " + phone + ": " + code);
        String text = "验证码已发送: " + code;
        return contractB ? ApiServer.replyB(1, text, null) : ApiServer.replyA(200, text, null);
    }

    /** Creates the user of a phone whose SMS code matches; answers the user in "data" (contract A). */
    private static Map<String, Object> register(Call call) {
        String phone = call.field("phone");
        String code = call.field("code");
        if (!phone.matches("1\\d{10}")) {
            return ApiServer.replyA(400, "手机号格式不正确", null);
        } else if (code.isEmpty() || !code.equals(call.server.smsCodes.get(phone))) {
            return ApiServer.replyA(400, "验证码错误", null);
        } else if (call.server.usersByMobile.containsKey(phone)) {
            return ApiServer.replyA(400, "该手机号已注册", null);
        } else if (call.field("password").isEmpty()) {
            return ApiServer.replyA(400, "请输入密码", null);
        }
        call.server.smsCodes.remove(phone);
        User user = newUser(call.server, phone, call.field("password"));
        user.data.put("parent", call.field("parent"));
        return ApiServer.replyA(200, "注册成功", user.data);
    }

    /** A new user of the mobile, with a uid and a token. */
    static User newUser(ApiServer server, String mobile, String password) {
        User user = new User();
        user.password = password;
        user.data.put("uid", server.nextId());
        user.data.put("mobile", mobile);
        user.data.put("token", UUID.randomUUID().toString().replace("-", ""));
        user.data.put("open_id", "");
        user.data.put("isRealname", 0);
        server.usersByToken.put((String) user.data.get("token"), user);
        server.usersByMobile.put(mobile, user);
        return user;
    }
}
