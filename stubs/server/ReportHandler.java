package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): daily reports, each about
 * one child. GET v1_2/centers/{center_id}/reports/ (query cls, child, author, date_written, tz,
 * page, page_size), GET v1_2/children/{child_id}/reports/, GET v1/centers/{center_id}/reports/last/,
 * GET v1/children/{child_id}/reports/last/, GET v1/reports/{id}/, POST v1/reports/{id}/read/;
 * POST v1/reports/ writes one per enrollment, GET v1/classes/{class_id}/reports/children/ (query
 * date_written) lists the class's children that have one that day.
 */
final class ReportHandler {

    /** The health items of a report that the app sends and reads back (ReportModel's names). */
    private static final String[] HEALTH = {"food", "nursing", "sleep", "bowel", "mood_status", "health_status", "temperature_status",
            "temperature", "bath_status", "meal_status", "sleep_hour", "bowel_status", "nail_status", "outdoor_activity_status", "pool"};

    private final Store store;

    ReportHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1_2/centers/{}/reports/", true, r -> BoardAccess.list(store, r, "report", r.var(0), -1));
        server.route("GET", "v1_2/children/{}/reports/", true, r -> BoardAccess.list(store, r, "report", -1, r.var(0)));
        server.route("GET", "v1/centers/{}/reports/last/", true, r -> BoardAccess.last(store, r, "report", r.var(0), -1));
        server.route("GET", "v1/children/{}/reports/last/", true, r -> BoardAccess.last(store, r, "report", -1, r.var(0)));
        server.route("GET", "v1/reports/{}/", true, r -> BoardAccess.read(store, r, "report"));
        server.route("POST", "v1/reports/{}/read/", true, r -> BoardAccess.markRead(store, r, "report"));
        server.route("POST", "v1/reports/", true, this::create);
        server.route("GET", "v1/classes/{}/reports/children/", true, this::writtenChildren);
    }

    /**
     * New reports (body: the app's ReportModel: enrollments, content, weather, the health items), one about each enrolled
     * child, by the staff of the child's class or its parent; 201 with the first one.
     */
    private Http.Reply create(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonArray ids = body.has("enrollments") && body.get("enrollments").isJsonArray() ? body.getAsJsonArray("enrollments") : new JsonArray();
        if (ids.size() == 0) {
            return Http.error(400, "invalid", "enrollments are required.");
        }
        for (JsonElement id : ids) {
            Store.Enrollment e = store.enrollments.get(id.getAsLong());
            if (e == null) {
                return Http.error(400, "invalid", "Unknown enrollment.");
            }
            Store.Child child = store.children.get(e.childId);
            if (!store.isStaffOf(r.account, store.classes.get(e.classId)) && child.parentId != r.account.id) {
                return Http.forbidden();
            }
        }
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : "";
        JsonObject first = null;
        for (JsonElement id : ids) {
            Store.Enrollment e = store.enrollments.get(id.getAsLong());
            Store.ClassRoom k = store.classes.get(e.classId);
            Store.Post p = store.post("report", r.account, store.centers.get(k.centerId), k, store.children.get(e.childId), "", content);
            p.weather = body.has("weather") && !body.get("weather").isJsonNull() ? body.get("weather").getAsString() : null;
            for (String item : HEALTH) {
                if (body.has(item) && !body.get(item).isJsonNull()) {
                    p.health.add(item, body.get(item).deepCopy());
                }
            }
            first = first != null ? first : store.postJson(p, r.account);
        }
        return Http.json(201, first);
    }

    /** The ids of the class's children with a report written on date_written (yyyy-MM-dd), for its staff. */
    private Http.Reply writtenChildren(Http.Request r) {
        Store.ClassRoom k = store.classes.get(r.var(0));
        if (k == null) {
            return Http.notFound();
        }
        if (!store.isStaffOf(r.account, k)) {
            return Http.forbidden();
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        JsonArray ids = new JsonArray();
        for (Store.Post p : store.posts("report")) {
            if (p.classId == k.id && day.format(p.created).equals(r.query.get("date_written")) && !ids.contains(new com.google.gson.JsonPrimitive(p.childId))) {
                ids.add(p.childId);
            }
        }
        return Http.ok(ids);
    }
}
