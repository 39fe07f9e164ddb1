package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the centre's urgent-notice
 * templates. GET and POST v1/centers/{center_id}/templates/alerts/ (an UrgentNotice: title,
 * content), GET, PUT and DELETE v1/templates/alerts/{alert_id}/. A change carries the notice's
 * modified time in If-Match and is refused with 412 when the notice changed since. The centre's
 * head and teachers keep them.
 */
final class UrgentNoticeHandler {

    private final Store store;
    private final Map<Long, JsonObject> notices = new LinkedHashMap<>();
    private long nextId = 1;
    /** Keeps two changes within one second apart, since modified is what If-Match compares. */
    private long lastStamp;

    UrgentNoticeHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/templates/alerts/", true, this::list);
        server.route("POST", "v1/centers/{}/templates/alerts/", true, this::write);
        server.route("GET", "v1/templates/alerts/{}/", true, r -> find(r, false));
        server.route("PUT", "v1/templates/alerts/{}/", true, this::modify);
        server.route("DELETE", "v1/templates/alerts/{}/", true, r -> find(r, true));
    }

    private boolean isStaff(Store.Account a, long centerId) {
        boolean staff = store.isDirector(a, centerId);
        for (Store.ClassRoom k : store.classesOf(centerId)) {
            staff |= store.isStaffOf(a, k);
        }
        return staff;
    }

    private String stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1000);
        return Http.time(new Date(lastStamp));
    }

    private synchronized Http.Reply list(Http.Request r) {
        if (!store.centers.containsKey(r.var(0))) {
            return Http.notFound();
        }
        if (!isStaff(r.account, r.var(0))) {
            return Http.forbidden();
        }
        JsonArray list = new JsonArray();
        for (JsonObject n : notices.values()) {
            if (n.get("center").getAsLong() == r.var(0)) {
                list.add(n);
            }
        }
        return Http.ok(list);
    }

    /** Reads the title and content of the body into the notice; false when either is blank. */
    private static boolean fill(JsonObject n, String body) {
        JsonObject in = JsonParser.parseString(body).getAsJsonObject();
        for (String key : new String[] {"title", "content"}) {
            if (!in.has(key) || in.get(key).isJsonNull() || in.get(key).getAsString().trim().isEmpty()) {
                return false;
            }
            n.addProperty(key, in.get(key).getAsString());
        }
        return true;
    }

    private synchronized Http.Reply write(Http.Request r) {
        if (!store.centers.containsKey(r.var(0))) {
            return Http.notFound();
        }
        if (!isStaff(r.account, r.var(0))) {
            return Http.forbidden();
        }
        JsonObject n = new JsonObject();
        if (!fill(n, r.body)) {
            return Http.error(400, "invalid", "title and content are required.");
        }
        long id = nextId++;
        n.addProperty("id", id);
        n.addProperty("center", r.var(0));
        n.addProperty("created", stamp());
        n.addProperty("modified", n.get("created").getAsString());
        notices.put(id, n);
        return Http.json(201, n);
    }

    private synchronized Http.Reply modify(Http.Request r) {
        JsonObject n = notices.get(r.var(0));
        if (n == null) {
            return Http.notFound();
        }
        if (!isStaff(r.account, n.get("center").getAsLong())) {
            return Http.forbidden();
        }
        String match = r.header("If-Match");
        if (match != null && !match.isEmpty() && !match.equals(n.get("modified").getAsString())) {
            return Http.error(412, "precondition_failed", "The notice changed since it was read.");
        }
        JsonObject changed = n.deepCopy();
        if (!fill(changed, r.body)) {
            return Http.error(400, "invalid", "title and content are required.");
        }
        changed.addProperty("modified", stamp());
        notices.put(r.var(0), changed);
        return Http.ok(changed);
    }

    /** GET reads a notice; DELETE removes it. */
    private synchronized Http.Reply find(Http.Request r, boolean delete) {
        JsonObject n = notices.get(r.var(0));
        if (n == null) {
            return Http.notFound();
        }
        if (!isStaff(r.account, n.get("center").getAsLong())) {
            return Http.forbidden();
        }
        if (delete) {
            notices.remove(r.var(0));
            return Http.empty(204);
        }
        return Http.ok(n);
    }
}
