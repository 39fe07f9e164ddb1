package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): a child's records, the
 * home tab's memories. GET v1/children/{child_id}/records/posts/ (query min_year) gives, per month
 * (year_month as yyyyMM), the count of reports about the child and of albums of the child's
 * classes or centre and of their pictures, and whether a completed photo export of the child holds
 * the month (downloadable), for the child's parent and the staff of its classes.
 */
final class RecordHandler {

    private final Store store;

    RecordHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/children/{}/records/posts/", true, this::posts);
    }

    private Http.Reply posts(Http.Request r) {
        Store.Child child = store.children.get(r.var(0));
        if (child == null) {
            return Http.notFound();
        }
        if (!store.canSee(r.account, child)) {
            return Http.forbidden();
        }
        int minYear = r.intQuery("min_year", 0);
        SimpleDateFormat month = new SimpleDateFormat("yyyyMM", Locale.US);
        month.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<Integer, JsonObject> byMonth = new TreeMap<>();
        for (Store.Post p : store.posts.values()) {
            boolean about = "report".equals(p.board) ? p.childId == child.id
                    : "album".equals(p.board) && reachesChild(p, child);
            int yearMonth = Integer.parseInt(month.format(p.created));
            if (!about || yearMonth / 100 < minYear) {
                continue;
            }
            JsonObject info = byMonth.computeIfAbsent(yearMonth, ym -> {
                JsonObject o = new JsonObject();
                o.addProperty("year_month", ym);
                o.addProperty("report_count", 0);
                o.addProperty("album_count", 0);
                o.addProperty("album_image_count", 0);
                o.addProperty("report_image_count", 0);
                o.addProperty("downloadable", FileExportHandler.bought(store, child.id, ym));
                return o;
            });
            String key = p.board + "_count";
            info.addProperty(key, info.get(key).getAsInt() + 1);
            key = p.board + "_image_count";
            info.addProperty(key, info.get(key).getAsInt() + p.imageKeys.size());
        }
        JsonArray list = new JsonArray();
        byMonth.values().forEach(list::add);
        return Http.ok(list);
    }

    /** An album of one of the child's classes, or of the whole centre of one of them. */
    private boolean reachesChild(Store.Post p, Store.Child child) {
        for (Store.Enrollment e : store.enrollmentsOf(child.id)) {
            if (e.approved && (p.classId > 0 ? e.classId == p.classId : store.centerOf(e) == p.centerId)) {
                return true;
            }
        }
        return false;
    }
}
