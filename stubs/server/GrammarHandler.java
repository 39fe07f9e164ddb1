package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (its grammar-check service can't be had here): POST
 * v1/grammar-checker/ (body: query, the text) answers the text's sentences, each with the words
 * that a short list of common Korean misspellings finds in it (etype spell, input the word as
 * written, output the word corrected); a sentence without one has an empty result.
 */
final class GrammarHandler {

    /** Misspelling -> spelling. */
    private static final Map<String, String> SPELLING = new LinkedHashMap<>();

    static {
        SPELLING.put("몇일", "며칠");
        SPELLING.put("됬", "됐");
        SPELLING.put("금새", "금세");
        SPELLING.put("왠일", "웬일");
        SPELLING.put("어떻해", "어떡해");
    }

    void register(Server server) {
        server.route("POST", "v1/grammar-checker/", true, this::check);
    }

    private Http.Reply check(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String text = body.has("query") ? body.get("query").getAsString() : "";
        JsonArray sentences = new JsonArray();
        for (String sentence : text.split("(?<=[.!?])\\s+|\\n+")) {
            if (sentence.trim().isEmpty()) {
                continue;
            }
            JsonArray result = new JsonArray();
            for (String word : sentence.trim().split("\\s+")) {
                String fixed = word;
                for (Map.Entry<String, String> e : SPELLING.entrySet()) {
                    fixed = fixed.replace(e.getKey(), e.getValue());
                }
                if (!fixed.equals(word)) {
                    JsonObject g = new JsonObject();
                    g.addProperty("etype", "spell");
                    g.addProperty("input", word);
                    g.addProperty("output", fixed);
                    result.add(g);
                }
            }
            JsonObject s = new JsonObject();
            s.addProperty("sentence", sentence);
            s.add("result", result);
            sentences.add(s);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("provider", "stand-in");
        reply.addProperty("version", "1");
        reply.add("sentences", sentences);
        return Http.ok(reply);
    }
}
