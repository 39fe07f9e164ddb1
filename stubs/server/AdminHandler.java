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
 * time_start, time_end), for the head.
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
