package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): notices. GET
 * v1/centers/{center_id}/notices/ (query cls, is_center_notice, child, page, page_size; next and
 * previous are page tokens), GET v1/notices/{id}/, POST v1/notices/{id}/read/, and the pins on
 * top of the list: GET v1/centers/{center_id}/notices/pins (query cls), POST
 * v1/centers/{center_id}/notices/{notice_id}/pin (body pin_by_admin, expire_dt) and .../unpin,
 * for the centre's head and the notice's class teachers; POST v1/notices/ writes one (the
 * background upload's last step), PUT v1/notices/{id}/ changes it and DELETE v1/notices/{id}/ removes
 * it, for its writer and the centre's head; a notice's poll: GET v1/notices/{id}/survey/, POST
 * v1/notices/{id}/survey/complete/ (a parent's vote), GET v1/notices/{id}/survey/targets/ (who has
 * not voted; next and previous are page tokens) and GET v1/notices/{id}/survey/poll/items/count/ (the choices with their voters). Who
 * reads what: BoardAccess.
 */
final class NoticeHandler {

    private final Store store;

    NoticeHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/notices/", true, r -> BoardAccess.list(store, r, "notice", r.var(0), -1));
        server.route("GET", "v1/notices/{}/", true, r -> BoardAccess.read(store, r, "notice"));
        server.route("POST", "v1/notices/{}/read/", true, r -> BoardAccess.markRead(store, r, "notice"));
        server.route("GET", "v1/centers/{}/notices/pins/", true, this::pins);
        server.route("POST", "v1/centers/{}/notices/{}/pin/", true, r -> pin(r, true));
        server.route("POST", "v1/centers/{}/notices/{}/unpin/", true, r -> pin(r, false));
        server.route("POST", "v1/notices/", true, this::create);
        server.route("PUT", "v1/notices/{}/", true, this::update);
        server.route("DELETE", "v1/notices/{}/", true, r -> own(r, p -> {
            store.posts.remove(p.id);
            return Http.empty(204);
        }));
        server.route("GET", "v1/notices/{}/survey/", true, this::survey);
        server.route("POST", "v1/notices/{}/survey/complete/", true, this::vote);
        server.route("GET", "v1/notices/{}/survey/targets/", true, this::targets);
        server.route("GET", "v1/notices/{}/survey/poll/items/count/", true, this::voters);
    }

    /** A child of the notice's parents as the app's NotificationMember. */
    private JsonObject member(Store.Enrollment e) {
        JsonObject m = new JsonObject();
        m.addProperty("class_name", store.classes.get(e.classId).name);
        m.add("child", store.childJson(store.children.get(e.childId), -1));
        return m;
    }

    /** The notice's children who have not voted (completed=False), a page of NotificationMembers. */
    private synchronized Http.Reply targets(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || p.survey == null) {
            return Http.notFound();
        }
        if (!BoardAccess.canRead(store, r.account, p)) {
            return Http.forbidden();
        }
        List<JsonObject> left = new ArrayList<>();
        for (List<Store.Enrollment> es : NoticeReadersHandler.parents(store, p).values()) {
            for (Store.Enrollment e : es) {
                if (!p.survey.votes.containsKey(e.childId)) {
                    left.add(member(e));
                }
            }
        }
        JsonObject page = Http.tokenPage(r, left);
        page.addProperty("uncompleted_count", left.size());
        return Http.ok(page);
    }

    /** The poll's choices, each with the children who chose it (the app's CompletedMemberList). */
    private synchronized Http.Reply voters(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || p.survey == null) {
            return Http.notFound();
        }
        if (!BoardAccess.canRead(store, r.account, p)) {
            return Http.forbidden();
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<Long, String> c : p.survey.choices.entrySet()) {
            JsonArray chose = new JsonArray();
            for (List<Store.Enrollment> es : NoticeReadersHandler.parents(store, p).values()) {
                for (Store.Enrollment e : es) {
                    List<Long> vote = p.survey.votes.get(e.childId);
                    if (vote != null && vote.contains(c.getKey())) {
                        chose.add(member(e));
                    }
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", c.getKey());
            item.addProperty("text", c.getValue());
            item.addProperty("count", chose.size());
            item.add("selections", chose);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("completed_count", p.survey.votes.size());
        o.add("items", items);
        return Http.ok(o);
    }

    /** The notice's poll, for those who may read the notice. */
    private Http.Reply survey(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || p.survey == null) {
            return Http.notFound();
        }
        return BoardAccess.canRead(store, r.account, p) ? Http.ok(store.surveyJson(p, r.account)) : Http.forbidden();
    }

    /**
     * A parent's vote for one of her children (body: the app's Vote: child_id, selections of
     * poll_id and poll_items); it replaces the child's earlier vote. Answers the app's
     * SurveyResult: the poll, and the names of her other children of the notice who have not voted.
     */
    private synchronized Http.Reply vote(Http.Request r) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || p.survey == null) {
            return Http.notFound();
        }
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        long childId = body.has("child_id") && !body.get("child_id").isJsonNull() ? body.get("child_id").getAsLong() : -1;
        List<Store.Enrollment> mine = NoticeReadersHandler.parents(store, p).get(r.account.id);
        if (mine == null || mine.stream().noneMatch(e -> e.childId == childId)) {
            return Http.forbidden();
        }
        List<Long> chosen = new ArrayList<>();
        for (JsonElement s : body.has("selections") ? body.getAsJsonArray("selections") : new JsonArray()) {
            for (JsonElement id : s.getAsJsonObject().getAsJsonArray("poll_items")) {
                if (!p.survey.choices.containsKey(id.getAsLong())) {
                    return Http.error(400, "invalid", "Unknown choice.");
                }
                chosen.add(id.getAsLong());
            }
        }
        if (chosen.isEmpty()) {
            return Http.error(400, "invalid", "No choice.");
        }
        p.survey.votes.put(childId, chosen);
        JsonObject result = new JsonObject();
        result.add("result", store.surveyJson(p, r.account));
        JsonArray names = new JsonArray();
        for (Store.Enrollment e : mine) {
            if (!p.survey.votes.containsKey(e.childId)) {
                names.add(store.children.get(e.childId).name);
            }
        }
        result.add("uncompleted_child_names", names);
        return Http.ok(result);
    }

    /**
     * A new notice (body: the app's NoticeModel: title, content, center, cls or none for the whole
     * centre, or classes_to: one notice for each of those classes, attached_images with the upload
     * server's access keys, survey: a poll whose question is the title and whose choices are the
     * first survey item's texts), by the centre's head or a teacher of the class; 201 with no body.
     */
    private Http.Reply create(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        Store.Center center = body.has("center") && !body.get("center").isJsonNull()
                ? store.centers.get(body.get("center").getAsLong()) : null;
        if (center == null) {
            return Http.error(400, "invalid", "center is required.");
        }
        List<Store.ClassRoom> targets = new ArrayList<>();
        if (body.has("classes_to") && body.get("classes_to").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("classes_to")) {
                if (!store.classes.containsKey(id.getAsLong())) {
                    return Http.error(400, "invalid", "Unknown class.");
                }
                targets.add(store.classes.get(id.getAsLong()));
            }
        } else {
            targets.add(body.has("cls") && !body.get("cls").isJsonNull() ? store.classes.get(body.get("cls").getAsLong()) : null);
        }
        for (Store.ClassRoom k : targets) {
            if (!store.isDirector(r.account, center.id) && (k == null || k.centerId != center.id || !store.isStaffOf(r.account, k))) {
                return Http.forbidden();
            }
        }
        JsonArray images = images(body);
        if (images == null) {
            return Http.error(400, "invalid_image", "An attached image was not uploaded.");
        }
        String title = body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString() : "";
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : "";
        List<String> choices = new ArrayList<>();
        if (body.has("survey") && body.get("survey").isJsonObject()) {
            for (JsonElement item : body.getAsJsonObject("survey").getAsJsonArray("survey_items").get(0).getAsJsonObject().getAsJsonArray("items")) {
                choices.add(item.getAsJsonObject().get("text").getAsString());
            }
        }
        for (Store.ClassRoom k : targets) {
            Store.Post p = store.post("notice", r.account, center, k, null, title, content);
            for (JsonElement image : images) {
                p.imageKeys.add(image.getAsJsonObject().get("access_key").getAsString());
            }
            if (body.has("survey") && body.get("survey").isJsonObject()) {
                store.survey(p, title, choices.toArray(new String[0]));
            }
        }
        return Http.empty(201);
    }

    /** The body's attached_images (none: empty), or null when one of them was not uploaded. */
    private JsonArray images(JsonObject body) {
        JsonArray images = body.has("attached_images") && body.get("attached_images").isJsonArray()
                ? body.getAsJsonArray("attached_images") : new JsonArray();
        for (JsonElement image : images) {
            JsonElement key = image.getAsJsonObject().get("access_key");
            if (key == null || key.isJsonNull() || !store.kageImages.containsKey(key.getAsString())) {
                return null;
            }
        }
        return images;
    }

    private interface NoticeWork {
        Http.Reply apply(Store.Post notice);
    }

    /** The work on the path's notice, for its writer and the centre's head. */
    private Http.Reply own(Http.Request r, NoticeWork work) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !"notice".equals(p.board)) {
            return Http.notFound();
        }
        return p.authorId == r.account.id || store.isDirector(r.account, p.centerId) ? work.apply(p) : Http.forbidden();
    }

    /** Changes the notice's title, content and (when it sends them) pictures to those of the body (the app's NoticeModel); answers the notice. */
    private Http.Reply update(Http.Request r) {
        return own(r, p -> {
            JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
            JsonArray images = images(body);
            if (images == null) {
                return Http.error(400, "invalid_image", "An attached image was not uploaded.");
            }
            p.title = body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString() : p.title;
            p.content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : p.content;
            if (body.has("attached_images")) {
                p.imageKeys.clear();
                for (JsonElement image : images) {
                    p.imageKeys.add(image.getAsJsonObject().get("access_key").getAsString());
                }
            }
            return Http.ok(store.postJson(p, r.account));
        });
    }

    /** The live pins of the centre's notices that the user may read, in the list's order. */
    private Http.Reply pins(Http.Request r) {
        Http.Reply denied = BoardAccess.list(store, r, "notice", r.var(0), -1);
        if (denied.status != 200) {
            return denied;
        }
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (Store.Post p : BoardAccess.filtered(store, r, "notice", r.var(0), -1)) {
            if (p.pinned && (p.pinExpires == null || p.pinExpires.getTime() > now)) {
                list.add(store.postJson(p, r.account));
            }
        }
        return Http.ok(list);
    }

    private Http.Reply pin(Http.Request r, boolean on) {
        Store.Post p = store.posts.get(r.var(1));
        if (p == null || !"notice".equals(p.board) || p.centerId != r.var(0)) {
            return Http.notFound();
        }
        Store.ClassRoom k = store.classes.get(p.classId);
        boolean director = store.isDirector(r.account, p.centerId);
        if (!director && (k == null || !store.isStaffOf(r.account, k))) {
            return Http.forbidden();
        }
        p.pinned = on;
        p.pinByAdmin = on && director;
        p.pinExpires = null;
        if (on && !r.body.isEmpty()) {
            JsonElement body = JsonParser.parseString(r.body);
            if (body.isJsonObject() && body.getAsJsonObject().has("expire_dt") && !body.getAsJsonObject().get("expire_dt").isJsonNull()) {
                p.pinExpires = parseTime(body.getAsJsonObject().get("expire_dt").getAsString());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        return Http.ok(o);
    }

    /** An ISO date-time (UTC when it carries no zone), or null when it reads as none. */
    private static Date parseTime(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = f.parse(text, new ParsePosition(0));
            if (d != null) {
                return d;
            }
        }
        return null;
    }
}
