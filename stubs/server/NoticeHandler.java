package server;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): notices. GET
 * v1/centers/{center_id}/notices/ (query cls, child, page, page_size; next and previous are page
 * tokens), GET v1/notices/{id}/, POST v1/notices/{id}/read/. Who reads what: BoardAccess.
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
    }
}
