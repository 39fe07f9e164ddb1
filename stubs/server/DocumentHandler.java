package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's backend (its REST API host can't be had here) and for its document
 * converter, a renderer that is not rebuilt: a notice's or report's attached document as page
 * images. GET v1/notices/files/{file_id}/images/ and v1/reports/files/{file_id}/images/ answer
 * status "converted" with one image per page of the file, "fail" for a file without pages, and
 * 404 when the file is not on a post of that board, for those who may read the post. Files are
 * attached with store().attachFile(post, name, pages); the post's reads list them in attached_files.
 */
final class DocumentHandler {

    /** A document attached to a post, and its page count as the converter read it. */
    static final class Document {
        final long id;
        final long postId;
        final String name;
        final int pages;

        Document(long id, long postId, String name, int pages) {
            this.id = id;
            this.postId = postId;
            this.name = name;
            this.pages = pages;
        }
    }

    private final Store store;

    DocumentHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/notices/files/{}/images/", true, r -> images(r, "notice"));
        server.route("GET", "v1/reports/files/{}/images/", true, r -> images(r, "report"));
    }

    /** The document as a post's attached file (the app's FileInfo), under an access key of its own. */
    static JsonObject json(Document d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("access_key", "doc" + d.id);
        o.addProperty("original_file_name", d.name);
        o.addProperty("status", d.pages > 0 ? "converted" : "fail");
        return o;
    }

    private Http.Reply images(Http.Request r, String board) {
        Document d = store.documents.get(r.var(0));
        Store.Post p = d == null ? null : store.posts.get(d.postId);
        if (p == null || !board.equals(p.board)) {
            return Http.notFound();
        }
        if (!BoardAccess.canRead(store, r.account, p)) {
            return Http.forbidden();
        }
        String base = "http://" + r.header("host") + "/files/" + d.id + "/";
        JsonArray images = new JsonArray();
        for (int page = 1; page <= d.pages; page++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", d.id * 1000 + page);
            image.addProperty("original", base + page + ".png");
            image.addProperty("large", base + page + ".png");
            image.addProperty("small", base + page + "_s.png");
            image.addProperty("original_file_name", d.name + "_" + page + ".png");
            images.add(image);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", d.pages > 0 ? "converted" : "fail");
        o.add("converted_image", images);
        return Http.ok(o);
    }
}
