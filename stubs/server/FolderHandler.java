package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): a centre's notice folders.
 * GET v1/centers/{center_id}/folders (query notice: is_notice tells whether that notice is in the
 * folder), POST v1/centers/{center_id}/folders (title), PUT and DELETE .../folders/{folder_id}
 * (title, is_hidden), POST .../folders/display-order (the whole list; its order is the new one),
 * POST v1/centers/{center_id}/notices/{notice_id}/folder (body folders: the ids that the notice is
 * to be in, 404 when the notice is gone) and GET .../folders/{folder_id}/notices (paged as the notice
 * list is, with page tokens). The centre's
 * members read the folders; its head and teachers change them.
 */
final class FolderHandler {

    /** A folder and the notices put in it. */
    static final class Folder {
        final long id;
        final long centerId;
        final long createdBy;
        String title;
        boolean hidden;
        int order;
        final Set<Long> notices = new LinkedHashSet<>();

        Folder(long id, long centerId, long createdBy, String title, int order) {
            this.id = id;
            this.centerId = centerId;
            this.createdBy = createdBy;
            this.title = title;
            this.order = order;
        }
    }

    private final Store store;
    private final List<Folder> folders;

    FolderHandler(Store store) {
        this.store = store;
        this.folders = store.folders;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/folders/", true, this::list);
        server.route("POST", "v1/centers/{}/folders/", true, this::create);
        server.route("POST", "v1/centers/{}/folders/display-order/", true, this::order);
        server.route("PUT", "v1/centers/{}/folders/{}/", true, this::update);
        server.route("DELETE", "v1/centers/{}/folders/{}/", true, this::delete);
        server.route("GET", "v1/centers/{}/folders/{}/notices/", true, this::notices);
        server.route("POST", "v1/centers/{}/notices/{}/folder/", true, this::assign);
    }

    private boolean member(Http.Request r) {
        return store.centerIdsOf(r.account).contains(r.var(0));
    }

    private boolean staff(Http.Request r) {
        return store.isDirector(r.account, r.var(0)) || (member(r) && "teacher".equals(r.account.type));
    }

    private List<Folder> ofCenter(long centerId) {
        List<Folder> list = new ArrayList<>();
        for (Folder f : folders) {
            if (f.centerId == centerId) {
                list.add(f);
            }
        }
        list.sort((a, b) -> Integer.compare(a.order, b.order));
        return list;
    }

    private Folder find(Http.Request r) {
        for (Folder f : folders) {
            if (f.id == r.var(1) && f.centerId == r.var(0)) {
                return f;
            }
        }
        return null;
    }

    private static JsonObject json(Folder f, long noticeId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("title", f.title);
        o.addProperty("center", f.centerId);
        o.addProperty("display_order", f.order);
        o.addProperty("created_by", f.createdBy);
        o.addProperty("is_hidden", f.hidden);
        o.addProperty("is_notice", f.notices.contains(noticeId));
        return o;
    }

    private Http.Reply list(Http.Request r) {
        if (!member(r)) {
            return Http.forbidden();
        }
        long noticeId = r.longQuery("notice");
        JsonArray list = new JsonArray();
        for (Folder f : ofCenter(r.var(0))) {
            list.add(json(f, noticeId));
        }
        return Http.ok(list);
    }

    private Http.Reply create(Http.Request r) {
        if (!staff(r)) {
            return Http.forbidden();
        }
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String title = body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString().trim() : "";
        if (title.isEmpty()) {
            return Http.error(400, "invalid", "title: This field may not be blank.");
        }
        store.addFolder(store.centers.get(r.var(0)), r.account, title);
        Folder f = folders.get(folders.size() - 1);
        return Http.json(201, json(f, -1));
    }

    private Http.Reply update(Http.Request r) {
        Folder f = find(r);
        if (f == null) {
            return Http.notFound();
        }
        if (!staff(r)) {
            return Http.forbidden();
        }
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        if (body.has("title") && !body.get("title").isJsonNull()) {
            f.title = body.get("title").getAsString();
        }
        if (body.has("is_hidden")) {
            f.hidden = body.get("is_hidden").getAsBoolean();
        }
        return Http.ok(json(f, -1));
    }

    private Http.Reply delete(Http.Request r) {
        Folder f = find(r);
        if (f == null) {
            return Http.notFound();
        }
        if (!staff(r)) {
            return Http.forbidden();
        }
        folders.remove(f);
        return Http.empty(204);
    }

    /** The folders in the order sent take display orders 0, 1, ...; folders not sent keep theirs after them. */
    private Http.Reply order(Http.Request r) {
        if (!staff(r)) {
            return Http.forbidden();
        }
        int i = 0;
        for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) {
            for (Folder f : ofCenter(r.var(0))) {
                if (f.id == e.getAsJsonObject().get("id").getAsLong()) {
                    f.order = i++;
                }
            }
        }
        return Http.empty(204);
    }

    private Http.Reply notices(Http.Request r) {
        Folder f = find(r);
        if (f == null) {
            return Http.notFound();
        }
        List<JsonObject> items = new ArrayList<>();
        for (Store.Post p : BoardAccess.filtered(store, r, "notice", r.var(0), -1)) {
            if (f.notices.contains(p.id)) {
                items.add(store.postJson(p, r.account));
            }
        }
        return Http.ok(Http.tokenPage(r, items));
    }

    /** Puts the notice in exactly the folders listed. */
    private Http.Reply assign(Http.Request r) {
        Store.Post p = store.posts.get(r.var(1));
        if (p == null || !"notice".equals(p.board) || p.centerId != r.var(0)) {
            return Http.notFound();
        }
        if (!staff(r)) {
            return Http.forbidden();
        }
        Set<Long> wanted = new LinkedHashSet<>();
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        if (body.has("folders") && body.get("folders").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("folders")) {
                wanted.add(e.getAsLong());
            }
        }
        for (Folder f : ofCenter(r.var(0))) {
            if (wanted.contains(f.id)) {
                f.notices.add(p.id);
            } else {
                f.notices.remove(p.id);
            }
        }
        return Http.empty(204);
    }
}
