package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's ad server (DomainConfig's ads host; ad networks are not rebuilt here):
 * GET v2/{site}/slots/{slot}/{kind}/ with kind banner, icon, popup, shoppingbox or splash answers
 * {ads: [...]}, the ads of store().ads whose "slot" and "kind" match, in the order they were
 * added; a slot with none answers 404 no_ad. Each request is kept in store().adRequests as
 * "slot/kind". GET ads/images/{name} answers a one-pixel PNG (the ads' images), kept in
 * store().adRequests as "images/{name}".
 */
final class AdsHandler {

    private final Store store;

    AdsHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v2/{}/slots/{}/{}/", false, this::slot);
        server.route("GET", "ads/images/{}", false, this::image);
    }

    private Http.Reply image(Http.Request r) {
        store.adRequests.add("images/" + r.vars[0]);
        return new Http.Reply(200, java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
    }

    private Http.Reply slot(Http.Request r) {
        String slot = r.vars[1];
        String kind = r.vars[2];
        store.adRequests.add(slot + "/" + kind);
        JsonArray ads = new JsonArray();
        for (JsonObject ad : store.ads) {
            if (slot.equals(ad.get("slot").getAsString()) && kind.equals(ad.get("kind").getAsString())) {
                ads.add(ad);
            }
        }
        if (ads.isEmpty()) {
            return Http.error(404, "no_ad", "No ad for slot " + slot + ".");
        }
        JsonObject o = new JsonObject();
        o.add("ads", ads);
        return Http.ok(o);
    }
}
