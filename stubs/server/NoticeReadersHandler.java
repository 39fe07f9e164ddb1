package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): who has not read a
 * notice yet. GET v1/notices/{id}/parents/ (query page, page_size): the parents of the notice's
 * children (its class, or the whole centre) who have not read it, each with the enrollments of
 * their children there; POST v1/notices/{id}/push/ (body user: one of them, or -1 for all) reminds
 * them and answers how many were reminded. For the centre's head and the class's teachers.
 */
final class NoticeReadersHandler {

    private final Store store;

    NoticeReadersHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/notices/{}/parents/", true, this::unread);
        server.route("POST", "v1/notices/{}/push/", true, this::push);
    }

    /** The notice's parents in their order, with the enrollments of their children in its audience. */
    static Map<Long, List<Store.Enrollment>> parents(Store store, Store.Post p) {
        Map<Long, List<Store.Enrollment>> parents = new LinkedHashMap<>();
        for (Store.Enrollment e : store.enrollments.values()) {
            Store.Child c = store.children.get(e.childId);
            if (e.approved && c != null && (p.classId > 0 ? e.classId == p.classId : store.centerOf(e) == p.centerId)) {
                parents.computeIfAbsent(c.parentId, k -> new ArrayList<>()).add(e);
            }
        }
        return parents;
    }

    /** The notice if the user is its staff, else null. */
    private Store.Post staffNotice(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !"notice".equals(p.board)) {
            return null;
        }
        Store.ClassRoom k = store.classes.get(p.classId);
        return store.isDirector(r.account, p.centerId) || k != null && store.isStaffOf(r.account, k) ? p : null;
    }

    private synchronized Http.Reply unread(Http.Request r) {
        Store.Post p = staffNotice(r);
        if (p == null) {
            return store.posts.containsKey(r.var(0)) ? Http.forbidden() : Http.notFound();
        }
        List<JsonElement> items = new ArrayList<>();
        for (Map.Entry<Long, List<Store.Enrollment>> e : parents(store, p).entrySet()) {
            if (p.readBy.contains(e.getKey())) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("user", store.userJson(store.accounts.get(e.getKey())));
            JsonArray list = new JsonArray();
            for (Store.Enrollment en : e.getValue()) {
                list.add(store.enrollmentJson(en));
            }
            o.add("enrollments", list);
            items.add(o);
        }
        return Http.ok(Http.page(r, items));
    }

    private synchronized Http.Reply push(Http.Request r) {
        Store.Post p = staffNotice(r);
        if (p == null) {
            return store.posts.containsKey(r.var(0)) ? Http.forbidden() : Http.notFound();
        }
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        long user = in.has("user") && !in.get("user").isJsonNull() ? in.get("user").getAsLong() : -1;
        int sent = 0;
        for (long parent : parents(store, p).keySet()) {
            if (!p.readBy.contains(parent) && (user == -1 || user == parent)) {
                sent++;
            }
        }
        if (user != -1 && sent == 0) {
            return Http.error(400, "invalid", "The user has read the notice or is not among its parents.");
        }
        JsonObject o = new JsonObject();
        o.addProperty("sent", sent);
        return Http.ok(o);
    }
}
