package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the centres' education
 * programs, kept as the Store's posts of board "activity" (the program's name is the title).
 * GET v1/centers/{center_id}/activities/ (query page; next and previous are page tokens) lists the
 * centre's programs, oldest first, for the centre's members.
 */
final class EducationHandler {

    private final Store store;

    EducationHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/activities/", true, this::list);
    }

    private Http.Reply list(Http.Request r) {
        if (!store.centers.containsKey(r.var(0))) {
            return Http.notFound();
        }
        if (!store.centerIdsOf(r.account).contains(r.var(0))) {
            return Http.forbidden();
        }
        List<JsonElement> items = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if ("activity".equals(p.board) && p.centerId == r.var(0)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id);
                o.addProperty("name", p.title);
                o.add("image", JsonNull.INSTANCE);
                items.add(o);
            }
        }
        return Http.ok(Http.tokenPage(r, items));
    }
}
