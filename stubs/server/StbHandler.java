package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the TV set-top boxes of the
 * extra service. GET v1/me/stbs lists the user's boxes; POST v1/me/stbs/ (body: said, start_screen)
 * adds one, a box the user has already answering 400 "duplicated". Store.stbs holds them.
 */
final class StbHandler {

    private final Store store;

    StbHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/me/stbs/", true, this::list);
        server.route("POST", "v1/me/stbs/", true, this::add);
    }

    private Http.Reply list(Http.Request r) {
        JsonArray mine = new JsonArray();
        synchronized (store) {
            for (JsonObject stb : store.stbs) {
                if (stb.get("user").getAsLong() == r.account.id) {
                    mine.add(stb);
                }
            }
        }
        return Http.ok(mine);
    }

    private Http.Reply add(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String said = JoinHandler.text(body, "said");
        if (said == null) {
            return Http.error(400, "invalid", "said is required");
        }
        JsonObject stb = new JsonObject();
        synchronized (store) {
            for (JsonObject known : store.stbs) {
                if (known.get("user").getAsLong() == r.account.id && said.equals(known.get("said").getAsString())) {
                    return Http.error(400, "duplicated", "the box is already registered");
                }
            }
            stb.addProperty("user", r.account.id);
            stb.addProperty("said", said);
            stb.addProperty("start_screen", !body.has("start_screen") || body.get("start_screen").getAsBoolean());
            store.stbs.add(stb);
        }
        return Http.json(201, stb);
    }
}
