package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the children's body
 * temperatures. POST v1/centers/{center_id}/children/temperatures/ (a TemperatureModel: child_id,
 * measured_date, measured_time, temperature, symptoms, action) keeps a reading of a child of the
 * centre and answers it with its id (400 invalid_child for a child who is not there; only the staff of
 * the child's class); GET the same path (query child_id, date) gives the centre's readings, oldest first.
 * CenterHandler's children list gives each child with its readings of a date.
 */
final class TemperatureHandler {

    private final Store store;

    TemperatureHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("POST", "v1/centers/{}/children/temperatures/", true, this::create);
        server.route("GET", "v1/centers/{}/children/temperatures/", true, this::list);
    }

    private Http.Reply create(Http.Request r) {
        JsonObject t = JsonParser.parseString(r.body).getAsJsonObject();
        Store.ClassRoom k = classOf(r.var(0), t.has("child_id") && !t.get("child_id").isJsonNull() ? t.get("child_id").getAsLong() : 0);
        if (k == null) {
            return Http.error(400, "invalid_child", "The child is not in the centre.");
        }
        if (!store.isStaffOf(r.account, k)) {
            return Http.forbidden();
        }
        t.addProperty("id", store.temperatures.size() + 1L);
        t.addProperty("center_id", r.var(0));
        store.temperatures.add(t);
        return Http.json(201, t);
    }

    private Http.Reply list(Http.Request r) {
        String child = r.query.get("child_id");
        String date = r.query.get("date");
        JsonArray out = new JsonArray();
        for (JsonObject t : store.temperatures) {
            if (t.get("center_id").getAsLong() == r.var(0)
                    && (child == null || child.equals(t.get("child_id").getAsString()))
                    && (date == null || date.equals(t.get("measured_date").getAsString()))) {
                out.add(t);
            }
        }
        return Http.ok(out);
    }

    /** The child's readings at the centre on the date (yyyy-MM-dd; null: every date), oldest first. */
    static JsonArray readings(Store store, long centerId, long childId, String date) {
        JsonArray out = new JsonArray();
        for (JsonObject t : store.temperatures) {
            if (t.get("center_id").getAsLong() == centerId && String.valueOf(childId).equals(JoinHandler.text(t, "child_id"))
                    && (date == null || date.equals(t.get("measured_date").getAsString()))) {
                out.add(t);
            }
        }
        return out;
    }

    /** The class of the centre that the child is in, or null. */
    private Store.ClassRoom classOf(long centerId, long childId) {
        for (Store.Enrollment e : store.enrollments.values()) {
            Store.ClassRoom k = store.classes.get(e.classId);
            if (e.approved && e.childId == childId && k.centerId == centerId) {
                return k;
            }
        }
        return null;
    }
}
