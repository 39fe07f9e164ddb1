package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): a centre, its option
 * switches, classes, children, enrollments and office hours, for the centre's members only
 * (403 for others, 404 for an unknown centre), and the global client settings whose menus name
 * the main screen's tabs (with the centre's tab links) and give the photo mall tab's contents.
 */
final class CenterHandler {

    private final Store store;

    CenterHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/", true, r -> member(r, c -> Http.ok(store.centerJson(c))));
        server.route("GET", "v1/centers/{}/option/", true, r -> member(r, c -> Http.ok(c.option.deepCopy())));
        server.route("PUT", "v1/centers/{}/", true, r -> member(r, c -> update(r, c)));
        server.route("GET", "v1/centers/", true, this::search);
        server.route("POST", "v1/centers/", true, this::create);
        server.route("POST", "v1/centers/exists/", true, this::exists);
        // Any signed-in user: one who asks to join a centre picks a class of it.
        server.route("GET", "v1/centers/{}/classes/", true,
                r -> store.centers.containsKey(r.var(0)) ? Http.ok(Http.page(r, classes(store.centers.get(r.var(0))))) : Http.notFound());
        // next as a page token, null on the last page (the call list stops there); the lists that read it as a number get the same digits.
        server.route("GET", "v1/centers/{}/children/", true, r -> member(r, c -> Http.ok(Http.tokenPage(r, children(r, c)))));
        server.route("GET", "v1_1/centers/{}/children/", true, r -> member(r, c -> Http.ok(toArray(children(r, c)))));
        server.route("GET", "v1/centers/{}/enrollments/", true, this::centerEnrollments);
        server.route("GET", "v1/centers/{}/admins/", true, r -> member(r, this::admins));
        server.route("GET", "v1_2/centers/{}/employments/", true, r -> member(r, c -> Http.ok(toArray(employments(r, c)))));
        server.route("GET", "v1/classes/{}/enrollments/", true, this::classEnrollments);
        server.route("GET", "v1/centers/{}/office-hours/", true, r -> member(r, c -> Http.ok(toArray(new ArrayList<>(c.officeHours)))));
        server.route("GET", "v1_1/clients/settings/globals{}/", true, this::globals);
    }

    private interface CenterWork {
        Http.Reply apply(Store.Center center);
    }

    private Http.Reply member(Http.Request r, CenterWork work) {
        Store.Center c = store.centers.get(r.var(0));
        if (c == null) {
            return Http.notFound();
        }
        if (!store.centerIdsOf(r.account).contains(c.id)) {
            return Http.forbidden();
        }
        return work.apply(c);
    }

    /** The centre's head or a teacher of one of its classes sets the option switches that the body gives. */
    private Http.Reply update(Http.Request r, Store.Center c) {
        boolean staff = store.isDirector(r.account, c.id);
        for (Store.Employment e : store.employmentsOf(r.account)) {
            staff |= e.approved && store.classes.get(e.classId).centerId == c.id;
        }
        if (!staff) {
            return Http.forbidden();
        }
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        if (body.has("option") && body.get("option").isJsonObject()) {
            body.getAsJsonObject("option").entrySet().forEach(e -> c.option.add(e.getKey(), e.getValue()));
        }
        if (body.has("unique_key")) {
            String key = body.get("unique_key").isJsonNull() ? null : body.get("unique_key").getAsString();
            for (Store.Center other : store.centers.values()) {
                if (key != null && other != c && key.equals(other.uniqueKey)) {
                    return Http.error(409, "duplicated_unique_key", "Another centre holds the key.");
                }
            }
            c.uniqueKey = key;
        }
        return Http.ok(store.centerJson(c));
    }

    /** Centres whose name or phone holds the query's q, each with is_joined: whether the user belongs to it. */
    private Http.Reply search(Http.Request r) {
        String q = r.query.getOrDefault("q", "").toLowerCase();
        List<JsonElement> list = new ArrayList<>();
        for (Store.Center c : store.centers.values()) {
            if (c.name.toLowerCase().contains(q) || c.phone.contains(q)) {
                JsonObject o = store.centerJson(c);
                o.addProperty("is_joined", store.centerIdsOf(r.account).contains(c.id));
                list.add(o);
            }
        }
        return Http.ok(Http.page(r, list));
    }

    /** A new centre headed by the user, with its initial_classes (each a name); the user becomes a head. */
    private Http.Reply create(Http.Request r) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        String name = JoinHandler.text(in, "name");
        if (name == null || name.trim().isEmpty()) {
            return Http.error(400, "invalid_name", "The centre needs a name.");
        }
        String kind = JoinHandler.text(in, "kind");
        Store.Center c = store.addCenter(r.account, name.trim(), kind == null ? "nursery" : kind);
        c.phone = String.valueOf(JoinHandler.text(in, "phone"));
        JsonObject address = in.has("address") && in.get("address").isJsonObject() ? in.getAsJsonObject("address") : new JsonObject();
        List<String> parts = new ArrayList<>();
        for (String key : new String[]{"state", "city", "line_1"}) {
            String part = JoinHandler.text(address, key);
            if (part != null && !part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        c.address = String.join(" ", parts);
        String country = JoinHandler.text(address, "country_code");
        c.countryCode = country == null ? c.countryCode : country.toLowerCase();
        if (in.has("initial_classes") && in.get("initial_classes").isJsonArray()) {
            for (JsonElement k : in.getAsJsonArray("initial_classes")) {
                store.addClass(c, JoinHandler.text(k.getAsJsonObject(), "name"));
            }
        }
        r.account.type = "admin";
        return Http.json(201, store.centerJson(c));
    }

    /** 200 with the head's name and ID when a centre has the given name and phone, else 404. */
    private Http.Reply exists(Http.Request r) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        for (Store.Center c : store.centers.values()) {
            if (c.name.equals(JoinHandler.text(in, "name")) && c.phone.equals(JoinHandler.text(in, "phone"))) {
                Store.Account head = store.accounts.get(c.directorId);
                JsonObject o = new JsonObject();
                o.addProperty("name", head.name);
                o.addProperty("username", head.username);
                return Http.ok(o);
            }
        }
        return Http.notFound();
    }

    private List<JsonElement> classes(Store.Center c) {
        List<JsonElement> list = new ArrayList<>();
        for (Store.ClassRoom k : store.classesOf(c.id)) {
            list.add(store.classJson(k));
        }
        return list;
    }

    /**
     * The centre's children that the user may see, narrowed to a class by the query's cls (or class_id), each with its body
     * temperature readings ("temperature") of the query's date (all without one).
     */
    private List<JsonElement> children(Http.Request r, Store.Center c) {
        long cls = r.query.containsKey("class_id") ? r.longQuery("class_id") : r.longQuery("cls");
        List<JsonElement> list = new ArrayList<>();
        for (Store.Child child : store.children.values()) {
            boolean inCenter = false;
            for (Store.Enrollment e : store.enrollmentsOf(child.id)) {
                if (store.centerOf(e) == c.id && (cls <= 0 || e.classId == cls) && stateMatches(r, e)) {
                    inCenter = true;
                }
            }
            if (inCenter && store.canSee(r.account, child)) {
                JsonObject o = store.childJson(child, c.id);
                o.add("temperature", TemperatureHandler.readings(store, c.id, child.id, r.query.get("date")));
                list.add(o);
            }
        }
        return list;
    }

    /** The query's is_approved=True asks for approved enrollments, is_waiting=True for waiting ones. */
    private static boolean stateMatches(Http.Request r, Store.Enrollment e) {
        return !("true".equalsIgnoreCase(r.query.get("is_approved")) && !e.approved)
                && !("true".equalsIgnoreCase(r.query.get("is_waiting")) && e.approved);
    }

    /** Filters by the query's is_approved (True / False), as the app asks for approved ones. */
    private boolean approvalMatches(Http.Request r, Store.Enrollment e) {
        String wanted = r.query.get("is_approved");
        return wanted == null || Boolean.parseBoolean(wanted.toLowerCase()) == e.approved;
    }

    private Http.Reply centerEnrollments(Http.Request r) {
        Store.Center c = store.centers.get(r.var(0));
        if (c == null) {
            return Http.notFound();
        }
        if (!store.isDirector(r.account, c.id)) {
            return Http.forbidden();
        }
        List<JsonElement> list = new ArrayList<>();
        for (Store.Enrollment e : store.enrollments.values()) {
            if (store.centerOf(e) == c.id && approvalMatches(r, e)) {
                list.add(store.enrollmentJson(e));
            }
        }
        return Http.ok(Http.page(r, list));
    }

    /** The centre's heads (its director), as the call list shows them. */
    private Http.Reply admins(Store.Center c) {
        Store.Account head = store.accounts.get(c.directorId);
        JsonObject o = new JsonObject();
        o.addProperty("id", head.id);
        o.addProperty("user_id", head.id);
        o.addProperty("user_name", head.name);
        o.addProperty("is_primary_admin", true);
        o.addProperty("is_approved", true);
        return Http.ok(toArray(List.of(o)));
    }

    /** The centre's teachers, narrowed by the query's class_in_charge and is_approved (True / False). */
    private List<JsonElement> employments(Http.Request r, Store.Center c) {
        long cls = r.longQuery("class_in_charge");
        String approved = r.query.get("is_approved");
        List<JsonElement> list = new ArrayList<>();
        for (Store.Employment e : store.employments.values()) {
            if (store.centerOf(e) == c.id && (cls <= 0 || e.classId == cls)
                    && (approved == null || Boolean.parseBoolean(approved.toLowerCase()) == e.approved)) {
                JsonObject o = store.employmentJson(e);
                o.addProperty("teacher_id", e.teacherId);
                o.addProperty("user_id", e.teacherId);
                list.add(o);
            }
        }
        return list;
    }

    /** For the class's staff and for parents with a child in the class. */
    private Http.Reply classEnrollments(Http.Request r) {
        Store.ClassRoom k = store.classes.get(r.var(0));
        if (k == null) {
            return Http.notFound();
        }
        if (!store.isStaffOf(r.account, k) && !store.classIdsOf(r.account).contains(k.id)) {
            return Http.forbidden();
        }
        List<JsonElement> list = new ArrayList<>();
        for (Store.Enrollment e : store.enrollments.values()) {
            if (e.classId == k.id && approvalMatches(r, e)) {
                list.add(store.enrollmentJson(e));
            }
        }
        return Http.ok(Http.page(r, list));
    }

    /** The main screen's tabs: those of the query's centre when the user belongs to it. */
    private Http.Reply globals(Http.Request r) {
        Store.Center c = store.centers.get(r.longQuery("center"));
        boolean member = c != null && store.centerIdsOf(r.account).contains(c.id);
        List<String> tabs = member ? c.tabs : List.of("home", "notification");
        JsonArray menus = new JsonArray();
        for (String tab : tabs) {
            JsonObject menu = new JsonObject();
            menu.addProperty("menu", tab);
            if (member && c.tabLinks.containsKey(tab)) {
                menu.addProperty("link", c.tabLinks.get(tab));
            }
            menus.add(menu);
        }
        JsonObject o = new JsonObject();
        o.add("menus", menus);
        if (member && c.podContents != null) {
            o.add("tab_contents_pod", c.podContents);
        }
        o.addProperty("menu_photobook", tabs.contains("pod"));
        o.addProperty("menu_eventboard", tabs.contains("notification"));
        o.addProperty("menu_download_memories", tabs.contains("pod"));
        JsonObject point = new JsonObject();
        point.addProperty("is_active", member && c.pointMenu);
        point.addProperty("is_show", member && c.pointMenu);
        o.add("point_menu", point);
        return Http.ok(o);
    }

    static JsonArray toArray(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
