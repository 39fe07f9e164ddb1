package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the automatic attendance
 * devices' tags. GET v1_2/centers/{center_id}/children/tags/ (query cls, has_tag) gives the centre's
 * children in the caller's classes with their tags; GET v1/centers/{center_id}/children/{child_id}/tags/
 * a child's tags; POST the same path ({code}) gives the child a tag (400 blank_code for no code,
 * duplicated_code for a code that some child holds); DELETE v1/tags/{tag_id}/ takes a tag away.
 * Only the staff of the child's class.
 * <p>For the centre's head: GET v1/attendance/partners/ the partners on offer; GET/POST ({id})
 * v1/centers/{center_id}/attendance/partner/ the centre's partner (404 for none); GET/POST
 * ({code, description}) v1/centers/{center_id}/attendance/readers/ its readers (400
 * center_has_no_partner, blank_code, blank_description, full at 10, duplicated_code); DELETE
 * v1/attendance/readers/{reader_id}/; GET v1/centers/{center_id}/childcarechildren/ (a parent gets those linked to her
 * children, a teacher those linked to children of her classes; query cls keeps one class's) and count/ ({total, linked}) its children in the childcare support system, POST .../{id}/link/ ({child_id}:
 * 400 invalid_child_id for a child not in the centre, already_linked) and .../{id}/unlink/.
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
        server.route("GET", "v1/attendance/partners/", true, r -> Http.ok(array(store.attdPartners)));
        server.route("GET", "v1/centers/{}/attendance/partner/", true, r -> head(r, c -> partnerOf(c)));
        server.route("POST", "v1/centers/{}/attendance/partner/", true, r -> head(r, c -> choosePartner(r, c)));
        server.route("GET", "v1/centers/{}/attendance/readers/", true, r -> head(r, c -> Http.ok(array(c.readers))));
        server.route("POST", "v1/centers/{}/attendance/readers/", true, r -> head(r, c -> addReader(r, c)));
        server.route("DELETE", "v1/attendance/readers/{}/", true, this::deleteReader);
        server.route("GET", "v1/centers/{}/childcarechildren/", true, this::careChildren);
        server.route("GET", "v1/centers/{}/childcarechildren/count/", true, r -> head(r, this::careCount));
        server.route("POST", "v1/centers/{}/childcarechildren/{}/link/", true, r -> head(r, c -> link(r, c, true)));
        server.route("POST", "v1/centers/{}/childcarechildren/{}/unlink/", true, r -> head(r, c -> link(r, c, false)));
    }

    private long nextId = 1;

    /** The work on the path's centre, for its head only. */
    private Http.Reply head(Http.Request r, Function<Store.Center, Http.Reply> work) {
        Store.Center c = store.centers.get(r.var(0));
        if (c == null) {
            return Http.notFound();
        }
        return store.isDirector(r.account, c.id) ? work.apply(c) : Http.forbidden();
    }

    private JsonObject partner(long id) {
        for (JsonObject p : store.attdPartners) {
            if (p.get("id").getAsLong() == id) {
                return p;
            }
        }
        return null;
    }

    private Http.Reply partnerOf(Store.Center c) {
        return c.attdPartner == null ? Http.notFound() : Http.ok(partner(c.attdPartner));
    }

    private Http.Reply choosePartner(Http.Request r, Store.Center c) {
        JsonObject p = partner(JsonParser.parseString(r.body).getAsJsonObject().get("id").getAsLong());
        if (p == null) {
            return Http.error(400, "invalid_partner", "No such partner.");
        }
        c.attdPartner = p.get("id").getAsLong();
        return Http.ok(p);
    }

    private Http.Reply addReader(Http.Request r, Store.Center c) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        String code = in.has("code") && !in.get("code").isJsonNull() ? in.get("code").getAsString().trim() : "";
        String description = in.has("description") && !in.get("description").isJsonNull() ? in.get("description").getAsString().trim() : "";
        if (c.attdPartner == null) {
            return Http.error(400, "center_has_no_partner", "The centre has no partner.");
        }
        if (code.isEmpty()) {
            return Http.error(400, "blank_code", "The reader has no code.");
        }
        if (description.isEmpty()) {
            return Http.error(400, "blank_description", "The reader has no description.");
        }
        if (c.readers.size() >= 10) {
            return Http.error(400, "full", "The centre has 10 readers.");
        }
        for (Store.Center other : store.centers.values()) {
            for (JsonObject reader : other.readers) {
                if (reader.get("code").getAsString().equals(code)) {
                    return Http.error(400, "duplicated_code", "The code is another reader's.");
                }
            }
        }
        JsonObject reader = new JsonObject();
        reader.addProperty("id", nextId++);
        reader.addProperty("code", code);
        reader.addProperty("description", description);
        reader.addProperty("partner", c.attdPartner);
        c.readers.add(reader);
        return Http.json(201, reader);
    }

    private Http.Reply deleteReader(Http.Request r) {
        for (Store.Center c : store.centers.values()) {
            for (JsonObject reader : c.readers) {
                if (reader.get("id").getAsLong() == r.var(0)) {
                    if (!store.isDirector(r.account, c.id)) {
                        return Http.forbidden();
                    }
                    c.readers.remove(reader);
                    return Http.empty(204);
                }
            }
        }
        return Http.notFound();
    }

    /**
     * The centre's children in the childcare support system: all of them for its head, those linked to her own children for
     * a parent of the centre, those linked to the children of her classes for a teacher (for staff, query cls keeps one class's); with query include {absent_alarm_time}, each with its child's absence alarm time (the centre's
     * when the child has none of its own).
     */
    private Http.Reply careChildren(Http.Request r) {
        Store.Center c = store.centers.get(r.var(0));
        if (c == null) {
            return Http.notFound();
        }
        boolean head = store.isDirector(r.account, c.id);
        boolean parent = "parent".equals(r.account.type);
        if (!head && !store.centerIdsOf(r.account).contains(c.id)) {
            return Http.forbidden();
        }
        long cls = r.longQuery("cls");
        boolean alarms = r.query.getOrDefault("include", "").contains("absent_alarm_time");
        JsonArray out = new JsonArray();
        for (JsonObject k : c.careChildren) {
            Store.Child child = linked(k) == null ? null : store.children.get(linked(k));
            boolean shown = parent ? child != null && child.parentId == r.account.id : head && cls <= 0 || inClassOf(r.account, child, cls);
            if (!shown) {
                continue;
            }
            JsonObject o = k.deepCopy();
            o.remove("child_id");
            o.add("child", child == null ? null : store.childJson(child, c.id));
            if (alarms) {
                JsonObject alarm = child == null ? null : store.absentAlarms.get(child.id);
                o.addProperty("absent_alarm_time", alarm != null && alarm.has("alarm_time") ? alarm.get("alarm_time").getAsString() : c.absentAlarmTime);
            }
            out.add(o);
        }
        return Http.ok(out);
    }

    private Http.Reply careCount(Store.Center c) {
        int linked = 0;
        for (JsonObject k : c.careChildren) {
            linked += linked(k) == null ? 0 : 1;
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", c.careChildren.size());
        o.addProperty("linked", linked);
        return Http.ok(o);
    }

    private Http.Reply link(Http.Request r, Store.Center c, boolean link) {
        JsonObject care = null;
        for (JsonObject k : c.careChildren) {
            care = k.get("id").getAsLong() == r.var(1) ? k : care;
        }
        if (care == null) {
            return Http.notFound();
        }
        if (!link) {
            care.remove("child_id");
            return Http.ok(care);
        }
        long childId = JsonParser.parseString(r.body).getAsJsonObject().get("child_id").getAsLong();
        boolean inCentre = false;
        for (Store.Enrollment e : store.enrollments.values()) {
            inCentre |= e.approved && e.childId == childId && store.classes.get(e.classId).centerId == c.id;
        }
        if (!inCentre) {
            return Http.error(400, "invalid_child_id", "The child is not in the centre.");
        }
        for (JsonObject k : c.careChildren) {
            if (Long.valueOf(childId).equals(linked(k))) {
                return Http.error(400, "already_linked", "The child is linked to another.");
            }
        }
        care.addProperty("child_id", childId);
        return Http.ok(care);
    }

    /** Whether the child is in a class (the one given, when above 0) that the account is staff of. */
    private boolean inClassOf(Store.Account a, Store.Child child, long cls) {
        for (Store.Enrollment e : child == null ? List.<Store.Enrollment>of() : store.enrollmentsOf(child.id)) {
            Store.ClassRoom k = store.classes.get(e.classId);
            if (e.approved && (cls <= 0 || k.id == cls) && store.isStaffOf(a, k)) {
                return true;
            }
        }
        return false;
    }

    /** The id of the app's child that a childcare support system child is linked to, or null. */
    private static Long linked(JsonObject k) {
        return k.has("child_id") && !k.get("child_id").isJsonNull() ? k.get("child_id").getAsLong() : null;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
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
