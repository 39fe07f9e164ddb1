package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Stand-in for the app's backend (its translation engine can't be had here): GET
 * v1/translate/languages/ (query target, a language code) answers the languages that posts can be
 * translated into, each {language, name} with its name in the target language.
 */
final class TranslateHandler {

    /** The languages on offer. */
    static final String[] LANGUAGES = {"ko", "en", "ja", "zh", "vi"};

    void register(Server server) {
        server.route("GET", "v1/translate/languages/", true, this::languages);
    }

    private Http.Reply languages(Http.Request r) {
        Locale target = new Locale(r.query.getOrDefault("target", "en"));
        JsonArray languages = new JsonArray();
        for (String code : LANGUAGES) {
            JsonObject l = new JsonObject();
            l.addProperty("language", code);
            l.addProperty("name", new Locale(code).getDisplayLanguage(target));
            languages.add(l);
        }
        JsonObject data = new JsonObject();
        data.add("languages", languages);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return Http.ok(reply);
    }
}
