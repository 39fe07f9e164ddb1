package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Stand-in for the app's backend (its translation engine can't be had here): GET
 * v1/translate/languages/ (query target, a language code) answers the languages that posts can be
 * translated into, each {language, name} with its name in the target language. POST v1/translate/
 * (body {"text"}, query target) translates nothing: it answers the app's TranslateModel with the
 * text as it came, marked with the target language ("[en] ..."), and as the source language the
 * one whose script the text is written in (Hangul ko, kana ja, Han zh, else en).
 */
final class TranslateHandler {

    /** The languages on offer. */
    static final String[] LANGUAGES = {"ko", "en", "ja", "zh", "vi"};

    void register(Server server) {
        server.route("GET", "v1/translate/languages/", true, this::languages);
        server.route("POST", "v1/translate/", true, this::translate);
    }

    private Http.Reply translate(Http.Request r) {
        String text = com.google.gson.JsonParser.parseString(r.body).getAsJsonObject().get("text").getAsString();
        String source = text.matches("(?s).*\\p{IsHangul}.*") ? "ko" : text.matches("(?s).*[\\p{IsHiragana}\\p{IsKatakana}].*") ? "ja"
                : text.matches("(?s).*\\p{IsHan}.*") ? "zh" : "en";
        JsonObject translated = new JsonObject();
        translated.addProperty("translatedText", "[" + r.query.getOrDefault("target", "en") + "] " + text);
        translated.addProperty("detectedSourceLanguage", source);
        JsonObject reply = new JsonObject();
        reply.add("translateText", translated);
        return Http.ok(reply);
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
