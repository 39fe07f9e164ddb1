package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): a parent's photo exports
 * (bought months of a child's photos and videos). GET v1/membership/file-export/ lists the user's
 * exports, newest first; DELETE v1/membership/file-export/{id}/ removes one of the user's. Seed one with {@link #add}; a completed export's months count as bought
 * in RecordHandler's month list.
 */
public final class FileExportHandler {

    /** One order: the child, its months (yyyyMM), the price, and when the files were ready (null: not yet). */
    public static final class Export {
        final long id;
        final long accountId;
        final long childId;
        final List<Integer> months = new ArrayList<>();
        String price;
        String expiryDate;
        Date completed;
        final Date created = new Date();

        Export(long id, long accountId, long childId) {
            this.id = id;
            this.accountId = accountId;
            this.childId = childId;
        }
    }

    private final Store store;

    FileExportHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/membership/file-export/", true, this::list);
        server.route("DELETE", "v1/membership/file-export/{}/", true, this::delete);
    }

    private Http.Reply delete(Http.Request r) {
        synchronized (store) {
            boolean removed = store.fileExports.removeIf(e -> e.id == r.var(0) && e.accountId == r.account.id);
            return removed ? Http.empty(204) : Http.notFound();
        }
    }

    /** Seeds an export of the parent's child; completed, it expires on expiryDate (yyyy-MM-dd). */
    public static Export add(Store store, Store.Account parent, Store.Child child, String price, String expiryDate, boolean completed, int... months) {
        synchronized (store) {
            long id = 1;
            for (Export x : store.fileExports) {
                id = Math.max(id, x.id + 1);
            }
            Export e = new Export(id, parent.id, child.id);
            for (int m : months) {
                e.months.add(m);
            }
            e.price = price;
            e.expiryDate = expiryDate;
            e.completed = completed ? new Date() : null;
            store.fileExports.add(e);
            return e;
        }
    }

    private Http.Reply list(Http.Request r) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (int i = store.fileExports.size() - 1; i >= 0; i--) {
                Export e = store.fileExports.get(i);
                if (e.accountId != r.account.id) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", e.id);
                JsonObject child = new JsonObject();
                child.addProperty("id", e.childId);
                child.addProperty("name", store.children.get(e.childId).name);
                o.add("child", child);
                o.addProperty("price", e.price);
                o.addProperty("expiry_date", e.expiryDate);
                o.addProperty("created", Http.time(e.created));
                if (e.completed != null) {
                    o.addProperty("completed", Http.time(e.completed));
                }
                JsonArray months = new JsonArray();
                for (int m : e.months) {
                    JsonObject month = new JsonObject();
                    month.addProperty("year_month", m);
                    months.add(month);
                }
                o.add("months", months);
                list.add(o);
            }
        }
        return Http.ok(list);
    }

    /** Whether a completed export of the child holds the month. */
    static boolean bought(Store store, long childId, int yearMonth) {
        for (Export e : store.fileExports) {
            if (e.childId == childId && e.completed != null && e.months.contains(yearMonth)) {
                return true;
            }
        }
        return false;
    }
}
