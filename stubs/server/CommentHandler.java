package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the comments under a
 * notice, report or album, for those who may read the post (BoardAccess). GET
 * v1/{notices|reports|albums}/{id}/comments/ (query page, page_size), oldest first; POST
 * v1_1/{notices|reports|albums}/{id}/comments/ (body: the app's CommentRequest: content), 201 with
 * the comment; PUT v1/{notices|reports|albums}/{id}/comments/{comment_id}/ (body: content) changes
 * the text of a comment by its author.
 */
final class CommentHandler {

    private final Store store;

    CommentHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        for (String board : new String[]{"notice", "report", "album"}) {
            server.route("GET", "v1/" + board + "s/{}/comments/", true, r -> list(r, board));
            server.route("POST", "v1_1/" + board + "s/{}/comments/", true, r -> create(r, board));
            server.route("PUT", "v1/" + board + "s/{}/comments/{}/", true, r -> update(r, board));
        }
    }

    private Http.Reply list(Http.Request r, String board) {
        Http.Reply denied = BoardAccess.read(store, r, board);
        if (denied.status != 200) {
            return denied;
        }
        List<JsonElement> items = new ArrayList<>();
        for (Store.Comment c : store.posts.get(r.var(0)).comments) {
            items.add(json(c));
        }
        return Http.ok(Http.page(r, items));
    }

    private Http.Reply create(Http.Request r, String board) {
        Http.Reply denied = BoardAccess.read(store, r, board);
        if (denied.status != 200) {
            return denied;
        }
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : "";
        if (content.trim().isEmpty()) {
            return Http.error(400, "invalid", "content is required.");
        }
        Store.Comment c = store.comment(store.posts.get(r.var(0)), r.account, content);
        return Http.json(201, json(c));
    }

    private Http.Reply update(Http.Request r, String board) {
        Http.Reply denied = BoardAccess.read(store, r, board);
        if (denied.status != 200) {
            return denied;
        }
        for (Store.Comment c : store.posts.get(r.var(0)).comments) {
            if (c.id == r.var(1)) {
                if (c.authorId != r.account.id) {
                    return Http.forbidden();
                }
                JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
                String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : "";
                if (content.trim().isEmpty()) {
                    return Http.error(400, "invalid", "content is required.");
                }
                c.content = content;
                return Http.ok(json(c));
            }
        }
        return Http.notFound();
    }

    JsonObject json(Store.Comment c) {
        Store.Account author = store.accounts.get(c.authorId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("created", Http.time(c.created));
        JsonObject user = new JsonObject();
        user.addProperty("id", author.id);
        user.addProperty("name", author.name);
        o.add("author", user);
        o.addProperty("author_id", author.id);
        o.addProperty("author_name", author.name);
        o.addProperty("content", c.content);
        o.add("attached_images", new JsonArray());
        o.add("attached_files", new JsonArray());
        return o;
    }
}
