package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the open board ("bbs"),
 * where parents and the centre talk. GET v1/centers/{center_id}/bbs/posts/ (query cls, page; next
 * and previous are page tokens) lists the centre's posts that the user may read (BoardAccess, as
 * a notice: a class post for the class's parents and staff and the centre's head), GET
 * v1/centers/{center_id}/bbs/posts/{post_id} reads one, and .../comments/ gives its comments,
 * oldest first, as CommentHandler shapes them; POST v1_1/centers/{center_id}/bbs/posts/{post_id}/comments/
 * (body: the app's CommentRequest: content) adds one by a reader of the post, 201 with the
 * comment; POST v1/centers/{center_id}/bbs/posts/ writes a post (below).
 */
final class OpenBoardHandler {

    private final Store store;

    OpenBoardHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/bbs/posts/", true, r -> BoardAccess.list(store, r, "bbs", r.var(0), -1));
        server.route("GET", "v1/centers/{}/bbs/posts/{}/", true, this::read);
        CommentHandler comments = new CommentHandler(store);
        server.route("GET", "v1/centers/{}/bbs/posts/{}/comments/", true, r -> {
            Http.Reply post = read(r);
            List<JsonElement> items = new ArrayList<>();
            if (post.status == 200) {
                store.posts.get(r.var(1)).comments.forEach(c -> items.add(comments.json(c)));
            }
            return post.status != 200 ? post : Http.ok(Http.page(r, items));
        });
        server.route("POST", "v1_1/centers/{}/bbs/posts/{}/comments/", true, r -> {
            Http.Reply post = read(r);
            String content = text(JsonParser.parseString(r.body).getAsJsonObject(), "content");
            if (post.status == 200 && content.trim().isEmpty()) {
                return Http.error(400, "invalid", "content is required.");
            }
            return post.status != 200 ? post : Http.json(201, comments.json(store.comment(store.posts.get(r.var(1)), r.account, content)));
        });
        server.route("POST", "v1/centers/{}/bbs/posts/", true, this::create);
    }

    /**
     * A new post (body: the app's OpenBoardModel: title, content, child_id, classes_to: the class
     * it goes to, or none for the whole centre, attached_images with the upload server's access
     * keys) by a member of that class (its staff or a parent of one of its children) or of the
     * centre; 201 with no body.
     */
    private Http.Reply create(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        Store.Center center = store.centers.get(r.var(0));
        JsonArray to = body.has("classes_to") && body.get("classes_to").isJsonArray() ? body.getAsJsonArray("classes_to") : new JsonArray();
        Store.ClassRoom k = to.isEmpty() ? null : store.classes.get(to.get(0).getAsLong());
        if (center == null || !to.isEmpty() && (k == null || k.centerId != center.id)) {
            return Http.error(400, "invalid", "Unknown centre or class.");
        }
        boolean member = k != null ? store.isStaffOf(r.account, k) || store.classIdsOf(r.account).contains(k.id)
                : store.centerIdsOf(r.account).contains(center.id);
        if (!member) {
            return Http.forbidden();
        }
        Store.Child child = body.has("child_id") && !body.get("child_id").isJsonNull() ? store.children.get(body.get("child_id").getAsLong()) : null;
        Store.Post p = store.post("bbs", r.account, center, k, child != null && child.parentId == r.account.id ? child : null,
                text(body, "title"), text(body, "content"));
        if (body.has("attached_images") && body.get("attached_images").isJsonArray()) {
            for (JsonElement image : body.getAsJsonArray("attached_images")) {
                p.imageKeys.add(image.getAsJsonObject().get("access_key").getAsString());
            }
        }
        return Http.empty(201);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private Http.Reply read(Http.Request r) {
        Store.Post p = store.posts.get(r.var(1));
        if (p == null || !"bbs".equals(p.board) || p.centerId != r.var(0)) {
            return Http.notFound();
        }
        return BoardAccess.canRead(store, r.account, p) ? Http.ok(store.postJson(p, r.account)) : Http.forbidden();
    }
}
