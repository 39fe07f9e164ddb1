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
 * type): creates the account; 400 invalid_username for an ID under 5 characters, 400
 * duplicate_username for a taken one, 400 invalid_password as above; 201 with the new user.
 */
final class JoinHandler {

    static final String PASSWORD_RULE = "Use 8 to 20 characters with letters and digits.";

    private final Store store;

    JoinHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("POST", "v1/validation/password/", false, this::validatePassword);
        server.route("POST", "v1_2/users/", false, this::createUser);
        server.route("GET", "v1/address/korea-divisions/", true, this::divisions);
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
