package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): albums. GET
 * v1/centers/{center_id}/albums/ (query cls, child, author, date_written, tz, page, page_size),
 * GET v1/children/{child_id}/albums/, GET v1/albums/{id}/; POST v1/albums/ writes one (below).
 */
final class AlbumHandler {

    private final Store store;

    AlbumHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/albums/", true, r -> BoardAccess.list(store, r, "album", r.var(0), -1));
        server.route("GET", "v1/children/{}/albums/", true, r -> BoardAccess.list(store, r, "album", -1, r.var(0)));
        server.route("GET", "v1/albums/{}/", true, r -> BoardAccess.read(store, r, "album"));
        server.route("POST", "v1/albums/", true, this::create);
    }

    /**
     * A new album (body: the app's AlbumModel: center, cls, children, title, content,
     * attached_images with the upload server's access keys) by the centre's head or a teacher of
     * the class, about its one child (or, naming several, the class); 201 with no body.
     */
    private Http.Reply create(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        Store.Center center = body.has("center") && !body.get("center").isJsonNull() ? store.centers.get(body.get("center").getAsLong()) : null;
        Store.ClassRoom k = body.has("cls") && !body.get("cls").isJsonNull() ? store.classes.get(body.get("cls").getAsLong()) : null;
        JsonArray children = body.has("children") && body.get("children").isJsonArray() ? body.getAsJsonArray("children") : new JsonArray();
        if (center == null || children.isEmpty()) {
            return Http.error(400, "invalid", "center and children are required.");
        }
        if (!store.isDirector(r.account, center.id) && (k == null || k.centerId != center.id || !store.isStaffOf(r.account, k))) {
            return Http.forbidden();
        }
        JsonArray images = body.has("attached_images") && body.get("attached_images").isJsonArray() ? body.getAsJsonArray("attached_images") : new JsonArray();
        for (JsonElement image : images) {
            JsonElement key = image.getAsJsonObject().get("access_key");
            if (key == null || key.isJsonNull() || !store.kageImages.containsKey(key.getAsString())) {
                return Http.error(400, "invalid_image", "An attached image was not uploaded.");
            }
        }
        Store.Child child = children.size() == 1 ? store.children.get(children.get(0).getAsLong()) : null;
        Store.Post p = store.post("album", r.account, center, k, child, text(body, "title"), text(body, "content"));
        for (JsonElement image : images) {
            p.imageKeys.add(image.getAsJsonObject().get("access_key").getAsString());
        }
        return Http.empty(201);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
