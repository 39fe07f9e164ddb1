package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the signed-in user's own
 * account, as the my-info and withdrawal screens call it.
 *
 * <p>PUT v1_1/me/ (name, email, phone; code): updates them, replies with the user; a code sent
 * along must be the one confirmed for the new phone or e-mail (JoinHandler), else 400
 * mismatched_code. PATCH v1_2/me/password/
 * (old_password, new_password1, new_password2): 400 invalid_password when the old one is wrong,
 * the two new ones differ, or the new one breaks the sign-up rule. POST v1/me/leave/ (form
 * password, description): deletes the account and ends its sessions; a wrong password gives 400
 * invalid_password with the failures so far in err_msg, the fifth in a row over_try_password.
 */
final class AccountHandler {

    static final int MAX_LEAVE_TRIES = 5;

    private final Store store;
    private final Map<Long, Integer> failedLeaves = new HashMap<>();

    AccountHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("PUT", "v1_1/me/", true, this::update);
        server.route("PATCH", "v1_2/me/password/", true, this::changePassword);
        server.route("POST", "v1/me/leave/", true, this::leave);
    }

    private static JsonObject body(Http.Request r) {
        return JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private Http.Reply update(Http.Request r) {
        JsonObject b = body(r);
        synchronized (store) {
            Store.Account a = r.account;
            String code = text(b, "code");
            String contact = text(b, "email") != null ? text(b, "email") : text(b, "phone");
            if (code != null && !JoinHandler.useCode(store, contact, code)) {
                return Http.error(400, "mismatched_code", "The verification code does not match.");
            }
            if (text(b, "name") != null) a.name = text(b, "name");
            if (text(b, "email") != null) a.email = text(b, "email");
            if (text(b, "phone") != null) a.phone = text(b, "phone");
            return Http.ok(store.userJson(a));
        }
    }

    private Http.Reply changePassword(Http.Request r) {
        JsonObject b = body(r);
        synchronized (store) {
            Store.Account a = r.account;
            String next = text(b, "new_password1");
            if (!a.password.equals(text(b, "old_password"))) {
                return Http.error(400, "invalid_password", "The current password is wrong.");
            }
            if (next == null || !next.equals(text(b, "new_password2"))) {
                return Http.error(400, "invalid_password", "The new passwords differ.");
            }
            if (!JoinHandler.validPassword(next)) {
                return Http.error(400, "invalid_password", JoinHandler.PASSWORD_RULE);
            }
            a.password = next;
            return Http.empty(200);
        }
    }

    private Http.Reply leave(Http.Request r) {
        synchronized (store) {
            Store.Account a = r.account;
            if (!a.password.equals(r.form.get("password"))) {
                int tries = failedLeaves.merge(a.id, 1, Integer::sum);
                if (tries >= MAX_LEAVE_TRIES) {
                    return Http.error(400, "over_try_password", "Too many wrong passwords.");
                }
                JsonObject o = new JsonObject();
                o.addProperty("err_code", "invalid_password");
                o.addProperty("err_msg", tries);
                return Http.json(400, o);
            }
            failedLeaves.remove(a.id);
            store.accounts.remove(a.id);
            store.accessTokens.values().removeIf(t -> t.accountId == a.id);
            return Http.empty(200);
        }
    }
}
