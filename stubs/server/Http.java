package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the request and reply
 * that the stand-in server's handlers exchange, and the JSON shapes that several areas share.
 */
final class Http {

    private Http() {
    }

    /** One request as the router hands it to a handler. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;
        /** The body's bytes as sent (a multipart upload's file). */
        byte[] raw = new byte[0];
        final Map<String, String> headers;
        /** The path's {} segments, in order. */
        String[] vars = new String[0];
        /** The account of the bearer token, set for routes that need one. */
        Store.Account account;

        Request(String method, String path, Map<String, String> query, Map<String, String> form,
                String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.headers = headers;
        }

        long var(int i) {
            return Long.parseLong(vars[i]);
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** A positive number from the header, or -1. */
        long headerId(String name) {
            try {
                String v = header(name);
                return v == null ? -1 : Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        int intQuery(String name, int fallback) {
            try {
                String v = query.get(name);
                return v == null ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        long longQuery(String name) {
            try {
                String v = query.get(name);
                return v == null ? -1 : Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    /** A status with a JSON (or empty) body. */
    static final class Reply {
        final int status;
        final byte[] body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        }

        Reply(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    static Reply json(int status, JsonElement element) {
        return new Reply(status, element.toString());
    }

    static Reply ok(JsonElement element) {
        return json(200, element);
    }

    static Reply empty(int status) {
        return new Reply(status, (String) null);
    }

    /** The API's error body, read by the app as err_code and err_msg. */
    static Reply error(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("err_code", code);
        o.addProperty("err_msg", message);
        return json(status, o);
    }

    static Reply notFound() {
        return error(404, "not_found", "Not found.");
    }

    static Reply forbidden() {
        return error(403, "permission_denied", "You do not have permission to perform this action.");
    }

    /**
     * A page of a list whose next and previous are page numbers, 0 when there is none (the
     * app's CommonListClass), cut by the query's page and page_size.
     */
    static JsonObject page(Request r, List<? extends JsonElement> items) {
        return page(r, items, false);
    }

    /**
     * The same page, with next and previous as page tokens, null when there is none (the app's
     * CommonListClassV2, whose callers send next back as the page parameter).
     */
    static JsonObject tokenPage(Request r, List<? extends JsonElement> items) {
        return page(r, items, true);
    }

    private static JsonObject page(Request r, List<? extends JsonElement> items, boolean tokens) {
        int size = Math.max(1, r.intQuery("page_size", 20));
        int page = Math.max(1, r.intQuery("page", 1));
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        JsonArray results = new JsonArray();
        for (JsonElement e : items.subList(from, to)) {
            results.add(e);
        }
        int next = to < items.size() ? page + 1 : 0;
        int previous = page - 1;
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        if (tokens) {
            o.add("next", next > 0 ? new JsonPrimitive(String.valueOf(next)) : JsonNull.INSTANCE);
            o.add("previous", previous > 0 ? new JsonPrimitive(String.valueOf(previous)) : JsonNull.INSTANCE);
        } else {
            o.addProperty("next", next);
            o.addProperty("previous", previous);
        }
        o.add("results", results);
        return o;
    }

    /** Server times go out in UTC, as the app's date helpers read them. */
    static String time(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    /** Query strings and form bodies: key=value pairs joined by &amp;, percent-decoded. */
    static Map<String, String> decodePairs(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(java.net.URLDecoder.decode(key, StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
