package server;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): daily reports, each about
 * one child. GET v1_2/centers/{center_id}/reports/ (query cls, child, author, date_written, tz,
 * page, page_size), GET v1_2/children/{child_id}/reports/, GET v1/centers/{center_id}/reports/last/,
 * GET v1/children/{child_id}/reports/last/, GET v1/reports/{id}/, POST v1/reports/{id}/read/.
 */
final class ReportHandler {

    private final Store store;

    ReportHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1_2/centers/{}/reports/", true, r -> BoardAccess.list(store, r, "report", r.var(0), -1));
        server.route("GET", "v1_2/children/{}/reports/", true, r -> BoardAccess.list(store, r, "report", -1, r.var(0)));
        server.route("GET", "v1/centers/{}/reports/last/", true, r -> BoardAccess.last(store, r, "report", r.var(0), -1));
        server.route("GET", "v1/children/{}/reports/last/", true, r -> BoardAccess.last(store, r, "report", -1, r.var(0)));
        server.route("GET", "v1/reports/{}/", true, r -> BoardAccess.read(store, r, "report"));
        server.route("POST", "v1/reports/{}/read/", true, r -> BoardAccess.markRead(store, r, "report"));
    }
}
