package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the automatic attendance
 * devices' tags. GET v1_2/centers/{center_id}/children/tags/ (query cls, has_tag) gives the centre's
 * children in the caller's classes with their tags; GET v1/centers/{center_id}/children/{child_id}/tags/
 * a child's tags; POST the same path ({code}) gives the child a tag (400 blank_code for no code,
 * duplicated_code for a code that some child holds); DELETE v1/tags/{tag_id}/ takes a tag away.
 * Only the staff of the child's class.
 */
final class DeviceHandler {

    private final Store store;

    DeviceHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1_2/centers/{}/children/tags/", true, this::tagChildren);
        server.route("GET", "v1/centers/{}/children/{}/tags/", true, this::tags);
        server.route("POST", "v1/centers/{}/children/{}/tags/", true, this::addTag);
        server.route("DELETE", "v1/tags/{}/", true, this::deleteTag);
    }

    private Http.Reply tagChildren(Http.Request r) {
        String cls = r.query.get("cls");
        String hasTag = r.query.get("has_tag");
        JsonArray out = new JsonArray();
        for (Store.Enrollment e : store.enrollments.values()) {
            Store.ClassRoom k = store.classes.get(e.classId);
            Store.Child c = store.children.get(e.childId);
            if (!e.approved || k.centerId != r.var(0) || !store.isStaffOf(r.account, k)
                    || cls != null && k.id != Long.parseLong(cls)
                    || hasTag != null && Boolean.parseBoolean(hasTag) == c.tags.isEmpty()) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("name", c.name);
            o.add("tags", tagsOf(c));
            out.add(o);
        }
        return Http.ok(out);
    }

    private Http.Reply tags(Http.Request r) {
        Store.Child c = store.children.get(r.var(1));
        if (c == null) {
            return Http.notFound();
        }
        return mayTag(r, c) ? Http.ok(tagsOf(c)) : Http.forbidden();
    }

    private Http.Reply addTag(Http.Request r) {
        Store.Child c = store.children.get(r.var(1));
        if (c == null) {
            return Http.notFound();
        }
        if (!mayTag(r, c)) {
            return Http.forbidden();
        }
        JsonElement code = JsonParser.parseString(r.body).getAsJsonObject().get("code");
        if (code == null || code.isJsonNull() || code.getAsString().isBlank()) {
            return Http.error(400, "blank_code", "The tag has no code.");
        }
        for (Store.Child other : store.children.values()) {
            for (JsonObject t : other.tags) {
                if (t.get("code").getAsString().equals(code.getAsString())) {
                    return Http.error(400, "duplicated_code", "The code is another tag's.");
                }
            }
        }
        return Http.json(201, store.addTag(c, code.getAsString()));
    }

    private Http.Reply deleteTag(Http.Request r) {
        for (Store.Child c : store.children.values()) {
            for (JsonObject t : c.tags) {
                if (t.get("id").getAsLong() == r.var(0)) {
                    if (!mayTag(r, c)) {
                        return Http.forbidden();
                    }
                    c.tags.remove(t);
                    return Http.empty(204);
                }
            }
        }
        return Http.notFound();
    }

    /** Whether the caller is staff of a class that the child is in. */
    private boolean mayTag(Http.Request r, Store.Child c) {
        for (Store.Enrollment e : store.enrollments.values()) {
            if (e.approved && e.childId == c.id && store.isStaffOf(r.account, store.classes.get(e.classId))) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray tagsOf(Store.Child c) {
        JsonArray a = new JsonArray();
        c.tags.forEach(a::add);
        return a;
    }
}
