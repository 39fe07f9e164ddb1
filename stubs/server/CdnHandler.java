package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's CDN (its host can't be had here): the static documents that the splash
 * and the version check read, served from the store's settings. No token is needed.
 * <ul>
 * <li>GET dn/{product}/versions/{product}/android: the Android versions (latest, recommended,
 * minimum, each with version, build, description), the path of the app's AppVersionService;</li>
 * <li>GET dn/{product}/globals/: {"versions": {"android": the same}, "white_domains": [...]}
 * (white_domains only when set, since a list given replaces the app's own);</li>
 * <li>GET dn/{product}/app-config/: the mobile app config (AppConfig's keys).</li>
 * </ul>
 */
final class CdnHandler {

    private final Store store;

    CdnHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "dn/{}/versions/{}/android/", false, r -> Http.ok(store.versions.deepCopy()));
        server.route("GET", "dn/{}/globals/", false, this::globals);
        server.route("GET", "dn/{}/app-config/", false, r -> Http.ok(store.appConfig.deepCopy()));
    }

    private Http.Reply globals(Http.Request r) {
        JsonObject versions = new JsonObject();
        versions.add("android", store.versions.deepCopy());
        JsonObject o = new JsonObject();
        o.add("versions", versions);
        if (!store.whiteDomains.isEmpty()) {
            JsonArray domains = new JsonArray();
            store.whiteDomains.forEach(domains::add);
            o.add("white_domains", domains);
        }
        return Http.ok(o);
    }
}
