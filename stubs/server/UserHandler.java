package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the signed-in user's own
 * data. GET v1/me/info/ is what login and the splash load (LoginResponse: user, center with its
 * classes, children, employments, contracts); its centre is the one of the role that the app
 * names in its x-employment / x-enrollment header, else the user's first centre. POST
 * v1/contracts/ (activity, invitation_token): an instructor asks to teach an activity; the token of
 * an invitation to it sent to her admits her at once, and a user with no role becomes an instructor.
 * GET v1/me/settings/push/ gives which posts send the user a push message ({push_report, push_notice,
 * push_album}); PUT the same path sets the fields that the body gives and answers them all.
 */
final class UserHandler {

    private final Store store;

    UserHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/me/info/", true, this::info);
        server.route("GET", "v1/me/", true, r -> Http.ok(store.userJson(r.account)));
        server.route("GET", "v1/me/settings/push/", true, r -> Http.ok(r.account.pushSettings.deepCopy()));
        server.route("PUT", "v1/me/settings/push/", true, this::updatePush);
        server.route("GET", "v1/me/children/", true, this::children);
        server.route("POST", "v1/me/subscription/", true, r -> subscribe(r, true));
        server.route("DELETE", "v1/me/subscription/", true, r -> subscribe(r, false));
        server.route("GET", "v1_1/me/partners/", true, this::partners);
        server.route("GET", "v1/me/notifications/", true, this::notifications);
        server.route("DELETE", "v1/me/notifications/{}/", true, this::dismissNotification);
        server.route("POST", "v1/devices/", true, this::createDevice);
        server.route("DELETE", "v1/devices/{}/", true, this::deleteDevice);
        server.route("GET", "v1/invitations/", true, this::invitations);
        server.route("DELETE", "v1/invitations/{}/", true, this::deleteInvitation);
        server.route("GET", "v1/me/sendbird-token/", true, this::callToken);
        server.route("POST", "v1/enrollments/{}/cancel/", true, this::cancelEnrollment);
        server.route("POST", "v1/employments/{}/cancel/", true, this::cancelEmployment);
        server.route("POST", "v1/employments/", true, this::requestEmployment);
        server.route("POST", "v1/children/exists/", true, this::childExists);
        server.route("POST", "v1/children/", true, this::createChild);
        server.route("POST", "v1/enrollments/", true, this::requestEnrollment);
        server.route("POST", "v1/contracts/", true, this::requestContract);
    }

    private Http.Reply updatePush(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        for (String field : r.account.pushSettings.keySet()) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                r.account.pushSettings.addProperty(field, body.get(field).getAsBoolean());
            }
        }
        return Http.ok(r.account.pushSettings.deepCopy());
    }

    /** The centre that the request's role header points at, else the user's first centre, or -1. */
    long roleCenter(Http.Request r) {
        Store.Account a = r.account;
        Store.Employment employment = store.employments.get(r.headerId("x-employment"));
        if (employment != null && employment.teacherId == a.id) {
            return store.centerOf(employment);
        }
        Store.Enrollment enrollment = store.enrollments.get(r.headerId("x-enrollment"));
        if (enrollment != null && store.children.get(enrollment.childId).parentId == a.id) {
            return store.centerOf(enrollment);
        }
        List<Long> centers = store.centerIdsOf(a);
        return centers.isEmpty() ? -1 : centers.get(0);
    }

    private Http.Reply info(Http.Request r) {
        Store.Account a = r.account;
        JsonObject o = new JsonObject();
        o.add("user", store.userJson(a));
        Store.Center center = store.centers.get(roleCenter(r));
        o.add("center", center == null ? JsonNull.INSTANCE : store.centerJson(center));
        JsonArray children = new JsonArray();
        for (Store.Child c : store.childrenOf(a)) {
            children.add(store.childJson(c, -1));
        }
        o.add("children", children);
        JsonArray employments = new JsonArray();
        for (Store.Employment e : store.employmentsOf(a)) {
            employments.add(store.employmentJson(e));
        }
        o.add("employments", employments);
        JsonArray contracts = new JsonArray();
        for (Store.Contract k : store.contracts.values()) {
            if (k.instructorId == a.id) {
                contracts.add(store.contractJson(k));
            }
        }
        o.add("contracts", contracts);
        return Http.ok(o);
    }

    /** The consent to event and ad news, given (POST) or withdrawn (DELETE). */
    private Http.Reply subscribe(Http.Request r, boolean on) {
        r.account.subscription = on;
        JsonObject o = new JsonObject();
        o.addProperty("subscription", on);
        return Http.ok(o);
    }

    private Http.Reply children(Http.Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (Store.Child c : store.childrenOf(r.account)) {
            list.add(store.childJson(c, -1));
        }
        return Http.ok(Http.page(r, list));
    }

    /** The partners of the user's centres. */
    private Http.Reply partners(Http.Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (long centerId : store.centerIdsOf(r.account)) {
            for (JsonObject partner : store.centers.get(centerId).partners) {
                JsonObject item = new JsonObject();
                item.addProperty("center_id", centerId);
                item.add("partner", partner);
                list.add(item);
            }
        }
        return Http.ok(Http.page(r, list));
    }

    /**
     * The alarm centre: the posts that the user may read, did not write and did not dismiss,
     * newest first; a notification's id is its post's, its code (what a tap opens) the post's board.
     */
    private Http.Reply notifications(Http.Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (Store.Post p : BoardAccess.visible(store, r.account, null)) {
            if (p.authorId == r.account.id || p.dismissedBy.contains(r.account.id)) {
                continue;
            }
            JsonObject n = new JsonObject();
            n.addProperty("id", p.id);
            n.addProperty("center_id", p.centerId);
            n.addProperty("object_id", p.id);
            n.addProperty("menu", p.board);
            n.addProperty("code", p.board);
            n.addProperty("title", p.title);
            n.addProperty("summary", p.content);
            Store.Account author = store.accounts.get(p.authorId);
            n.addProperty("author_name", author == null ? "" : author.name);
            n.addProperty("date", Http.time(p.created));
            if (p.classId > 0) {
                n.addProperty("cls_id", p.classId);
            }
            Store.Child child = store.children.get(p.childId);
            if (child != null) {
                n.add("child", store.childJson(child, p.centerId));
            }
            list.add(n);
        }
        return Http.ok(Http.tokenPage(r, list));
    }

    private Http.Reply dismissNotification(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || p.authorId == r.account.id || !BoardAccess.canRead(store, r.account, p)
                || p.dismissedBy.contains(r.account.id)) {
            return Http.notFound();
        }
        p.dismissedBy.add(r.account.id);
        return Http.empty(204);
    }

    /** Registers (or re-registers) the device under its device_id for the user. */
    private Http.Reply createDevice(Http.Request r) {
        JsonElement parsed = r.body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(r.body);
        if (!parsed.isJsonObject() || !parsed.getAsJsonObject().has("device_id")
                || parsed.getAsJsonObject().get("device_id").isJsonNull()) {
            return Http.error(400, "invalid", "device_id is required.");
        }
        JsonObject device = parsed.getAsJsonObject();
        String id = device.get("device_id").getAsString();
        boolean existed = store.devices.containsKey(id);
        store.devices.put(id, device);
        store.deviceOwners.put(id, r.account.id);
        return Http.json(existed ? 200 : 201, device);
    }

    private Http.Reply deleteDevice(Http.Request r) {
        Long owner = store.deviceOwners.get(r.vars[0]);
        if (owner == null || owner != r.account.id) {
            return Http.notFound();
        }
        store.devices.remove(r.vars[0]);
        store.deviceOwners.remove(r.vars[0]);
        return Http.empty(204);
    }

    /** The video-call service's token for the user on the query's device, the same on each ask. */
    private Http.Reply callToken(Http.Request r) {
        String device = r.query.get("device_id");
        if (device == null || device.isEmpty()) {
            return Http.error(400, "invalid", "device_id is required.");
        }
        String token = store.callTokens.computeIfAbsent(r.account.id + "/" + device,
                key -> java.util.UUID.randomUUID().toString().replace("-", ""));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        return Http.ok(o);
    }

    /** Withdraws the user's own request to enroll a child, while it waits for approval. */
    private Http.Reply cancelEnrollment(Http.Request r) {
        Store.Enrollment e = store.enrollments.get(r.var(0));
        if (e == null || store.children.get(e.childId).parentId != r.account.id) {
            return Http.notFound();
        }
        if (e.approved) {
            return Http.error(400, "already_approved", "An approved enrollment can't be cancelled.");
        }
        store.enrollments.remove(e.id);
        return Http.ok(new JsonObject());
    }

    /** The user asks to teach a class (class_in_charge): the employment waits for the centre's approval. */
    private Http.Reply requestEmployment(Http.Request r) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        Store.ClassRoom k = in.has("class_in_charge") ? store.classes.get(in.get("class_in_charge").getAsLong()) : null;
        if (k == null) {
            return Http.error(400, "class_removed", "The class does not exist.");
        }
        for (Store.Employment e : store.employmentsOf(r.account)) {
            if (e.classId == k.id) {
                return Http.error(409, "already_exists", "The user already asked for this class.");
            }
        }
        Store.Employment e = store.employ(r.account, k);
        e.approved = false;
        return Http.json(201, store.employmentJson(e));
    }

    /** A child of that name and birthday in the class (belong_to_class): 200 with its parent's name and username, else 404. */
    private Http.Reply childExists(Http.Request r) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        long classId = in.has("belong_to_class") ? in.get("belong_to_class").getAsLong() : -1;
        for (Store.Enrollment e : store.enrollments.values()) {
            Store.Child c = store.children.get(e.childId);
            if (e.classId == classId && c != null && c.name.equals(JoinHandler.text(in, "name")) && c.birth.equals(JoinHandler.text(in, "date_birth"))) {
                Store.Account parent = store.accounts.get(c.parentId);
                JsonObject o = new JsonObject();
                o.addProperty("name", parent.name);
                o.addProperty("username", parent.username);
                return Http.ok(o);
            }
        }
        return Http.notFound();
    }

    /** The user adds a child of theirs (name, date_birth, gender); a user with no role yet becomes a parent. */
    private Http.Reply createChild(Http.Request r) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        String name = JoinHandler.text(in, "name");
        if (name == null || name.trim().isEmpty()) {
            return Http.error(400, "invalid_name", "The child needs a name.");
        }
        if ("unknown".equals(r.account.type)) {
            r.account.type = "parent";
        }
        Store.Child c = store.addChild(r.account, name.trim(), JoinHandler.text(in, "date_birth"), JoinHandler.text(in, "gender"));
        return Http.json(201, store.childJson(c, -1));
    }

    /**
     * The user's child (?child=) asks to join a class (belong_to_class): the enrollment waits for the
     * centre's approval. The head of a centre where the child is enrolled adds it to another class
     * there at once.
     */
    private Http.Reply requestEnrollment(Http.Request r) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        Store.Child c = store.children.get(Long.parseLong(r.query.getOrDefault("child", "-1")));
        Store.ClassRoom k = in.has("belong_to_class") ? store.classes.get(in.get("belong_to_class").getAsLong()) : null;
        boolean head = c != null && k != null && store.isDirector(r.account, k.centerId)
                && store.enrollmentsOf(c.id).stream().anyMatch(e -> store.centerOf(e) == k.centerId);
        if (c == null || c.parentId != r.account.id && !head) {
            return Http.notFound();
        }
        if (k == null) {
            return Http.error(400, "class_removed", "The class does not exist.");
        }
        for (Store.Enrollment e : store.enrollmentsOf(c.id)) {
            if (e.classId == k.id) {
                return Http.error(409, "already_exists", "The child already asked for this class.");
            }
        }
        Store.Enrollment e = store.enroll(c, k);
        // An invitation to this class sent to the user (its token) admits the child at once and is used up.
        Store.Invitation invited = invitationFor(r.account, k, JoinHandler.text(in, "invitation_token"));
        e.approved = invited != null || head;
        if (invited != null) {
            store.invitations.remove(invited.id);
        }
        return Http.json(201, store.enrollmentJson(e));
    }

    private Http.Reply requestContract(Http.Request r) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        Store.Activity act = in.has("activity") ? store.activities.get(in.get("activity").getAsLong()) : null;
        if (act == null) {
            return Http.error(400, "activity_removed", "The activity does not exist.");
        }
        Store.Contract k = store.contract(r.account, act);
        String token = JoinHandler.text(in, "invitation_token");
        for (Store.Invitation i : new ArrayList<>(store.invitations.values())) {
            if (i.activityId == act.id && i.token.equals(token) && isForMe(i, r.account)) {
                k.approved = true;
                store.invitations.remove(i.id);
            }
        }
        if ("unknown".equals(r.account.type)) {
            r.account.type = "instructor";
        }
        return Http.json(201, store.contractJson(k));
    }

    /** Withdraws the user's own request to teach a class, while it waits for approval. */
    private Http.Reply cancelEmployment(Http.Request r) {
        Store.Employment e = store.employments.get(r.var(0));
        if (e == null || e.teacherId != r.account.id) {
            return Http.notFound();
        }
        if (e.approved) {
            return Http.error(400, "already_approved", "An approved employment can't be cancelled.");
        }
        store.employments.remove(e.id);
        return Http.ok(new JsonObject());
    }

    private Store.Invitation invitationFor(Store.Account a, Store.ClassRoom k, String token) {
        for (Store.Invitation i : store.invitations.values()) {
            if (i.classId == k.id && i.token.equals(token) && isForMe(i, a)) {
                return i;
            }
        }
        return null;
    }

    private boolean isForMe(Store.Invitation i, Store.Account a) {
        return i.contact.equalsIgnoreCase(String.valueOf(a.email)) || i.contact.equals(a.phone);
    }

    /** The invitations sent to the user's e-mail or phone. */
    private Http.Reply invitations(Http.Request r) {
        List<JsonElement> list = new ArrayList<>();
        for (Store.Invitation i : store.invitations.values()) {
            if (!isForMe(i, r.account)) {
                continue;
            }
            Store.ClassRoom k = store.classes.get(i.classId);
            Store.Activity act = store.activities.get(i.activityId);
            Store.Center center = store.centers.get(k != null ? k.centerId : act.centerId);
            JsonObject o = new JsonObject();
            o.addProperty("id", i.id);
            o.addProperty("center", center.id);
            o.addProperty("center_name", center.name);
            if (k != null) {
                o.addProperty("cls", k.id);
                o.addProperty("class_name", k.name);
            } else {
                o.addProperty("activity", act.id);
                o.addProperty("activity_name", act.name);
            }
            o.addProperty("token", i.token);
            o.addProperty("invitation_type", i.type);
            o.add("invited_by", store.userJson(store.accounts.get(i.invitedById)));
            list.add(o);
        }
        return Http.ok(Http.page(r, list));
    }

    private Http.Reply deleteInvitation(Http.Request r) {
        Store.Invitation i = store.invitations.get(r.var(0));
        if (i == null || !(isForMe(i, r.account) || i.invitedById == r.account.id)) {
            return Http.notFound();
        }
        store.invitations.remove(i.id);
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        return Http.ok(o);
    }
}
