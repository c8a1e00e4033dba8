/*
 * Part of the API server stand-in (ApiServer): a registered user, the "data" fields the apps read of
 * a user, and the user's own records (cards, orders, passengers ...) by kind.
 */
package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class User {

    /** The user as the register replies carry it in "data". */
    final Map<String, Object> data = new LinkedHashMap<>();
    String password;
    /** The kinds of records the user was given the data file's samples of. */
    final Set<String> seeded = new HashSet<>();
    private final Map<String, List<Map<String, Object>>> records = new HashMap<>();

    String uid() {
        return (String) data.get("uid");
    }

    /** The user's records of a kind, kept in the order they were added. */
    List<Map<String, Object>> records(String kind) {
        List<Map<String, Object>> list = records.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            records.put(kind, list);
        }
        return list;
    }
}
