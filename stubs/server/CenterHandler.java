package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): a centre, its option
 * switches, classes, children, enrollments and office hours, for the centre's members only
 * (403 for others, 404 for an unknown centre), and the global client settings whose menus name
 * the main screen's tabs.
 */
final class CenterHandler {

    private final Store store;

    CenterHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/", true, r -> member(r, c -> Http.ok(store.centerJson(c))));
        server.route("GET", "v1/centers/{}/option/", true, r -> member(r, c -> Http.ok(c.option.deepCopy())));
        server.route("GET", "v1/centers/{}/classes/", true, r -> member(r, c -> Http.ok(Http.page(r, classes(c)))));
        server.route("GET", "v1/centers/{}/children/", true, r -> member(r, c -> Http.ok(Http.page(r, children(r, c)))));
        server.route("GET", "v1_1/centers/{}/children/", true, r -> member(r, c -> Http.ok(toArray(children(r, c)))));
        server.route("GET", "v1/centers/{}/enrollments/", true, this::centerEnrollments);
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

    private List<JsonElement> classes(Store.Center c) {
        List<JsonElement> list = new ArrayList<>();
        for (Store.ClassRoom k : store.classesOf(c.id)) {
            list.add(store.classJson(k));
        }
        return list;
    }

    /** The centre's children that the user may see, narrowed to a class by the query's cls. */
    private List<JsonElement> children(Http.Request r, Store.Center c) {
        long cls = r.longQuery("cls");
        List<JsonElement> list = new ArrayList<>();
        for (Store.Child child : store.children.values()) {
            boolean inCenter = false;
            for (Store.Enrollment e : store.enrollmentsOf(child.id)) {
                if (store.centerOf(e) == c.id && (cls <= 0 || e.classId == cls) && stateMatches(r, e)) {
                    inCenter = true;
                }
            }
            if (inCenter && store.canSee(r.account, child)) {
                list.add(store.childJson(child, c.id));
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
        List<String> tabs = c != null && store.centerIdsOf(r.account).contains(c.id)
                ? c.tabs : List.of("home", "notification");
        JsonArray menus = new JsonArray();
        for (String tab : tabs) {
            JsonObject menu = new JsonObject();
            menu.addProperty("menu", tab);
            menus.add(menu);
        }
        JsonObject o = new JsonObject();
        o.add("menus", menus);
        o.addProperty("menu_photobook", tabs.contains("pod"));
        o.addProperty("menu_eventboard", tabs.contains("notification"));
        o.addProperty("menu_download_memories", tabs.contains("pod"));
        return Http.ok(o);
    }

    static JsonArray toArray(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
