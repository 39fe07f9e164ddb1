package server;

import java.util.ArrayList;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the open board ("bbs"),
 * where parents and the centre talk. GET v1/centers/{center_id}/bbs/posts/ (query cls, page; next
 * and previous are page tokens) lists the centre's posts that the user may read (BoardAccess, as
 * a notice: a class post for the class's parents and staff and the centre's head), GET
 * v1/centers/{center_id}/bbs/posts/{post_id} reads one, and .../comments/ gives its comments
 * (this stand-in keeps none, so the page is empty).
 */
final class OpenBoardHandler {

    private final Store store;

    OpenBoardHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/centers/{}/bbs/posts/", true, r -> BoardAccess.list(store, r, "bbs", r.var(0), -1));
        server.route("GET", "v1/centers/{}/bbs/posts/{}/", true, this::read);
        server.route("GET", "v1/centers/{}/bbs/posts/{}/comments/", true, r -> {
            Http.Reply post = read(r);
            return post.status != 200 ? post : Http.ok(Http.page(r, new ArrayList<>()));
        });
    }

    private Http.Reply read(Http.Request r) {
        Store.Post p = store.posts.get(r.var(1));
        if (p == null || !"bbs".equals(p.board) || p.centerId != r.var(0)) {
            return Http.notFound();
        }
        return BoardAccess.canRead(store, r.account, p) ? Http.ok(store.postJson(p, r.account)) : Http.forbidden();
    }
}
