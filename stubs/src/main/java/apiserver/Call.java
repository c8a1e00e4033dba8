/*
 * Part of the API server stand-in (ApiServer): one request's fields and the server they reached.
 */
package apiserver;

import java.util.Map;

class Call {

    final ApiServer server;
    private final Map<String, String> fields;

    Call(ApiServer server, Map<String, String> fields) {
        this.server = server;
        this.fields = fields;
    }

    /** The field's value, or "" when the request has no such field. */
    String field(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    boolean has(String name) {
        return fields.containsKey(name);
    }

    /** The field as a whole number, or the default when it is absent or not a number. */
    int number(String name, int byDefault) {
        try {
            return (int) Double.parseDouble(field(name));
        } catch (NumberFormatException e) {
            return byDefault;
        }
    }

    /** The user of the request's token, or null for an unknown token. */
    User user() {
        return server.usersByToken.get(field("token"));
    }
}
