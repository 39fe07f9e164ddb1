package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): a centre's administration
 * by its head. GET v1/children/{child_id}/enrollments/ (query center: the child's classes there,
 * page tokens; a waiting request has no is_approved) and POST v1/enrollments/accept/ (a list of
 * {id}: approves those enrollments), for the head and the class's teachers. GET
 * v1/centers/{id}/teachers/ (query is_approved=True or is_waiting=True) and GET
 * v1/teachers/{teacher_id}/employments/ (query center), for the head. GET
 * v1/centers/{id}/invitations/ (query type, cls) and POST v1/invitations/multi/?type= (a list of
 * InviteModel: cls, phone or email), for the head. PUT v1/centers/{id}/ (a CenterModel: its option
 * switches are kept) and POST, PUT, DELETE v1/centers/{id}/office-hours/[{id}/] (WorkTimeModel:
 * time_start, time_end), for the head. The head's work on children and classes: POST
 * v1/centers/{id}/enrollments/move/ (an EnrollMentMove: enrollments to belong_to_class), .../add/
 * (children also into belong_to_class; 400 when one is there already), .../out/ (children leave the
 * centre), POST v1/enrollments/{id}/reject/ and .../out/ (the enrollment ends; also for the class's
 * teachers), POST v1/employments/accept/ (a list of {id}: approves those employments), POST
 * v1/employments/{id}/reject/ and .../out/ (the employment ends, for the head) and POST
 * v1/centers/{id}/classes/ (a ClassModel: a new class, 409 for a name the centre has). POST
 * v1/recommendations/multi/ (a list of InviteModel: phone or email) keeps whom a user recommended
 * the app to.
 */
final class AdminHandler {

    private final Store store;
    private long nextHourId = 1;

    AdminHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/children/{}/enrollments/", true, this::childEnrollments);
        server.route("POST", "v1/enrollments/accept/", true, this::accept);
        server.route("GET", "v1/centers/{}/teachers/", true, r -> head(r, c -> Http.ok(Http.tokenPage(r, teachers(r, c)))));
        server.route("GET", "v1/teachers/{}/employments/", true, this::teacherEmployments);
        server.route("GET", "v1/centers/{}/invitations/", true, r -> head(r, c -> Http.ok(Http.page(r, invitations(r, c)))));
        server.route("POST", "v1/invitations/multi/", true, this::invite);
        server.route("POST", "v1/centers/{}/office-hours/", true, r -> head(r, c -> saveHour(r, c, null)));
        server.route("PUT", "v1/centers/{}/office-hours/{}/", true, r -> head(r, c -> saveHour(r, c, hour(c, r.var(1)))));
        server.route("POST", "v1/centers/{}/enrollments/move/", true, r -> head(r, c -> move(r, c)));
        server.route("POST", "v1/centers/{}/enrollments/add/", true, r -> head(r, c -> add(r, c)));
        server.route("POST", "v1/centers/{}/enrollments/out/", true, r -> head(r, c -> out(r, c)));
        server.route("POST", "v1/enrollments/{}/reject/", true, this::endEnrollment);
        server.route("POST", "v1/enrollments/{}/out/", true, this::endEnrollment);
        server.route("POST", "v1/employments/accept/", true, this::acceptEmployments);
        server.route("POST", "v1/employments/{}/reject/", true, this::endEmployment);
        server.route("POST", "v1/employments/{}/out/", true, this::endEmployment);
        server.route("POST", "v1/centers/{}/classes/", true, r -> head(r, c -> createClass(r, c)));
        server.route("POST", "v1/recommendations/multi/", true, this::recommend);
        server.route("DELETE", "v1/centers/{}/office-hours/{}/", true, r -> head(r, c -> c.officeHours.remove(hour(c, r.var(1)))
                ? Http.empty(204) : Http.notFound()));
    }

    private interface CenterWork {
        Http.Reply apply(Store.Center center);
    }

    /** The work on the path's centre, for its head only. */
    private Http.Reply head(Http.Request r, CenterWork work) {
        Store.Center c = store.centers.get(r.var(0));
        if (c == null) {
            return Http.notFound();
        }
        return store.isDirector(r.account, c.id) ? work.apply(c) : Http.forbidden();
    }

    private Http.Reply childEnrollments(Http.Request r) {
        Store.Child child = store.children.get(r.var(0));
        if (child == null || !store.canSee(r.account, child)) {
            return Http.notFound();
        }
        long center = r.longQuery("center");
        List<JsonElement> list = new ArrayList<>();
        for (Store.Enrollment e : store.enrollmentsOf(child.id)) {
            if (center <= 0 || store.centerOf(e) == center) {
                list.add(store.enrollmentJson(e));
            }
        }
        return Http.ok(Http.tokenPage(r, list));
    }

    private Http.Reply accept(Http.Request r) {
        JsonArray done = new JsonArray();
        for (JsonElement item : JsonParser.parseString(r.body).getAsJsonArray()) {
            Store.Enrollment e = store.enrollments.get(item.getAsJsonObject().get("id").getAsLong());
            if (e == null || !store.isStaffOf(r.account, store.classes.get(e.classId))) {
                return Http.notFound();
            }
            e.approved = true;
            done.add(store.enrollmentJson(e));
        }
        return Http.ok(done);
    }

    /** The body's class belong_to_class when it is one of the centre's, else null. */
    private Store.ClassRoom targetClass(JsonObject in, Store.Center c) {
        Store.ClassRoom k = in.has("belong_to_class") ? store.classes.get(in.get("belong_to_class").getAsLong()) : null;
        return k != null && k.centerId == c.id ? k : null;
    }

    /** The body's list of ids (enrollments or children). */
    private static List<Long> ids(JsonObject in, String name) {
        List<Long> ids = new ArrayList<>();
        if (in.has(name) && in.get(name).isJsonArray()) {
            in.getAsJsonArray(name).forEach(id -> ids.add(id.getAsLong()));
        }
        return ids;
    }

    /** The child's enrollments at the centre (none: it is not the centre's child). */
    private List<Store.Enrollment> enrollmentsAt(long childId, Store.Center c) {
        List<Store.Enrollment> list = new ArrayList<>();
        for (Store.Enrollment e : store.enrollmentsOf(childId)) {
            if (store.centerOf(e) == c.id) {
                list.add(e);
            }
        }
        return list;
    }

    /** Moves the centre's listed enrollments to the class; a child who is in that class already just leaves the old one. */
    private Http.Reply move(Http.Request r, Store.Center c) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        Store.ClassRoom k = targetClass(in, c);
        if (k == null) {
            return Http.error(400, "invalid", "belong_to_class is not a class of the centre.");
        }
        List<Store.Enrollment> moved = new ArrayList<>();
        for (long id : ids(in, "enrollments")) {
            Store.Enrollment e = store.enrollments.get(id);
            if (e == null || store.centerOf(e) != c.id) {
                return Http.notFound();
            }
            moved.add(e);
        }
        for (Store.Enrollment e : moved) {
            if (store.enrollmentsOf(e.childId).stream().anyMatch(o -> o != e && o.classId == k.id)) {
                store.enrollments.remove(e.id);
            } else {
                e.classId = k.id;
            }
        }
        return Http.ok(new JsonObject());
    }

    /** Enrolls the centre's listed children in the class too, approved. */
    private Http.Reply add(Http.Request r, Store.Center c) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        Store.ClassRoom k = targetClass(in, c);
        if (k == null) {
            return Http.error(400, "invalid", "belong_to_class is not a class of the centre.");
        }
        List<Long> children = ids(in, "children");
        for (long id : children) {
            List<Store.Enrollment> there = enrollmentsAt(id, c);
            if (there.isEmpty()) {
                return Http.notFound();
            }
            if (there.stream().anyMatch(e -> e.classId == k.id)) {
                return Http.error(400, "already_exists", "A child is in the class already.");
            }
        }
        for (long id : children) {
            store.enroll(store.children.get(id), k);
        }
        return Http.ok(new JsonObject());
    }

    /** The centre's listed children leave it: all their enrollments there end. */
    private Http.Reply out(Http.Request r, Store.Center c) {
        List<Long> children = ids(JsonParser.parseString(r.body).getAsJsonObject(), "children");
        for (long id : children) {
            if (enrollmentsAt(id, c).isEmpty()) {
                return Http.notFound();
            }
        }
        for (long id : children) {
            enrollmentsAt(id, c).forEach(e -> store.enrollments.remove(e.id));
        }
        return Http.ok(new JsonObject());
    }

    /** A waiting enrollment refused, or a child taken out of a class, by the head or a teacher of the class. */
    private Http.Reply endEnrollment(Http.Request r) {
        Store.Enrollment e = store.enrollments.get(r.var(0));
        if (e == null || !store.isStaffOf(r.account, store.classes.get(e.classId))) {
            return Http.notFound();
        }
        store.enrollments.remove(e.id);
        return Http.ok(store.enrollmentJson(e));
    }

    /** The head refuses a teacher's request, or takes her out of the class: the employment ends. */
    private Http.Reply endEmployment(Http.Request r) {
        Store.Employment e = store.employments.get(r.var(0));
        if (e == null || !store.isDirector(r.account, store.centerOf(e))) {
            return Http.notFound();
        }
        store.employments.remove(e.id);
        return Http.ok(store.employmentJson(e));
    }

    private Http.Reply acceptEmployments(Http.Request r) {
        JsonArray done = new JsonArray();
        for (JsonElement item : JsonParser.parseString(r.body).getAsJsonArray()) {
            Store.Employment e = store.employments.get(item.getAsJsonObject().get("id").getAsLong());
            if (e == null || !store.isDirector(r.account, store.centerOf(e))) {
                return Http.notFound();
            }
            e.approved = true;
            done.add(store.employmentJson(e));
        }
        return Http.ok(done);
    }

    private Http.Reply createClass(Http.Request r, Store.Center c) {
        String name = JoinHandler.text(JsonParser.parseString(r.body).getAsJsonObject(), "name");
        if (name == null || name.trim().isEmpty()) {
            return Http.error(400, "invalid_name", "The class needs a name.");
        }
        for (Store.ClassRoom k : store.classesOf(c.id)) {
            if (k.name.equalsIgnoreCase(name.trim())) {
                return Http.error(409, "duplicated_name", "The centre has a class of that name.");
            }
        }
        return Http.json(201, store.classJson(store.addClass(c, name.trim())));
    }

    private Http.Reply recommend(Http.Request r) {
        JsonArray made = new JsonArray();
        for (JsonElement item : JsonParser.parseString(r.body).getAsJsonArray()) {
            JsonObject in = item.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("user", r.account.id);
            for (String contact : new String[]{"phone", "email"}) {
                if (in.has(contact) && !in.get(contact).isJsonNull()) {
                    o.add(contact, in.get(contact));
                }
            }
            store.recommendations.add(o);
            made.add(o);
        }
        return Http.json(201, made);
    }

    /** The centre's teachers with an approved (is_approved) or a waiting (is_waiting) employment there. */
    private List<JsonElement> teachers(Http.Request r, Store.Center c) {
        boolean waiting = "true".equalsIgnoreCase(r.query.get("is_waiting"));
        List<JsonElement> list = new ArrayList<>();
        for (Store.Account a : store.accounts.values()) {
            for (Store.Employment e : store.employmentsOf(a)) {
                if (store.centerOf(e) == c.id && e.approved != waiting) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", a.id);
                    o.addProperty("user_id", a.id);
                    o.addProperty("name", a.name);
                    o.addProperty("has_new_employment", !e.approved);
                    list.add(o);
                    break;
                }
            }
        }
        return list;
    }

    private Http.Reply teacherEmployments(Http.Request r) {
        Store.Account teacher = store.accounts.get(r.var(0));
        long center = r.longQuery("center");
        if (teacher == null || !store.isDirector(r.account, center)) {
            return Http.notFound();
        }
        List<JsonElement> list = new ArrayList<>();
        for (Store.Employment e : store.employmentsOf(teacher)) {
            if (store.centerOf(e) == center) {
                list.add(store.employmentJson(e));
            }
        }
        return Http.ok(Http.tokenPage(r, list));
    }

    /** The centre's invitations, of the query's type (parent, teacher) and class when given. */
    private List<JsonElement> invitations(Http.Request r, Store.Center c) {
        String type = r.query.get("type");
        long cls = r.longQuery("cls");
        List<JsonElement> list = new ArrayList<>();
        for (Store.Invitation i : store.invitations.values()) {
            Store.ClassRoom k = store.classes.get(i.classId);
            if (k != null && k.centerId == c.id && (type == null || type.equals(i.type)) && (cls <= 0 || cls == k.id)) {
                list.add(invitationJson(i, k, c));
            }
        }
        return list;
    }

    private JsonObject invitationJson(Store.Invitation i, Store.ClassRoom k, Store.Center c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("center", c.id);
        o.addProperty("center_name", c.name);
        o.addProperty("cls", k.id);
        o.addProperty("class_name", k.name);
        o.addProperty(i.contact.contains("@") ? "email" : "phone", i.contact);
        o.addProperty("invitation_type", i.type);
        o.add("invited_by", store.userJson(store.accounts.get(i.invitedById)));
        return o;
    }

    /** Invites each listed phone or e-mail to its class (cls), for the head of the class's centre. */
    private Http.Reply invite(Http.Request r) {
        String type = r.query.get("type");
        JsonArray made = new JsonArray();
        for (JsonElement item : JsonParser.parseString(r.body).getAsJsonArray()) {
            JsonObject in = item.getAsJsonObject();
            Store.ClassRoom k = in.has("cls") ? store.classes.get(in.get("cls").getAsLong()) : null;
            if (k == null || !store.isDirector(r.account, k.centerId)) {
                return Http.forbidden();
            }
            String contact = in.has("phone") ? in.get("phone").getAsString() : in.get("email").getAsString();
            Store.Invitation i = store.invite(r.account, k, contact, type);
            made.add(invitationJson(i, k, store.centers.get(k.centerId)));
        }
        return Http.json(201, made);
    }

    /** Keeps the option switches and the unique key (409 duplicated_unique_key for another centre's) that the body sends; replies with the centre. */
    private JsonObject hour(Store.Center c, long id) {
        for (JsonObject h : c.officeHours) {
            if (h.get("id").getAsLong() == id) {
                return h;
            }
        }
        return null;
    }

    /** Writes a new office hour (old == null) or changes one. */
    private Http.Reply saveHour(Http.Request r, Store.Center c, JsonObject old) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        if (!in.has("time_start") || !in.has("time_end")) {
            return Http.error(400, "invalid", "time_start and time_end are required.");
        }
        JsonObject h = old;
        if (h == null) {
            if (r.vars.length > 1) {
                return Http.notFound();
            }
            h = new JsonObject();
            h.addProperty("id", nextHourId++);
            c.officeHours.add(h);
        }
        h.add("time_start", in.get("time_start"));
        h.add("time_end", in.get("time_end"));
        return Http.json(old == null ? 201 : 200, h);
    }
}
