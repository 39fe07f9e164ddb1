package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): sign-up, as the join
 * screens call it, before anyone holds a token.
 *
 * <p>POST v1/validation/password/ {"password"}: 200 when the password has 8 to 20 characters with
 * at least one letter and one digit, else 400 invalid_password with the rule in err_msg.
 * POST v1_2/users/ (the join form's user: username, password, name, email, phone, country_code,
 * type, code): creates the account; 400 invalid_username for an ID under 5 characters, 400
 * duplicate_username for a taken one, 400 invalid_password as above, 400 mismatched_code unless
 * code is the one confirmed for the phone or e-mail; 201 with the new user.
 *
 * <p>The app's Verification: POST v1/verification/sms/ {"phone"} and v1/verification/mail/
 * {"email"} send a new 4-digit code there (kept in Store.verifications and printed on standard
 * output: no SMS or mail goes out);
 * POST v1_1/verification/sms/verify/ and v1_1/verification/mail/verify/ (the same with "code")
 * confirm it: 200, or 400 {"message", "errors": {"try_count": wrong tries so far}}; the fifth
 * wrong try drops the code (errors without try_count). A confirmed code then goes with the new
 * account (above) or with the changed phone or e-mail (AccountHandler).
 */
final class JoinHandler {

    static final String PASSWORD_RULE = "Use 8 to 20 characters with letters and digits.";
    static final int MAX_CODE_TRIES = 5;

    private final java.util.Random random = new java.security.SecureRandom();

    private final Store store;

    JoinHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("POST", "v1/validation/password/", false, this::validatePassword);
        server.route("POST", "v1_2/users/", false, this::createUser);
        server.route("GET", "v1/address/korea-divisions/", true, this::divisions);
        server.route("POST", "v1/verification/sms/", false, r -> sendCode(r, "phone"));
        server.route("POST", "v1/verification/mail/", false, r -> sendCode(r, "email"));
        server.route("POST", "v1_1/verification/sms/verify/", false, r -> verify(r, "phone"));
        server.route("POST", "v1_1/verification/mail/verify/", false, r -> verify(r, "email"));
    }

    private Http.Reply sendCode(Http.Request r, String channel) {
        String contact = text(JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body).getAsJsonObject(), channel);
        if (contact == null || contact.trim().isEmpty() || "email".equals(channel) && !contact.contains("@")) {
            return Http.error(400, "invalid_" + channel, "A " + channel + " to send the code to is needed.");
        }
        Store.Verification v = new Store.Verification(String.format("%04d", random.nextInt(10000)));
        store.verifications.put(contact.trim(), v);
        System.out.println("verification code for " + contact.trim() + ": " + v.code);
        return Http.empty(201);
    }

    private Http.Reply verify(Http.Request r, String channel) {
        JsonObject body = JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
        String contact = String.valueOf(text(body, channel)).trim();
        Store.Verification v = store.verifications.get(contact);
        JsonObject errors = new JsonObject();
        if (v != null && v.code.equals(text(body, "code"))) {
            v.confirmed = true;
            return Http.empty(200);
        } else if (v != null && ++v.wrongTries < MAX_CODE_TRIES) {
            errors.addProperty("try_count", String.valueOf(v.wrongTries));
        } else {
            store.verifications.remove(contact);
            errors.addProperty("code", "Send a new code.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", "The code does not match.");
        o.add("errors", errors);
        return Http.json(400, o);
    }

    /** Whether the code is the confirmed one for the phone or e-mail; it is used up then. */
    static boolean useCode(Store store, String contact, String code) {
        Store.Verification v = contact == null ? null : store.verifications.get(contact.trim());
        if (v == null || !v.confirmed || !v.code.equals(code)) {
            return false;
        }
        store.verifications.remove(contact.trim());
        return true;
    }

    static boolean validPassword(String p) {
        return p != null && p.length() >= 8 && p.length() <= 20 && p.matches(".*[A-Za-z].*") && p.matches(".*[0-9].*");
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The regions that a Korean centre's address picks from: each state with its cities. */
    private Http.Reply divisions(Http.Request r) {
        List<JsonElement> list = new ArrayList<>();
        store.divisions.forEach((state, cities) -> {
            JsonObject o = new JsonObject();
            o.addProperty("name", state);
            JsonArray names = new JsonArray();
            cities.forEach(names::add);
            o.add("cities", names);
            JsonObject item = new JsonObject();
            item.add("state", o);
            list.add(item);
        });
        return Http.ok(Http.page(r, list));
    }

    private Http.Reply validatePassword(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
        return validPassword(text(body, "password")) ? Http.empty(200) : Http.error(400, "invalid_password", PASSWORD_RULE);
    }

    private Http.Reply createUser(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body).getAsJsonObject();
        String username = text(body, "username");
        if (username == null || username.trim().length() < 5) {
            return Http.error(400, "invalid_username", "The ID needs at least 5 characters.");
        }
        username = username.trim();
        String password = text(body, "password");
        if (!validPassword(password)) {
            return Http.error(400, "invalid_password", PASSWORD_RULE);
        }
        synchronized (store) {
            if (store.account(username) != null) {
                return Http.error(400, "duplicate_username", "The ID is already in use.");
            }
            if (!useCode(store, text(body, "phone"), text(body, "code")) && !useCode(store, text(body, "email"), text(body, "code"))) {
                return Http.error(400, "mismatched_code", "The verification code does not match.");
            }
            String type = text(body, "type");
            Store.Account a = store.addAccount(username, password, type == null ? "unknown" : type, text(body, "name"));
            String email = text(body, "email");
            if (email != null) {
                a.email = email;
            }
            a.phone = text(body, "phone");
            String country = text(body, "country_code");
            if (country != null) {
                a.countryCode = country;
            }
            return Http.json(201, store.userJson(a));
        }
    }
}
