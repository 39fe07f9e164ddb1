/*
 * Keeps calendar events only in memory, as JSON objects keyed by ids from a counter that starts at
 * 1, so they are lost when the process ends. register maps the five routes onto list, read, write
 * and delete, which are synchronized on the handler. They share canRead (centre membership first,
 * then a centre event, the head, or an overlap with the reader's classes) and canChange (the
 * author or the head). write serves both POST (old is null, answered with 201) and PUT (the stored
 * object is changed in place and answered with 200; an unknown id gives 404).
 */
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
 * Stand-in for the app's backend (its REST API host can't be had here): the centre's calendar of
 * events. GET v1/centers/{center_id}/calendar/ (query cls, page, page_size; next and previous are
 * page tokens), GET, PUT and DELETE v1/calendar/{id}/, POST v1/calendar/ (a CalendarModel: title,
 * content, date_event, sticker, is_center_event or classes_to, lat, lng, address_summary). A
 * centre event is for every member of the centre, a class event for the centre's head, the
 * classes' teachers and the parents of their children; the centre's head and its teachers write,
 * and the author or the head change and delete.
 */
final class CalendarHandler {

    private final Store store;
    private final Map<Long, JsonObject> events = new LinkedHashMap<>();
    private long nextId = 1;

    CalendarHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/calendar/", true, this::list);
        server.route("POST", "v1/calendar/", true, r -> write(r, null));
        server.route("GET", "v1/calendar/{}/", true, this::read);
        server.route("PUT", "v1/calendar/{}/", true, r -> write(r, events.get(r.var(0))));
        server.route("DELETE", "v1/calendar/{}/", true, this::delete);
    }

    private boolean canRead(Store.Account a, JsonObject e) {
        long centerId = e.get("center").getAsLong();
        if (!store.centerIdsOf(a).contains(centerId)) {
            return false;
        }
        if (e.get("is_center_event").getAsBoolean() || store.isDirector(a, centerId)) {
            return true;
        }
        List<Long> mine = store.classIdsOf(a);
        for (JsonElement k : e.getAsJsonArray("classes_to")) {
            if (mine.contains(k.getAsLong())) {
                return true;
            }
        }
        return false;
    }

    /** The centre's events that the user may see, narrowed to the query's class, by date. */
    private synchronized Http.Reply list(Http.Request r) {
        long centerId = r.var(0);
        if (!store.centers.containsKey(centerId)) {
            return Http.notFound();
        }
        if (!store.centerIdsOf(r.account).contains(centerId)) {
            return Http.forbidden();
        }
        long cls = r.longQuery("cls");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : events.values()) {
            if (e.get("center").getAsLong() == centerId && canRead(r.account, e)
                    && (cls <= 0 || e.get("is_center_event").getAsBoolean() || e.getAsJsonArray("classes_to").contains(new com.google.gson.JsonPrimitive(cls)))) {
                items.add(e);
            }
        }
        items.sort((a, b) -> a.get("date_event").getAsString().compareTo(b.get("date_event").getAsString()));
        return Http.ok(Http.tokenPage(r, items));
    }

    private synchronized Http.Reply read(Http.Request r) {
        JsonObject e = events.get(r.var(0));
        if (e == null) {
            return Http.notFound();
        }
        return canRead(r.account, e) ? Http.ok(e) : Http.forbidden();
    }

    private boolean canChange(Store.Account a, JsonObject e) {
        return e.getAsJsonObject("author").get("id").getAsLong() == a.id || store.isDirector(a, e.get("center").getAsLong());
    }

    /** Creates an event (old null) or changes one; staff of the centre only. */
    private synchronized Http.Reply write(Http.Request r, JsonObject old) {
        if (r.method.equals("PUT") && old == null) {
            return Http.notFound();
        }
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        long centerId = old != null ? old.get("center").getAsLong() : in.has("center") && !in.get("center").isJsonNull() ? in.get("center").getAsLong() : -1;
        Store.Center center = store.centers.get(centerId);
        if (center == null) {
            return Http.error(400, "invalid", "center is required.");
        }
        boolean staff = store.isDirector(r.account, centerId);
        for (Store.ClassRoom k : store.classesOf(centerId)) {
            staff |= store.isStaffOf(r.account, k);
        }
        if (!staff || old != null && !canChange(r.account, old)) {
            return Http.forbidden();
        }
        String title = in.has("title") && !in.get("title").isJsonNull() ? in.get("title").getAsString().trim() : "";
        String date = in.has("date_event") && !in.get("date_event").isJsonNull() ? in.get("date_event").getAsString() : "";
        if (title.isEmpty() || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Http.error(400, "invalid", "title and date_event (yyyy-MM-dd) are required.");
        }
        boolean whole = in.has("is_center_event") && in.get("is_center_event").getAsBoolean();
        JsonArray to = new JsonArray();
        if (!whole && in.has("classes_to") && in.get("classes_to").isJsonArray()) {
            for (JsonElement k : in.getAsJsonArray("classes_to")) {
                Store.ClassRoom c = store.classes.get(k.getAsLong());
                if (c == null || c.centerId != centerId) {
                    return Http.error(400, "invalid", "classes_to holds a class of another centre.");
                }
                to.add(c.id);
            }
        }
        if (!whole && to.isEmpty()) {
            return Http.error(400, "invalid", "is_center_event or classes_to is required.");
        }
        JsonObject e = old != null ? old : new JsonObject();
        if (old == null) {
            e.addProperty("id", nextId++);
            e.addProperty("center", centerId);
            e.add("author", store.userJson(r.account));
            e.addProperty("author_name", r.account.name);
        }
        e.addProperty("title", title);
        for (String key : new String[] {"content", "sticker", "lat", "lng", "address_summary", "show_on_homepage"}) {
            e.remove(key);
            if (in.has(key)) {
                e.add(key, in.get(key));
            }
        }
        e.addProperty("date_event", date);
        e.addProperty("is_center_event", whole);
        e.add("classes_to", to);
        if (to.size() == 1) {
            e.addProperty("cls", to.get(0).getAsLong());
            e.addProperty("class_name", store.classes.get(to.get(0).getAsLong()).name);
        }
        events.put(e.get("id").getAsLong(), e);
        return Http.json(old == null ? 201 : 200, e);
    }

    private synchronized Http.Reply delete(Http.Request r) {
        JsonObject e = events.get(r.var(0));
        if (e == null) {
            return Http.notFound();
        }
        if (!canChange(r.account, e)) {
            return Http.forbidden();
        }
        events.remove(r.var(0));
        return Http.empty(204);
    }
}
