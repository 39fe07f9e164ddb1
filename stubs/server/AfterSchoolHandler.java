package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the after-school
 * catalogue that an education topic's writer loads teaching material from (seed it with
 * Store.addCourse, addProgram, addMaterial), and each user's favourite programs.
 * GET v1/afterschool/courses/ gives every course {id, name}; GET
 * v1/afterschool/courses/{id}/programs/ a course's programs {id, name, vendor_name}, and GET
 * v1/afterschool/programs/{id}/materials/ (query q: words of the title or content) a program's
 * materials {id, title, content}, both with page tokens as next and previous. GET
 * v1/me/favorites/programs/ gives the user's favourite programs with their course_id,
 * course_name and vendor_name; POST v1/me/favorites/ {"programs": [ids]} sets them.
 */
final class AfterSchoolHandler {

    private final Store store;

    AfterSchoolHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1/afterschool/courses/", true, r -> {
            JsonArray all = new JsonArray();
            store.courses.forEach(all::add);
            return Http.ok(all);
        });
        server.route("GET", "v1/afterschool/courses/{}/programs/", true, r -> Http.ok(Http.tokenPage(r, of(store.programs, "course_id", r.var(0)))));
        server.route("GET", "v1/afterschool/programs/{}/materials/", true, this::materials);
        server.route("GET", "v1/me/favorites/programs/", true, this::favorites);
        server.route("POST", "v1/me/favorites/", true, this::setFavorites);
    }

    private static List<JsonObject> of(List<JsonObject> items, String key, long id) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : items) {
            if (o.get(key).getAsLong() == id) {
                found.add(o);
            }
        }
        return found;
    }

    private Http.Reply materials(Http.Request r) {
        String q = r.query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : of(store.materials, "program_id", r.var(0))) {
            if ((m.get("title").getAsString() + " " + m.get("content").getAsString()).toLowerCase(Locale.ROOT).contains(q)) {
                found.add(m);
            }
        }
        return Http.ok(Http.tokenPage(r, found));
    }

    private Http.Reply favorites(Http.Request r) {
        JsonArray list = new JsonArray();
        for (long id : store.favoritePrograms.getOrDefault(r.account.id, List.of())) {
            for (JsonObject p : store.programs) {
                if (p.get("id").getAsLong() == id) {
                    JsonObject o = p.deepCopy();
                    JsonObject course = of(store.courses, "id", p.get("course_id").getAsLong()).get(0);
                    o.add("course_name", course.get("name"));
                    list.add(o);
                }
            }
        }
        return Http.ok(list);
    }

    private Http.Reply setFavorites(Http.Request r) {
        JsonElement programs = JsonParser.parseString(r.body).getAsJsonObject().get("programs");
        if (programs == null || !programs.isJsonArray()) {
            return Http.error(400, "programs", "A list of program ids is needed.");
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement id : programs.getAsJsonArray()) {
            if (of(store.programs, "id", id.getAsLong()).isEmpty()) {
                return Http.error(400, "programs", "Unknown program " + id + ".");
            }
            ids.add(id.getAsLong());
        }
        store.favoritePrograms.put(r.account.id, ids);
        return Http.empty(201);
    }
}
