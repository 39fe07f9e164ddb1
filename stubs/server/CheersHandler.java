package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Date;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the teachers' cheers.
 * POST v1/teachers/cheers/ (body: teacher, the writer's name as shown; message, the cheer) keeps
 * the cheer with its sender and answers it; Store.cheers holds them, oldest first.
 */
final class CheersHandler {

    private final Store store;

    CheersHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("POST", "v1/teachers/cheers/", true, this::send);
    }

    private Http.Reply send(Http.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String message = JoinHandler.text(body, "message");
        String teacher = JoinHandler.text(body, "teacher");
        if (message == null || teacher == null) {
            return Http.error(400, "invalid", "teacher and message are required");
        }
        JsonObject cheer = new JsonObject();
        synchronized (store) {
            cheer.addProperty("id", store.cheers.size() + 1);
            cheer.addProperty("user", r.account.id);
            cheer.addProperty("teacher", teacher);
            cheer.addProperty("message", message);
            cheer.addProperty("created", Http.time(new Date()));
            store.cheers.add(cheer);
        }
        return Http.json(201, cheer);
    }
}
