package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): who may read which
 * notice, report or album. A centre-wide notice or album is for every member of the centre, a
 * class one for the centre's head, the class's teachers and the parents of its children; a report
 * (and a medication request or return-home consent) is for its child's parent and the staff of the child's classes.
 */
final class BoardAccess {

    private BoardAccess() {
    }

    static boolean canRead(Store store, Store.Account a, Store.Post p) {
        if (p.authorId == a.id) {
            return true;
        }
        if ("report".equals(p.board) || "medication".equals(p.board) || "return-home".equals(p.board)) {
            Store.Child child = store.children.get(p.childId);
            return child != null && store.canSee(a, child);
        }
        if (!store.centerIdsOf(a).contains(p.centerId)) {
            return false;
        }
        return p.classId <= 0 || store.isDirector(a, p.centerId) || store.classIdsOf(a).contains(p.classId);
    }

    /** The posts of the board (all boards when null) that the account may read, newest first. */
    static List<Store.Post> visible(Store store, Store.Account a, String board) {
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if ((board == null || board.equals(p.board)) && canRead(store, a, p)) {
                list.add(0, p);
            }
        }
        return list;
    }

    /**
     * A page of the board's posts at the centre (or about the child) that the user may read,
     * narrowed by the query's cls and child; -1 leaves centre or child open.
     */
    static Http.Reply list(Store store, Http.Request r, String board, long centerId, long childId) {
        if (centerId > 0 && !store.centers.containsKey(centerId) || childId > 0 && !store.children.containsKey(childId)) {
            return Http.notFound();
        }
        if (centerId > 0 && !store.centerIdsOf(r.account).contains(centerId)
                || childId > 0 && !store.canSee(r.account, store.children.get(childId))) {
            return Http.forbidden();
        }
        List<JsonElement> items = new ArrayList<>();
        for (Store.Post p : filtered(store, r, board, centerId, childId)) {
            items.add(store.postJson(p, r.account));
        }
        return Http.ok(Http.tokenPage(r, items));
    }

    /**
     * The readable posts of such a list. A class (query cls) keeps its own posts and the
     * centre-wide ones, unless is_center_notice (True / False) keeps only one kind; author keeps
     * one writer's; date_written (yyyy-MM or yyyy-MM-dd, in the query's tz) one month or day;
     * title (a search's keyword) those whose title holds it, in any case; survey (True) the notices
     * with a poll.
     */
    static List<Store.Post> filtered(Store store, Http.Request r, String board, long centerId, long childId) {
        long cls = r.longQuery("cls");
        long child = childId > 0 ? childId : r.longQuery("child");
        long author = r.longQuery("author");
        String centerWide = r.query.get("is_center_notice");
        String written = r.query.get("date_written");
        String keyword = r.query.getOrDefault("title", "").toLowerCase(Locale.ROOT);
        boolean polls = "true".equalsIgnoreCase(r.query.get("survey"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone(r.query.getOrDefault("tz", "UTC")));
        List<Store.Post> list = new ArrayList<>();
        for (Store.Post p : visible(store, r.account, board)) {
            if ((centerId <= 0 || p.centerId == centerId) && (cls <= 0 || p.classId == cls || p.classId <= 0)
                    && (centerWide == null || Boolean.parseBoolean(centerWide.toLowerCase()) == (p.classId <= 0))
                    && (child <= 0 || p.childId == child || p.childId <= 0 && inClassOf(store, child, p.classId, p.centerId))
                    && (author <= 0 || p.authorId == author) && (!polls || p.survey != null)
                    && (written == null || day.format(p.created).startsWith(written))
                    && String.valueOf(p.title).toLowerCase(Locale.ROOT).contains(keyword)) {
                list.add(p);
            }
        }
        return list;
    }

    /** Whether a class (or centre-wide, classId -1) post reaches the child's class. */
    private static boolean inClassOf(Store store, long childId, long classId, long centerId) {
        for (Store.Enrollment e : store.enrollmentsOf(childId)) {
            if (classId > 0 ? e.classId == classId : store.centerOf(e) == centerId) {
                return true;
            }
        }
        return false;
    }

    /** The newest post of such a list, or 404 when there is none. */
    static Http.Reply last(Store store, Http.Request r, String board, long centerId, long childId) {
        Http.Reply page = list(store, r, board, centerId, childId);
        if (page.status != 200) {
            return page;
        }
        JsonObject o = com.google.gson.JsonParser.parseString(new String(page.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        return o.getAsJsonArray("results").size() == 0 ? Http.notFound() : Http.ok(o.getAsJsonArray("results").get(0));
    }

    /** One post of the board, for those who may read it. */
    static Http.Reply read(Store store, Http.Request r, String board) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !board.equals(p.board)) {
            return Http.notFound();
        }
        return canRead(store, r.account, p) ? Http.ok(store.postJson(p, r.account)) : Http.forbidden();
    }

    /** Marks the post read by the user. */
    static Http.Reply markRead(Store store, Http.Request r, String board) {
        Store.Post p = store.posts.get(r.var(0));
        if (p == null || !board.equals(p.board)) {
            return Http.notFound();
        }
        if (!canRead(store, r.account, p)) {
            return Http.forbidden();
        }
        if (!p.readBy.contains(r.account.id)) {
            p.readBy.add(r.account.id);
        }
        return Http.ok(new JsonObject());
    }
}
