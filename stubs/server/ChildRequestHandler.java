package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): a parent's requests about
 * a child to the child's class, medication requests (board "medication", path medications) and
 * return-home consents ("return-home", return-home). The parent writes one (POST
 * {version}/{path}/, body child or enrollment, ...; its signature and attached_image must be the upload
 * server's images, by access key);
 * the centre's head and the class's teachers reply (POST v1/.../{id}/reply/: with a body, the
 * medication report, edited by PATCH; without, the consent is confirmed); GET
 * v1_1/centers/{center_id}/{path}/ (query child, cls, page) and v1_1/{path}/{id}/ read them for
 * those who may (BoardAccess, like a report), and DELETE v1/{path}/{id}/ removes one for its writer.
 */
final class ChildRequestHandler {

    private final Store store;
    private final String board;
    /** Pages with page tokens (CommonListClassV2) or numbers (CommonListClass). */
    private final boolean tokenPages;
    /** The fields of each request as the parent sent them, and the reply, by post id. */
    private final Map<Long, JsonObject> details = new LinkedHashMap<>();

    ChildRequestHandler(Store store, String board, boolean tokenPages) {
        this.store = store;
        this.board = board;
        this.tokenPages = tokenPages;
    }

    /** The routes under the path (medications, return-home); create is on the version given. */
    void register(Server server, String path, String createVersion) {
        server.route("GET", "v1_1/centers/{}/" + path + "/", true, this::list);
        server.route("POST", createVersion + "/" + path + "/", true, this::create);
        server.route("GET", "v1_1/" + path + "/{}/", true, this::read);
        server.route("POST", "v1/" + path + "/{}/reply/", true, r -> reply(r, false));
        server.route("PATCH", "v1/" + path + "/{}/reply/", true, r -> reply(r, true));
        server.route("DELETE", "v1/" + path + "/{}/", true, this::delete);
    }

    private Http.Reply list(Http.Request r) {
        Http.Reply denied = BoardAccess.list(store, r, board, r.var(0), -1);
        if (denied.status != 200) {
            return denied;
        }
        List<JsonElement> items = new ArrayList<>();
        for (Store.Post p : BoardAccess.filtered(store, r, board, r.var(0), -1)) {
            items.add(json(p, r.account));
        }
        return Http.ok(tokenPages ? Http.tokenPage(r, items) : Http.page(r, items));
    }

    private Http.Reply create(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonElement c = body.get("child");
        long childId = c == null || c.isJsonNull() ? -1 : c.isJsonObject() ? c.getAsJsonObject().get("id").getAsLong() : c.getAsLong();
        // A return-home consent names the child's enrollment instead.
        Store.Enrollment en = body.has("enrollment") && !body.get("enrollment").isJsonNull() ? store.enrollments.get(body.get("enrollment").getAsLong()) : null;
        childId = en != null && childId < 0 ? en.childId : childId;
        Store.Child child = store.children.get(childId);
        if (child == null) {
            return Http.error(400, "child", "a request names a child");
        }
        if (child.parentId != r.account.id) {
            return Http.forbidden();
        }
        Store.ClassRoom cls = null;
        for (Store.Enrollment e : store.enrollmentsOf(child.id)) {
            Store.ClassRoom k = store.classes.get(e.classId);
            if (k != null && (cls == null || body.has("belong_to_class") && !body.get("belong_to_class").isJsonNull()
                    && body.get("belong_to_class").getAsLong() == k.id)) {
                cls = k;
            }
        }
        if (cls == null) {
            return Http.error(400, "child", "the child is in no class");
        }
        // The signature and the symptom's photo are the upload server's images, named by access key.
        List<String> keys = new ArrayList<>();
        for (String field : new String[]{"signature", "attached_image"}) {
            if (body.has(field) && body.get(field).isJsonObject()) {
                JsonElement key = body.getAsJsonObject(field).get("access_key");
                if (key == null || key.isJsonNull() || !store.kageImages.containsKey(key.getAsString())) {
                    return Http.error(400, "invalid_image", "An attached image was not uploaded.");
                }
                keys.add(key.getAsString());
                // Kept as the upload server holds it, not with the sender's local upload state.
                JsonObject image = store.kageImages.get(key.getAsString()).deepCopy();
                image.addProperty("access_key", key.getAsString());
                body.add(field, image);
            }
        }
        Store.Post p = store.post(board, r.account, store.centers.get(cls.centerId), cls, child,
                string(body, "medicine_type"), string(body, "symptom"));
        p.imageKeys.addAll(keys);
        body.remove("child");
        body.remove("report");
        details.put(p.id, body);
        return Http.json(201, json(p, r.account));
    }

    private Http.Reply read(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !board.equals(p.board)) {
            return Http.notFound();
        }
        return BoardAccess.canRead(store, r.account, p) ? Http.ok(json(p, r.account)) : Http.forbidden();
    }

    /** The centre's head or a teacher of the child's class replies (with PATCH, edits the report). */
    private Http.Reply reply(Http.Request r, boolean edit) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !board.equals(p.board)) {
            return Http.notFound();
        }
        Store.ClassRoom k = store.classes.get(p.classId);
        if (!store.isDirector(r.account, p.centerId) && (k == null || !store.isStaffOf(r.account, k))) {
            return Http.forbidden();
        }
        // A request seeded straight into the store has no fields of its own yet.
        JsonObject d = details.computeIfAbsent(p.id, id -> new JsonObject());
        if (r.body.isBlank()) {
            d.addProperty("is_confirmed", true);
            d.addProperty("date_confirmed", Http.time(new java.util.Date()));
            return Http.empty(204);
        }
        if (edit != d.has("report")) {
            return edit ? Http.notFound() : Http.error(400, "report", "the request has a reply already");
        }
        JsonObject report = JsonParser.parseString(r.body).getAsJsonObject();
        report.add("author", store.userJson(r.account));
        report.addProperty("created", Http.time(new java.util.Date()));
        d.add("report", report);
        return Http.ok(report);
    }

    private Http.Reply delete(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !board.equals(p.board)) {
            return Http.notFound();
        }
        if (p.authorId != r.account.id) {
            return Http.forbidden();
        }
        store.posts.remove(p.id);
        details.remove(p.id);
        return Http.empty(204);
    }

    private JsonObject json(Store.Post p, Store.Account reader) {
        JsonObject o = store.postJson(p, reader);
        for (Map.Entry<String, JsonElement> e : details.getOrDefault(p.id, new JsonObject()).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        o.add("child", store.childJson(store.children.get(p.childId), p.centerId));
        o.addProperty("belong_to_class", p.classId);
        return o;
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
