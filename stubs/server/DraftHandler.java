package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the writer's drafts box.
 * GET v1/drafts/ (query type, one board or several comma-separated, center, page, page_size),
 * newest first; each draft holds its post as JSON text (content). Seed with Store.draft(...).
 * The scheduled box holds what is kept back until a time, posts and comments (type notice,
 * notice_comment, ...) alike: POST v1_1/scheduled/ (an ArchiveModel: type, content or, as the write
 * screens send it, the post itself under noticeObject, reportObject, ..., scheduled),
 * POST v1/drafts/schedule/ (an IdList: id, scheduled) schedules drafts, GET v1/scheduled/ lists
 * as the drafts list does, GET and DELETE v1/scheduled/{id}/, POST v1/scheduled/delete/ (an
 * IdList), and POST v1/scheduled/draft/ (an IdList) cancels the schedule, back to the drafts.
 * GET v1/centers/{center_id}/scheduled/count/ (the centre's head) counts the centre's scheduled
 * album, report, their comments, bbs and medication items, each by its writer's type: {admin, teacher, parent}.
 */
final class DraftHandler {

    private final Store store;

    DraftHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/drafts/", true, r -> list(r, false));
        server.route("POST", "v1/drafts/schedule/", true, r -> reschedule(r, JsonParser.parseString(r.body).getAsJsonObject().get("scheduled").getAsString()));
        server.route("POST", "v1_1/scheduled/", true, this::schedule);
        server.route("GET", "v1/scheduled/", true, r -> list(r, true));
        server.route("GET", "v1/scheduled/{}/", true, this::read);
        server.route("DELETE", "v1/scheduled/{}/", true, r -> delete(r, List.of(r.var(0))));
        server.route("POST", "v1/scheduled/delete/", true, r -> delete(r, ids(r)));
        server.route("POST", "v1/scheduled/draft/", true, r -> reschedule(r, null));
        server.route("GET", "v1/centers/{}/scheduled/count/", true, this::count);
    }

    private Http.Reply list(Http.Request r, boolean scheduled) {
        List<String> types = Arrays.asList(r.query.getOrDefault("type", "").split(","));
        long center = r.longQuery("center");
        List<JsonElement> items = new ArrayList<>();
        for (Store.Draft d : store.drafts.values()) {
            if (d.authorId == r.account.id && types.contains(d.type) && (center <= 0 || d.centerId == center)
                    && (d.scheduled != null) == scheduled) {
                items.add(0, json(d));
            }
        }
        return Http.ok(Http.tokenPage(r, items));
    }

    private Http.Reply count(Http.Request r) {
        if (!store.centers.containsKey(r.var(0))) {
            return Http.notFound();
        }
        if (!store.isDirector(r.account, r.var(0))) {
            return Http.forbidden();
        }
        JsonObject o = new JsonObject();
        for (String type : new String[]{"album", "album_comment", "report", "report_comment", "bbs", "medication"}) {
            JsonObject counts = new JsonObject();
            for (String writer : new String[]{"admin", "teacher", "parent"}) {
                counts.addProperty(writer, store.drafts.values().stream().filter(d -> d.scheduled != null && d.centerId == r.var(0)
                        && d.type.equals(type) && writer.equals(store.accounts.get(d.authorId).type)).count());
            }
            o.add(type, counts);
        }
        return Http.ok(o);
    }

    /** A post or comment kept back until its time, in the writer's centre. */
    private synchronized Http.Reply schedule(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        List<Long> centers = store.centerIdsOf(r.account);
        Store.Center center = store.centers.get(centers.isEmpty() ? -1L : centers.get(0));
        if (center == null || !body.has("scheduled")) {
            return Http.error(400, "invalid", "A centre and a time are needed.");
        }
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : archived(body);
        Store.Draft d = store.draft(r.account, center, body.get("type").getAsString(), content);
        d.scheduled = body.get("scheduled").getAsString();
        return Http.json(201, json(d));
    }

    /** The post that the archive carries (its one ...Object) as JSON text. */
    private static String archived(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().endsWith("Object") && e.getValue().isJsonObject()) {
                return e.getValue().toString();
            }
        }
        throw new IllegalArgumentException("The archive holds no post.");
    }

    private Http.Reply read(Http.Request r) {
        Store.Draft d = store.drafts.get(r.var(0));
        if (d == null || d.scheduled == null || d.authorId != r.account.id) {
            return Http.notFound();
        }
        return Http.ok(json(d));
    }

    private synchronized Http.Reply delete(Http.Request r, List<Long> ids) {
        for (long id : ids) {
            Store.Draft d = store.drafts.get(id);
            if (d == null || d.scheduled == null || d.authorId != r.account.id) {
                return Http.notFound();
            }
        }
        store.drafts.keySet().removeAll(ids);
        return Http.empty(204);
    }

    /** Schedules the writer's drafts at the time, or with none cancels their schedule. */
    private synchronized Http.Reply reschedule(Http.Request r, String time) {
        List<Long> ids = ids(r);
        for (long id : ids) {
            Store.Draft d = store.drafts.get(id);
            if (d == null || d.authorId != r.account.id || (d.scheduled == null) == (time == null)) {
                return Http.notFound();
            }
        }
        for (long id : ids) {
            store.drafts.get(id).scheduled = time;
        }
        return Http.empty(204);
    }

    private static List<Long> ids(Http.Request r) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(r.body).getAsJsonObject().getAsJsonArray("id")) {
            ids.add(e.getAsLong());
        }
        return ids;
    }

    private static JsonObject json(Store.Draft d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("type", d.type);
        o.addProperty("is_normal", true);
        o.addProperty("content", d.content);
        o.addProperty("created", Http.time(d.created));
        o.addProperty("modified", Http.time(d.created));
        if (d.scheduled != null) {
            o.addProperty("scheduled", d.scheduled);
        }
        return o;
    }
}
