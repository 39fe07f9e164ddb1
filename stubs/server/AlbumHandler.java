package server;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): albums. GET
 * v1/centers/{center_id}/albums/ (query cls, child, author, date_written, tz, page, page_size),
 * GET v1/children/{child_id}/albums/, GET v1/albums/{id}/.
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
    }
}
