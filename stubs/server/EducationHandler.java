package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the centres' education
 * programs, kept as the Store's posts of board "activity" (the program's name is the title), and
 * their topics, posts of board "activity-report" whose programId names the program.
 * GET v1/centers/{center_id}/activities/ (query page; next and previous are page tokens) lists the
 * centre's programs, oldest first, for the centre's members; the centre's head adds one (POST
 * there, body name and image, a cover from GET v1/templates/activity-images/), renames it (PUT
 * v1/activities/{id}/) and deletes it with its topics and contracts (DELETE there). A program is
 * also the centre's Store.Activity under the same id, which instructors teach under a contract:
 * GET v1/centers/{center_id}/instructors/ (query activity: of that program only; next and previous
 * are page tokens) lists them for the head, each {id, name, picture, has_new_contract: a contract
 * waits for approval}. GET v1/activities/{id}/activity-reports/
 * lists a program's topics, newest first, and GET v1/activity-reports/{id}/ reads one, for the
 * centre's members; the head or a teacher of the centre writes one (POST v1/activity-reports/, body
 * the app's ActivityReportModel: activity, title, content); the head or the topic's writer deletes
 * it (DELETE v1/activity-reports/{id}/).
 */
final class EducationHandler {

    private final Store store;

    EducationHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/activities/", true, this::list);
        server.route("POST", "v1/centers/{}/activities/", true, this::create);
        server.route("PUT", "v1/activities/{}/", true, this::update);
        server.route("DELETE", "v1/activities/{}/", true, this::delete);
        server.route("GET", "v1/centers/{}/instructors/", true, this::instructors);
        server.route("GET", "v1/templates/activity-images/", true, this::covers);
        server.route("GET", "v1/activities/{}/activity-reports/", true, this::topics);
        server.route("GET", "v1/activity-reports/{}/", true, this::topic);
        server.route("POST", "v1/activity-reports/", true, this::writeTopic);
        server.route("DELETE", "v1/activity-reports/{}/", true, this::deleteTopic);
    }

    private Http.Reply list(Http.Request r) {
        if (!store.centers.containsKey(r.var(0))) {
            return Http.notFound();
        }
        if (!store.centerIdsOf(r.account).contains(r.var(0))) {
            return Http.forbidden();
        }
        List<JsonElement> items = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if ("activity".equals(p.board) && p.centerId == r.var(0)) {
                items.add(json(p));
            }
        }
        return Http.ok(Http.tokenPage(r, items));
    }

    private Http.Reply create(Http.Request r) {
        Store.Center center = store.centers.get(r.var(0));
        if (center == null) {
            return Http.notFound();
        }
        if (!store.isDirector(r.account, center.id)) {
            return Http.forbidden();
        }
        String name = name(r);
        if (name.isEmpty()) {
            return Http.error(400, "name", "A program has a name.");
        }
        Store.Post p = store.posts.get(store.addActivity(center, name).id);
        cover(r, p);
        return Http.json(201, json(p));
    }

    private Http.Reply update(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !"activity".equals(p.board)) {
            return Http.notFound();
        }
        if (!store.isDirector(r.account, p.centerId)) {
            return Http.forbidden();
        }
        String name = name(r);
        if (name.isEmpty()) {
            return Http.error(400, "name", "A program has a name.");
        }
        p.title = name;
        if (store.activities.containsKey(p.id)) {
            store.activities.get(p.id).name = name;
        }
        cover(r, p);
        return Http.ok(json(p));
    }

    private Http.Reply delete(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !"activity".equals(p.board)) {
            return Http.notFound();
        }
        if (!store.isDirector(r.account, p.centerId)) {
            return Http.forbidden();
        }
        store.posts.values().removeIf(t -> t == p || "activity-report".equals(t.board) && t.programId == p.id);
        store.activities.remove(p.id);
        store.contracts.values().removeIf(k -> k.activityId == p.id);
        return Http.empty(204);
    }

    private Http.Reply instructors(Http.Request r) {
        if (!store.centers.containsKey(r.var(0))) {
            return Http.notFound();
        }
        if (!store.isDirector(r.account, r.var(0))) {
            return Http.forbidden();
        }
        long only = r.longQuery("activity");
        java.util.Map<Long, JsonObject> byInstructor = new java.util.LinkedHashMap<>();
        for (Store.Contract k : store.contracts.values()) {
            Store.Activity a = store.activities.get(k.activityId);
            if (a == null || a.centerId != r.var(0) || only != -1 && a.id != only) {
                continue;
            }
            Store.Account instructor = store.accounts.get(k.instructorId);
            JsonObject o = byInstructor.computeIfAbsent(instructor.id, id -> {
                JsonObject i = new JsonObject();
                i.addProperty("id", id);
                i.addProperty("name", instructor.name);
                i.add("picture", JsonNull.INSTANCE);
                i.addProperty("has_new_contract", false);
                return i;
            });
            o.addProperty("has_new_contract", o.get("has_new_contract").getAsBoolean() || !k.approved);
        }
        return Http.ok(Http.tokenPage(r, new ArrayList<>(byInstructor.values())));
    }

    private Http.Reply covers(Http.Request r) {
        List<JsonElement> items = new ArrayList<>();
        for (String key : store.activityImages) {
            items.add(image(key));
        }
        return Http.ok(Http.tokenPage(r, items));
    }

    /** Takes the body's image as the program's cover when it is one of the offered pictures. */
    private void cover(Http.Request r, Store.Post p) {
        JsonElement image = JsonParser.parseString(r.body).getAsJsonObject().get("image");
        JsonElement key = image != null && image.isJsonObject() ? image.getAsJsonObject().get("access_key") : null;
        if (key != null && !key.isJsonNull() && store.activityImages.contains(key.getAsString())) {
            p.imageKeys.clear();
            p.imageKeys.add(key.getAsString());
        }
    }

    private JsonObject image(String key) {
        JsonObject img = store.kageImages.get(key).deepCopy();
        img.addProperty("access_key", key);
        return img;
    }

    private Http.Reply topics(Http.Request r) {
        Store.Post program = store.posts.get(r.var(0));
        if (program == null || !"activity".equals(program.board)) {
            return Http.notFound();
        }
        if (!store.centerIdsOf(r.account).contains(program.centerId)) {
            return Http.forbidden();
        }
        List<JsonElement> items = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if ("activity-report".equals(p.board) && p.programId == program.id) {
                items.add(0, topicJson(p, r.account));
            }
        }
        return Http.ok(Http.tokenPage(r, items));
    }

    private Http.Reply topic(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !"activity-report".equals(p.board)) {
            return Http.notFound();
        }
        if (!store.centerIdsOf(r.account).contains(p.centerId)) {
            return Http.forbidden();
        }
        return Http.ok(topicJson(p, r.account));
    }

    private Http.Reply writeTopic(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        Store.Post program = body.has("activity") && !body.get("activity").isJsonNull() ? store.posts.get(body.get("activity").getAsLong()) : null;
        if (program == null || !"activity".equals(program.board)) {
            return Http.error(400, "activity", "A topic belongs to a program.");
        }
        boolean teaches = false;
        for (Store.Employment e : store.employmentsOf(r.account)) {
            teaches |= e.approved && store.centerOf(e) == program.centerId;
        }
        if (!teaches && !store.isDirector(r.account, program.centerId)) {
            return Http.forbidden();
        }
        String title = text(body, "title");
        String content = text(body, "content");
        if (title.isEmpty() || content.isEmpty()) {
            return Http.error(400, "invalid", "A topic has a title and content.");
        }
        Store.Post p = store.post("activity-report", r.account, store.centers.get(program.centerId), null, null, title, content);
        p.programId = program.id;
        return Http.json(201, topicJson(p, r.account));
    }

    private Http.Reply deleteTopic(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !"activity-report".equals(p.board)) {
            return Http.notFound();
        }
        if (p.authorId != r.account.id && !store.isDirector(r.account, p.centerId)) {
            return Http.forbidden();
        }
        store.posts.remove(p.id);
        return Http.empty(204);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString().trim() : "";
    }

    private static String name(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        return body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString().trim() : "";
    }

    private JsonObject json(Store.Post p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.title);
        o.add("image", p.imageKeys.isEmpty() ? JsonNull.INSTANCE : image(p.imageKeys.get(0)));
        return o;
    }

    private JsonObject topicJson(Store.Post p, Store.Account reader) {
        JsonObject o = store.postJson(p, reader);
        o.addProperty("activity", p.programId);
        return o;
    }
}
