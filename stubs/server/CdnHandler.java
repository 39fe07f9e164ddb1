package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's CDN (its host can't be had here): the static documents that the splash
 * and the version check read, served from the store's settings. No token is needed.
 * <ul>
 * <li>GET dn/{product}/versions/{product}/android: the Android versions (latest, recommended,
 * minimum, each with version, build, description), the path of the app's AppVersionService;</li>
 * <li>GET {product}/globals.json: {"versions": {"android": the same}, "white_domains": [...]}
 * (white_domains only when set, since a list given replaces the app's own);</li>
 * <li>GET {product}/app-config.json: the mobile app config (AppConfig's keys).</li>
 * </ul>
 * The ad config is the ad service's, which is not rebuilt: it is not served.
 */
final class CdnHandler {

    private final Store store;

    CdnHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "dn/{}/versions/{}/android/", false, r -> Http.ok(store.versions.deepCopy()));
        server.route("GET", "{}/globals.json", false, this::globals);
        server.route("GET", "{}/app-config.json", false, r -> Http.ok(store.appConfig.deepCopy()));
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
