package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the writer's drafts box.
 * GET v1/drafts/ (query type, one board or several comma-separated, center, page, page_size),
 * newest first; each draft holds its post as JSON text (content). Seed with Store.draft(...).
 */
final class DraftHandler {

    private final Store store;

    DraftHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/drafts/", true, this::list);
    }

    private Http.Reply list(Http.Request r) {
        List<String> types = Arrays.asList(r.query.getOrDefault("type", "").split(","));
        long center = r.longQuery("center");
        List<JsonElement> items = new ArrayList<>();
        for (Store.Draft d : store.drafts.values()) {
            if (d.authorId == r.account.id && types.contains(d.type) && (center <= 0 || d.centerId == center)) {
                items.add(0, json(d));
            }
        }
        return Http.ok(Http.tokenPage(r, items));
    }

    private static JsonObject json(Store.Draft d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("type", d.type);
        o.addProperty("is_normal", true);
        o.addProperty("content", d.content);
        o.addProperty("created", Http.time(d.created));
        o.addProperty("modified", Http.time(d.created));
        return o;
    }
}
