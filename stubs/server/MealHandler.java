package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the centre's meal plans,
 * one a day. GET v1/centers/{center_id}/menu/ (query date_menu, page, page_size; newest day
 * first), GET, PUT and DELETE v1/menu/{id}/, POST v1/menu/ (a MealModel: center, date_menu,
 * morning, morning_snack, lunch, afternoon_snack, dinner, their _img and tz). Every member of the
 * centre reads; its head and teachers write.
 */
final class MealHandler {

    private static final String[] FIELDS = {"morning", "morning_snack", "lunch", "afternoon_snack", "dinner",
        "morning_img", "morning_snack_img", "lunch_img", "afternoon_snack_img", "dinner_img", "tz"};

    private final Store store;
    private final Map<Long, JsonObject> menus = new LinkedHashMap<>();
    private long nextId = 1;

    MealHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/menu/", true, this::list);
        server.route("POST", "v1/menu/", true, r -> write(r, null));
        server.route("GET", "v1/menu/{}/", true, this::read);
        server.route("PUT", "v1/menu/{}/", true, r -> write(r, menus.get(r.var(0))));
        server.route("DELETE", "v1/menu/{}/", true, this::delete);
    }

    private boolean isStaff(Store.Account a, long centerId) {
        boolean staff = store.isDirector(a, centerId);
        for (Store.ClassRoom k : store.classesOf(centerId)) {
            staff |= store.isStaffOf(a, k);
        }
        return staff;
    }

    private synchronized Http.Reply list(Http.Request r) {
        long centerId = r.var(0);
        if (!store.centers.containsKey(centerId)) {
            return Http.notFound();
        }
        if (!store.centerIdsOf(r.account).contains(centerId)) {
            return Http.forbidden();
        }
        String day = r.query.get("date_menu");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : menus.values()) {
            if (m.get("center").getAsLong() == centerId && (day == null || day.equals(m.get("date_menu").getAsString()))) {
                items.add(m);
            }
        }
        items.sort((a, b) -> b.get("date_menu").getAsString().compareTo(a.get("date_menu").getAsString()));
        return Http.ok(Http.page(r, items));
    }

    private synchronized Http.Reply read(Http.Request r) {
        JsonObject m = menus.get(r.var(0));
        if (m == null) {
            return Http.notFound();
        }
        return store.centerIdsOf(r.account).contains(m.get("center").getAsLong()) ? Http.ok(m) : Http.forbidden();
    }

    /** Creates a day's menu (old null) or changes one; a day has one menu. */
    private synchronized Http.Reply write(Http.Request r, JsonObject old) {
        if (r.method.equals("PUT") && old == null) {
            return Http.notFound();
        }
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        long centerId = old != null ? old.get("center").getAsLong() : in.has("center") && !in.get("center").isJsonNull() ? in.get("center").getAsLong() : -1;
        if (!store.centers.containsKey(centerId)) {
            return Http.error(400, "invalid", "center is required.");
        }
        if (!isStaff(r.account, centerId)) {
            return Http.forbidden();
        }
        String day = in.has("date_menu") && !in.get("date_menu").isJsonNull() ? in.get("date_menu").getAsString() : "";
        if (!day.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Http.error(400, "invalid", "date_menu (yyyy-MM-dd) is required.");
        }
        for (JsonObject m : menus.values()) {
            if (m != old && m.get("center").getAsLong() == centerId && day.equals(m.get("date_menu").getAsString())) {
                return Http.error(400, "duplicated", "The day has a menu already.");
            }
        }
        JsonObject m = old != null ? old : new JsonObject();
        if (old == null) {
            m.addProperty("id", nextId++);
            m.addProperty("center", centerId);
            m.add("author", store.userJson(r.account));
            m.addProperty("author_name", r.account.name);
        }
        m.addProperty("date_menu", day);
        for (String key : FIELDS) {
            m.remove(key);
            if (in.has(key) && !in.get(key).isJsonNull()) {
                m.add(key, in.get(key));
            }
        }
        menus.put(m.get("id").getAsLong(), m);
        return Http.json(old == null ? 201 : 200, m);
    }

    private synchronized Http.Reply delete(Http.Request r) {
        JsonObject m = menus.get(r.var(0));
        if (m == null) {
            return Http.notFound();
        }
        if (!isStaff(r.account, m.get("center").getAsLong())) {
            return Http.forbidden();
        }
        menus.remove(r.var(0));
        return Http.empty(204);
    }
}
