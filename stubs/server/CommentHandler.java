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
 * v1_1/{notices|reports|albums}/{id}/comments/ (body: the app's CommentRequest: content, attached_images
 * with the upload server's access keys, attached_files; text or an attachment), 201 with the comment;
 * PUT v1/{notices|reports|albums}/{id}/comments/{comment_id}/ (the same body) changes the text and
 * attachments of a comment by its author. A news item (a "news" post) is read at GET v1/news/{id}/
 * with its comments at GET v1/news/{id}/comments/ and a change at PATCH v1/news/{id}/comments/{comment_id}/.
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
        server.route("GET", "v1/news/{}/", true, r -> BoardAccess.read(store, r, "news"));
        server.route("GET", "v1/news/{}/comments/", true, r -> list(r, "news"));
        server.route("PATCH", "v1/news/{}/comments/{}/", true, r -> update(r, "news"));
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
        Http.Reply invalid = invalid(body);
        if (invalid != null) {
            return invalid;
        }
        Store.Comment c = store.comment(store.posts.get(r.var(0)), r.account, content(body));
        attach(c, body);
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
                Http.Reply invalid = invalid(body);
                if (invalid != null) {
                    return invalid;
                }
                c.content = content(body);
                attach(c, body);
                return Http.ok(json(c));
            }
        }
        return Http.notFound();
    }

    private static String content(JsonObject body) {
        return body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : "";
    }

    private static JsonArray array(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonArray() ? body.getAsJsonArray(name) : new JsonArray();
    }

    /** A 400 for a comment with neither text nor attachment, or with an image that the upload server did not give; else null. */
    private Http.Reply invalid(JsonObject body) {
        for (JsonElement image : array(body, "attached_images")) {
            String key = JoinHandler.text(image.getAsJsonObject(), "access_key");
            if (key == null || !store.kageImages.containsKey(key)) {
                return Http.error(400, "invalid_image", "An attached image was not uploaded.");
            }
        }
        if (content(body).trim().isEmpty() && array(body, "attached_images").size() == 0 && array(body, "attached_files").size() == 0) {
            return Http.error(400, "invalid", "content is required.");
        }
        return null;
    }

    /** Keeps the body's images (by access key) and files (as sent) on the comment, in place of those it had. */
    private static void attach(Store.Comment c, JsonObject body) {
        c.imageKeys.clear();
        for (JsonElement image : array(body, "attached_images")) {
            c.imageKeys.add(image.getAsJsonObject().get("access_key").getAsString());
        }
        c.files.clear();
        for (JsonElement file : array(body, "attached_files")) {
            c.files.add(file.getAsJsonObject());
        }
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
        JsonArray images = new JsonArray();
        for (String key : c.imageKeys) {
            JsonObject img = store.kageImages.get(key).deepCopy();
            img.addProperty("access_key", key);
            images.add(img);
        }
        o.add("attached_images", images);
        JsonArray files = new JsonArray();
        c.files.forEach(files::add);
        o.add("attached_files", files);
        return o;
    }
}
