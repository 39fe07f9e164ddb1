package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the classes' attendance
 * books. PUT v1/attendance-books/{class_id}/{year}/{month}/{day}/ (a list of {id: child, attendance:
 * {status, in_time, out_time, description}}; the class's staff only) stores a day's records and
 * answers the class's statuses of that day; GET v1/centers/{center_id}/attendance-books/classes/{class_id}/
 * and .../classes/ (query month_attended yyyy-MM) give each child of the class (or centre) with its
 * records and counts of the month, or with query date_attended (yyyy-MM-dd) its record of that day; .../day-list gives, per day of the month, whether it has records.
 * The keypad (simple) attendance, for the class's staff: GET v1/centers/{center_id}/classes/simple-attendance-books/headcount/
 * (query month_attended yyyy-MM) gives the caller's classes with the count of their keypad book's children;
 * GET v1/centers/{center_id}/simple-attendances/classes/{class_id}/ (query date_attended yyyy-MM-dd) the book's children, each
 * with its records of the day; PUT the same path (a list of SimpleAttendance) writes each child's record of its day (one a
 * child and day) and answers them; POST .../delete/ ([{id}]) drops records; POST .../all-present/ ({date_attended}) marks each
 * child without a record present (in_time now), .../dismissal/ ends the day: out_time now for those present, absence for those
 * without a record; GET .../statistics/ (query month_attended) the book's children with their records (as the manual book's,
 * day of month) and counts. GET v1/centers/{center_id}/children/{child_id}/simple-attendances/ (query month_attended, to_class;
 * for the child's parent too) the child's records of the month. GET, PUT ({children: ids}) and DELETE
 * v1/centers/{center_id}/simple-attendance-books/{class_id}/{year}/{month}/ read, write and drop the month's keypad book: a month
 * whose book is written lists its children, any other month every child of the class. GET and POST ({keypad_push_mode,
 * attended_push_mode, dismissed_push_mode}) v1/centers/{center_id}/classes/{class_id}/push-options/ the class's keypad pushes.
 * A child's absence alarm: GET v1/centers/{center_id}/children/{child_id}/absent-alarm-time/ ({enabled, alarm_time}; off until set),
 * POST the same path sets the fields that the body gives (the child's parent, or the staff of its classes). GET v1/attendance/records/ lists a day's records that
 * want times or a signature (below). POST v1/attendance/records/request_time/ and
 * request_sign/ (query class_id, date, child_id; the class's staff) ask the child's parent for the day's in and out
 * times or signature: the request is kept as a Store post of board "attendance-request" (title time or sign,
 * content the date). POST v1/attendance/records/sign_all/ (query class_id, date; body {signature: an upload's image};
 * the class's staff) signs each record of the day that has times and no signature, and answers those records. POST v1/attendance-books/ ({attend_class, date_month, children: ids}) writes a month's book of
 * a class, PUT v1/attendance-books/{class_id}/{year}/{month}/ sets its children, DELETE drops it; a month whose book
 * is written lists its children, any other month every child of the class. POST v1/centers/{center_id}/center-token
 * (the centre's staff) gives a new token of the centre for its QR and keypad attendance codes, valid for expires_in seconds.
 * <p>For a parent: GET v1/centers/{center_id}/attendances/ (query child_id, month yyyyMM) gives the child's records of the
 * month; PUT v1/attendance-books/{class_id}/{year}/{month}/{day}/{child_id}/ sets the fields that the body gives on the
 * child's record of a day that the class's staff wrote (404 for none). POST v1/centers/{center_id}/adjustment-requests/
 * (an AttendanceAdjustFormModel of the parent's child: 400 duplicated for a second one of a day) asks the centre to adjust
 * a day's attendance; GET .../adjustment-requests/last/ (query child_id) gives the child's latest (404 for none).
 * GET/POST ({alarm_time}) v1/centers/{center_id}/absent-alarm-time/ (the centre's staff): the centre's absence notice time.
 */
final class AttendanceHandler {

    private final Store store;
    /** "classId/yyyy-MM" -> day -> child -> attendance. */
    private final Map<String, Map<Integer, Map<Long, JsonObject>>> books;
    /** The absence alarm of each child, by child id. */
    private final Map<Long, JsonObject> absentAlarms;
    private long nextKeypadId = 1;

    AttendanceHandler(Store store) {
        this.store = store;
        this.books = store.attendanceBooks;
        this.absentAlarms = store.absentAlarms;
    }

    void register(Server server) {
        server.route("PUT", "v1/attendance-books/{}/{}/{}/{}/", true, this::check);
        server.route("PUT", "v1/attendance-books/{}/{}/{}/{}/{}/", true, this::parentCheck);
        server.route("GET", "v1/centers/{}/attendances/", true, this::childMonth);
        server.route("GET", "v1/centers/{}/adjustment-requests/last/", true, this::lastAdjustment);
        server.route("POST", "v1/centers/{}/adjustment-requests/", true, this::requestAdjustment);
        server.route("GET", "v1/centers/{}/absent-alarm-time/", true, r -> centerAbsentAlarm(r, false));
        server.route("POST", "v1/centers/{}/absent-alarm-time/", true, r -> centerAbsentAlarm(r, true));
        server.route("POST", "v1/attendance-books/", true, r -> writeBook(r, 0, null));
        server.route("PUT", "v1/attendance-books/{}/{}/{}/", true, r -> writeBook(r, r.var(0), r.vars[1] + "-" + pad(r.vars[2])));
        server.route("DELETE", "v1/attendance-books/{}/{}/{}/", true, r -> writeBook(r, r.var(0), r.vars[1] + "-" + pad(r.vars[2])));
        server.route("GET", "v1/centers/{}/attendance-books/classes/day-list/", true, r -> dayList(r, 0));
        server.route("GET", "v1/centers/{}/attendance-books/classes/{}/day-list/", true, r -> dayList(r, r.var(1)));
        server.route("GET", "v1/centers/{}/attendance-books/classes/", true, r -> month(r, 0));
        server.route("GET", "v1/centers/{}/attendance-books/classes/{}/", true, r -> month(r, r.var(1)));
        server.route("GET", "v1/centers/{}/attendance-books/classes/children/statistics/", true, r -> statistics(r, 0));
        server.route("GET", "v1/centers/{}/attendance-books/classes/{}/children/statistics/", true, r -> statistics(r, r.var(1)));
        server.route("GET", "v1/centers/{}/classes/simple-attendance-books/headcount/", true, this::headcount);
        server.route("GET", "v1/centers/{}/simple-attendances/classes/{}/", true, this::simpleClass);
        server.route("PUT", "v1/centers/{}/simple-attendances/classes/{}/", true, this::keypadWrite);
        server.route("POST", "v1/centers/{}/simple-attendances/classes/{}/delete/", true, this::keypadDelete);
        server.route("GET", "v1/centers/{}/simple-attendances/classes/{}/statistics/", true, this::keypadStatistics);
        server.route("POST", "v1/centers/{}/simple-attendances/classes/{}/{}/", true, this::keypadAll);
        server.route("GET", "v1/centers/{}/children/{}/simple-attendances/", true, this::keypadChildMonth);
        for (String method : new String[]{"GET", "PUT", "DELETE"}) {
            server.route(method, "v1/centers/{}/simple-attendance-books/{}/{}/{}/", true, this::keypadBook);
        }
        server.route("GET", "v1/centers/{}/classes/{}/push-options/", true, this::pushOptions);
        server.route("POST", "v1/centers/{}/classes/{}/push-options/", true, this::pushOptions);
        server.route("GET", "v1/centers/{}/children/{}/absent-alarm-time/", true, r -> absentAlarm(r, false));
        server.route("POST", "v1/centers/{}/children/{}/absent-alarm-time/", true, r -> absentAlarm(r, true));
        server.route("GET", "v1/attendance/records/", true, this::requestList);
        server.route("POST", "v1/attendance/records/request_time/", true, r -> request(r, "time"));
        server.route("POST", "v1/attendance/records/request_sign/", true, r -> request(r, "sign"));
        server.route("POST", "v1/attendance/records/sign_all/", true, this::signAll);
        server.route("POST", "v1/centers/{}/center-token", true, this::centerToken);
    }

    /** Writes (or, for DELETE, drops) the month book of a class: a POST names its class and month in the body. */
    private Http.Reply writeBook(Http.Request r, long classId, String month) {
        JsonObject body = r.method.equals("DELETE") ? new JsonObject() : JsonParser.parseString(r.body).getAsJsonObject();
        if (month == null) {
            classId = body.get("attend_class").getAsLong();
            month = body.get("date_month").getAsString();
        }
        Store.ClassRoom k = store.classes.get(classId);
        if (k == null) {
            return Http.notFound();
        }
        if (!store.isStaffOf(r.account, k)) {
            return Http.forbidden();
        }
        String key = k.id + "/" + month;
        if (r.method.equals("DELETE")) {
            store.attendanceMembers.remove(key);
            books.remove(key);
            return Http.empty(204);
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("children")) {
            if (!childrenOf(k).contains(e.getAsLong())) {
                return Http.error(400, "invalid_child", "child " + e.getAsLong() + " is not in the class");
            }
            if (!ids.contains(e.getAsLong())) {
                ids.add(e.getAsLong());
            }
        }
        store.attendanceMembers.put(key, ids);
        JsonObject o = new JsonObject();
        o.addProperty("attend_class", k.id);
        o.addProperty("date_month", month);
        JsonArray children = new JsonArray();
        ids.forEach(id -> children.add(memberJson(id)));
        o.add("children", children);
        return Http.ok(o);
    }

    private Http.Reply request(Http.Request r, String what) {
        Store.ClassRoom k = store.classes.get(r.longQuery("class_id"));
        Store.Child c = store.children.get(r.longQuery("child_id"));
        if (k == null || c == null) {
            return Http.notFound();
        }
        if (!store.isStaffOf(r.account, k)) {
            return Http.forbidden();
        }
        JsonObject o = new JsonObject();
        JsonArray invalid = new JsonArray();
        if (childrenOf(k).contains(c.id)) {
            store.post("attendance-request", r.account, store.centers.get(k.centerId), k, c, what, r.query.get("date"));
        } else {
            invalid.add(c.id);
        }
        o.add("invalid_child_ids", invalid);
        return Http.ok(o);
    }

    /** The staff's one signature (by access key) on the day's records that have times and no signature. */
    private Http.Reply signAll(Http.Request r) {
        Store.ClassRoom k = store.classes.get(r.longQuery("class_id"));
        String date = r.query.getOrDefault("date", "");
        if (k == null || date.length() != 10) {
            return Http.notFound();
        }
        if (!store.isStaffOf(r.account, k)) {
            return Http.forbidden();
        }
        JsonElement sign = JsonParser.parseString(r.body).getAsJsonObject().get("signature");
        JsonElement key = sign != null && sign.isJsonObject() ? sign.getAsJsonObject().get("access_key") : null;
        if (key == null || key.isJsonNull() || !store.kageImages.containsKey(key.getAsString())) {
            return Http.error(400, "invalid_image", "The signature was not uploaded.");
        }
        JsonObject signature = store.kageImages.get(key.getAsString()).deepCopy();
        signature.addProperty("access_key", key.getAsString());
        JsonObject signedBy = new JsonObject();
        signedBy.addProperty("id", r.account.id);
        signedBy.addProperty("name", r.account.name);
        JsonArray out = new JsonArray();
        books.getOrDefault(k.id + "/" + date.substring(0, 7), Map.of()).getOrDefault(Integer.parseInt(date.substring(8)), Map.of())
                .forEach((childId, a) -> {
                    boolean timed = a.has("in_time") && !a.get("in_time").isJsonNull();
                    if (timed && (!a.has("signature") || a.get("signature").isJsonNull())) {
                        a.add("signature", signature.deepCopy());
                        a.add("signed_by", signedBy);
                        out.add(a);
                    }
                });
        return Http.ok(out);
    }

    /**
     * The class's records of a day (query class_id, date yyyy-MM-dd), each with its child: those without times
     * (time__isnull True), or with times and, for signature__isnull True, without a signature; for the class's staff.
     */
    private Http.Reply requestList(Http.Request r) {
        Store.ClassRoom k = store.classes.get(r.longQuery("class_id"));
        String date = r.query.getOrDefault("date", "");
        if (k == null || date.length() != 10) {
            return Http.notFound();
        }
        if (!store.isStaffOf(r.account, k)) {
            return Http.forbidden();
        }
        boolean noTime = "True".equals(r.query.get("time__isnull"));
        boolean noSign = "True".equals(r.query.get("signature__isnull"));
        List<JsonObject> out = new ArrayList<>();
        books.getOrDefault(k.id + "/" + date.substring(0, 7), Map.of()).getOrDefault(Integer.parseInt(date.substring(8)), Map.of())
                .forEach((childId, a) -> {
                    boolean timed = a.has("in_time") && !a.get("in_time").isJsonNull();
                    boolean signed = a.has("signature") && !a.get("signature").isJsonNull();
                    if (noTime ? !timed : timed && !(noSign && signed)) {
                        JsonObject o = a.deepCopy();
                        o.add("child", memberJson(childId));
                        out.add(o);
                    }
                });
        return Http.ok(Http.page(r, out));
    }

    /** The child's records of a month (yyyyMM), for its parent. */
    private Http.Reply childMonth(Http.Request r) {
        Store.Child c = store.children.get(r.longQuery("child_id"));
        if (c == null) {
            return Http.notFound();
        }
        if (!store.canSee(r.account, c)) {
            return Http.forbidden();
        }
        String month = r.query.getOrDefault("month", "");
        month = month.length() == 6 ? month.substring(0, 4) + "-" + month.substring(4) : month;
        JsonArray out = new JsonArray();
        for (Store.ClassRoom k : store.classes.values()) {
            if (k.centerId == r.var(0) && childrenOf(k).contains(c.id)) {
                books.getOrDefault(k.id + "/" + month, Map.of()).values().forEach(day -> {
                    if (day.containsKey(c.id)) {
                        out.add(day.get(c.id));
                    }
                });
            }
        }
        return Http.ok(out);
    }

    /** A parent's fields (times, signature) on the child's record of a day. */
    private Http.Reply parentCheck(Http.Request r) {
        Store.ClassRoom k = store.classes.get(r.var(0));
        Store.Child c = store.children.get(r.var(4));
        if (k == null || c == null) {
            return Http.notFound();
        }
        if (c.parentId != r.account.id || !childrenOf(k).contains(c.id)) {
            return Http.forbidden();
        }
        JsonObject record = books.getOrDefault(k.id + "/" + r.vars[1] + "-" + pad(r.vars[2]), Map.of())
                .getOrDefault(Integer.parseInt(r.vars[3]), Map.of()).get(c.id);
        if (record == null) {
            return Http.notFound();
        }
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(r.body).getAsJsonObject().entrySet()) {
            if (!e.getKey().equals("date_attended")) {
                record.add(e.getKey(), e.getValue());
            }
        }
        JsonObject o = memberJson(c.id);
        o.add("attendance", record);
        return Http.ok(o);
    }

    private Http.Reply lastAdjustment(Http.Request r) {
        Store.Child c = store.children.get(r.longQuery("child_id"));
        if (c == null) {
            return Http.notFound();
        }
        if (!store.canSee(r.account, c)) {
            return Http.forbidden();
        }
        JsonObject last = null;
        for (JsonObject a : store.adjustmentRequests) {
            if (a.get("center_id").getAsLong() == r.var(0) && a.get("child").getAsLong() == c.id) {
                last = a;
            }
        }
        return last == null ? Http.notFound() : Http.ok(last);
    }

    private Http.Reply requestAdjustment(Http.Request r) {
        JsonObject form = JsonParser.parseString(r.body).getAsJsonObject();
        Store.Child c = store.children.get(form.get("child").getAsLong());
        if (c == null) {
            return Http.notFound();
        }
        if (c.parentId != r.account.id) {
            return Http.forbidden();
        }
        for (JsonObject a : store.adjustmentRequests) {
            if (a.get("child").getAsLong() == c.id && a.get("date_adjusted").equals(form.get("date_adjusted"))) {
                return Http.error(400, "duplicated", "The day already has an adjustment request.");
            }
        }
        form.addProperty("id", store.adjustmentRequests.size() + 1);
        form.addProperty("center_id", r.var(0));
        form.addProperty("author_name", r.account.name);
        store.adjustmentRequests.add(form);
        return Http.json(201, form);
    }

    private Http.Reply centerAbsentAlarm(Http.Request r, boolean set) {
        Store.Center center = store.centers.get(r.var(0));
        if (center == null) {
            return Http.notFound();
        }
        boolean staff = store.isDirector(r.account, center.id);
        for (Store.ClassRoom k : store.classesOf(center.id)) {
            staff |= store.isStaffOf(r.account, k);
        }
        if (!staff) {
            return Http.forbidden();
        }
        if (set) {
            center.absentAlarmTime = JsonParser.parseString(r.body).getAsJsonObject().get("alarm_time").getAsString();
        }
        JsonObject o = new JsonObject();
        o.addProperty("alarm_time", center.absentAlarmTime);
        return Http.ok(o);
    }

    private Http.Reply absentAlarm(Http.Request r, boolean set) {
        Store.Child c = store.children.get(r.var(1));
        if (c == null) {
            return Http.notFound();
        }
        if (!store.canSee(r.account, c)) {
            return Http.forbidden();
        }
        JsonObject alarm = absentAlarms.computeIfAbsent(c.id, id -> {
            JsonObject o = new JsonObject();
            o.addProperty("enabled", false);
            return o;
        });
        if (set) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(r.body).getAsJsonObject().entrySet()) {
                alarm.add(e.getKey(), e.getValue());
            }
        }
        return Http.ok(alarm);
    }

    private Http.Reply headcount(Http.Request r) {
        JsonArray out = new JsonArray();
        for (Store.ClassRoom k : classesOf(r, 0)) {
            JsonObject o = new JsonObject();
            o.addProperty("class_id", k.id);
            o.addProperty("class_name", k.name);
            o.addProperty("month_attended", r.query.get("month_attended"));
            o.addProperty("headcount", keypadMembers(k, r.query.getOrDefault("month_attended", "")).size());
            out.add(o);
        }
        return Http.ok(out);
    }

    private Http.Reply simpleClass(Http.Request r) {
        return keypad(r, k -> keypadDay(k, r.query.getOrDefault("date_attended", "")));
    }

    /** The work on the path's class (the path's second id) of the path's centre, for the class's staff. */
    private Http.Reply keypad(Http.Request r, Function<Store.ClassRoom, Http.Reply> work) {
        Store.ClassRoom k = store.classes.get(r.var(1));
        if (k == null || k.centerId != r.var(0)) {
            return Http.notFound();
        }
        return store.isStaffOf(r.account, k) ? work.apply(k) : Http.forbidden();
    }

    /** The children of the class's keypad book of the month (yyyy-MM): those written, else every child of the class. */
    private List<Long> keypadMembers(Store.ClassRoom k, String month) {
        return store.simpleAttendanceMembers.getOrDefault(k.id + "/" + month, childrenOf(k));
    }

    /** The class's keypad records of the child whose date (yyyy-MM-dd) starts with the prefix: a day, a month or "" for all. */
    private List<JsonObject> keypadRecords(long classId, long childId, String prefix) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.simpleAttendances) {
            if (a.get("class_id").getAsLong() == classId && a.get("child_id").getAsLong() == childId
                    && a.get("date_attended").getAsString().startsWith(prefix)) {
                list.add(a);
            }
        }
        return list;
    }

    /** A new keypad record of the child's day, kept. */
    private JsonObject keypadRecord(Store.ClassRoom k, long childId, String date) {
        JsonObject a = new JsonObject();
        a.addProperty("id", nextKeypadId++);
        a.addProperty("child_id", childId);
        a.addProperty("class_id", k.id);
        a.addProperty("date_attended", date);
        store.simpleAttendances.add(a);
        return a;
    }

    /** The child as the app's SimpleAttendanceStatus, with these records. */
    private JsonObject keypadChild(long childId, List<JsonObject> records) {
        Store.Child c = store.children.get(childId);
        Store.Account parent = store.accounts.get(c.parentId);
        String phone = parent == null || parent.phone == null ? "" : parent.phone.replaceAll("\\D", "");
        JsonObject o = new JsonObject();
        o.addProperty("child_id", childId);
        o.addProperty("name", c.name);
        o.addProperty("phone_last_digits", phone.substring(Math.max(0, phone.length() - 4)));
        JsonArray list = new JsonArray();
        records.forEach(list::add);
        o.add("attendances", list);
        return o;
    }

    /** The child as the app's SimpleAttendanceMemberDetail: its records of the month (their day of month as the manual book's) and counts. */
    private JsonObject keypadMonth(Store.ClassRoom k, long childId, String month) {
        JsonObject o = keypadChild(childId, List.of());
        JsonArray days = new JsonArray();
        int present = 0;
        int absent = 0;
        for (JsonObject a : keypadRecords(k.id, childId, month)) {
            JsonObject day = a.deepCopy();
            day.addProperty("date_attended", Integer.parseInt(a.get("date_attended").getAsString().substring(8, 10)));
            days.add(day);
            present += "present".equals(JoinHandler.text(a, "status")) ? 1 : 0;
            absent += "absence".equals(JoinHandler.text(a, "status")) ? 1 : 0;
        }
        o.add("attendances", days);
        o.addProperty("present_count", present);
        o.addProperty("absence_count", absent);
        return o;
    }

    /** The book's children of the day's month, each with its records of the day. */
    private Http.Reply keypadDay(Store.ClassRoom k, String date) {
        JsonArray out = new JsonArray();
        for (long childId : keypadMembers(k, date.length() >= 7 ? date.substring(0, 7) : date)) {
            out.add(keypadChild(childId, keypadRecords(k.id, childId, date)));
        }
        return Http.ok(out);
    }

    /** Sets the fields of each SimpleAttendance of the body on its child's record of its day, a new record if it has none. */
    private Http.Reply keypadWrite(Http.Request r) {
        return keypad(r, k -> {
            JsonArray saved = new JsonArray();
            for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                long childId = in.get("child_id").getAsLong();
                String date = JoinHandler.text(in, "date_attended");
                if (!childrenOf(k).contains(childId) || date == null || date.length() != 10) {
                    return Http.error(400, "invalid", "child " + childId + " on " + date + " is not in the class's book");
                }
                List<JsonObject> day = keypadRecords(k.id, childId, date);
                JsonObject record = day.isEmpty() ? keypadRecord(k, childId, date) : day.get(0);
                for (String field : new String[]{"status", "in_time", "out_time", "in_time_source", "out_time_source", "description"}) {
                    record.add(field, in.has(field) ? in.get(field) : JsonNull.INSTANCE);
                }
                saved.add(record);
            }
            return Http.ok(saved);
        });
    }

    private Http.Reply keypadDelete(Http.Request r) {
        return keypad(r, k -> {
            for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) {
                long id = e.getAsJsonObject().get("id").getAsLong();
                store.simpleAttendances.removeIf(a -> a.get("id").getAsLong() == id && a.get("class_id").getAsLong() == k.id);
            }
            return Http.empty(204);
        });
    }

    /** The whole class's day at once: all-present, or dismissal (the class ends); answers the day as GET does. */
    private Http.Reply keypadAll(Http.Request r) {
        return keypad(r, k -> {
            boolean present = r.vars[2].equals("all-present");
            if (!present && !r.vars[2].equals("dismissal")) {
                return Http.notFound();
            }
            String date = JoinHandler.text(JsonParser.parseString(r.body).getAsJsonObject(), "date_attended");
            if (date == null || date.length() != 10) {
                return Http.error(400, "invalid_date", "date_attended is required.");
            }
            String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
            for (long childId : keypadMembers(k, date.substring(0, 7))) {
                List<JsonObject> day = keypadRecords(k.id, childId, date);
                if (day.isEmpty()) {
                    JsonObject a = keypadRecord(k, childId, date);
                    a.addProperty("status", present ? "present" : "absence");
                    if (present) {
                        a.addProperty("in_time", now);
                        a.addProperty("in_time_source", 1);
                    }
                } else if (!present && "present".equals(JoinHandler.text(day.get(0), "status")) && JoinHandler.text(day.get(0), "out_time") == null) {
                    day.get(0).addProperty("out_time", now);
                    day.get(0).addProperty("out_time_source", 1);
                }
            }
            return keypadDay(k, date);
        });
    }

    /** The book's children of the month (query month_attended) with their records and counts, and the class's totals. */
    private Http.Reply keypadStatistics(Http.Request r) {
        return keypad(r, k -> {
            String month = r.query.getOrDefault("month_attended", "");
            JsonArray children = new JsonArray();
            int present = 0;
            int absent = 0;
            for (long childId : keypadMembers(k, month)) {
                JsonObject o = keypadMonth(k, childId, month);
                present += o.get("present_count").getAsInt();
                absent += o.get("absence_count").getAsInt();
                children.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", children.size());
            o.addProperty("totalPresent", present);
            o.addProperty("totalAbsence", absent);
            o.add("children", children);
            return Http.ok(o);
        });
    }

    /** A child's keypad records of the month (query month_attended, to_class: its class), for its parent and the class's staff. */
    private Http.Reply keypadChildMonth(Http.Request r) {
        Store.Child c = store.children.get(r.var(1));
        Store.ClassRoom k = store.classes.get(r.longQuery("to_class"));
        if (c == null || k == null || k.centerId != r.var(0) || !childrenOf(k).contains(c.id)) {
            return Http.notFound();
        }
        if (!store.canSee(r.account, c)) {
            return Http.forbidden();
        }
        return Http.ok(keypadChild(c.id, keypadRecords(k.id, c.id, r.query.getOrDefault("month_attended", ""))));
    }

    /** The class's keypad book of the path's year and month: GET reads it, PUT ({children: ids}) writes it, DELETE drops it. */
    private Http.Reply keypadBook(Http.Request r) {
        return keypad(r, k -> {
            String month = r.vars[2] + "-" + pad(r.vars[3]);
            String key = k.id + "/" + month;
            if (r.method.equals("DELETE")) {
                store.simpleAttendanceMembers.remove(key);
                return Http.empty(204);
            }
            if (r.method.equals("PUT")) {
                List<Long> ids = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(r.body).getAsJsonObject().getAsJsonArray("children")) {
                    if (!childrenOf(k).contains(e.getAsLong())) {
                        return Http.error(400, "invalid_child", "child " + e.getAsLong() + " is not in the class");
                    }
                    if (!ids.contains(e.getAsLong())) {
                        ids.add(e.getAsLong());
                    }
                }
                store.simpleAttendanceMembers.put(key, ids);
            }
            JsonObject o = new JsonObject();
            o.addProperty("date_month", month);
            o.addProperty("attend_class", k.id);
            JsonArray children = new JsonArray();
            keypadMembers(k, month).forEach(id -> children.add(keypadMonth(k, id, month)));
            o.add("children", children);
            return Http.ok(o);
        });
    }

    /** The class's keypad push switches, all off until set; POST sets those that the body gives. */
    private Http.Reply pushOptions(Http.Request r) {
        return keypad(r, k -> {
            JsonObject o = store.simplePushOptions.computeIfAbsent(k.id, id -> {
                JsonObject off = new JsonObject();
                off.addProperty("id", id);
                for (String mode : new String[]{"keypad_push_mode", "attended_push_mode", "dismissed_push_mode"}) {
                    off.addProperty(mode, false);
                }
                return off;
            });
            if (r.method.equals("POST")) {
                JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
                for (String mode : new String[]{"keypad_push_mode", "attended_push_mode", "dismissed_push_mode"}) {
                    if (in.has(mode)) {
                        o.add(mode, in.get(mode));
                    }
                }
            }
            return Http.ok(o);
        });
    }

    private Http.Reply check(Http.Request r) {
        Store.ClassRoom k = store.classes.get(r.var(0));
        if (k == null) {
            return Http.notFound();
        }
        if (!store.isStaffOf(r.account, k)) {
            return Http.forbidden();
        }
        int day = Integer.parseInt(r.vars[3]);
        Map<Long, JsonObject> records = books.computeIfAbsent(k.id + "/" + r.vars[1] + "-" + pad(r.vars[2]), m -> new TreeMap<>())
                .computeIfAbsent(day, d -> new TreeMap<>());
        for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) {
            JsonObject status = e.getAsJsonObject();
            long childId = status.get("id").getAsLong();
            if (!childrenOf(k).contains(childId)) {
                return Http.error(400, "invalid_child", "child " + childId + " is not in the class");
            }
            JsonObject attendance = status.has("attendance") && status.get("attendance").isJsonObject()
                    ? status.getAsJsonObject("attendance") : new JsonObject();
            attendance.addProperty("date_attended", day);
            records.put(childId, attendance);
        }
        JsonArray out = new JsonArray();
        for (long childId : childrenOf(k)) {
            JsonObject o = memberJson(childId);
            if (records.containsKey(childId)) {
                o.add("attendance", records.get(childId));
            }
            out.add(o);
        }
        return Http.ok(out);
    }

    private Http.Reply month(Http.Request r, long classId) {
        if (r.query.containsKey("date_attended")) {
            return day(r, classId, r.query.get("date_attended"));
        }
        JsonArray out = new JsonArray();
        monthMembers(r, classId).forEach(out::add);
        return Http.ok(out);
    }

    /** A page of the month's children with their counts; the app's AttendanceStatistics reads the list as "result". */
    private Http.Reply statistics(Http.Request r, long classId) {
        JsonObject page = Http.page(r, monthMembers(r, classId));
        page.add("result", page.remove("results"));
        return Http.ok(page);
    }

    /** Each child of the class (or centre) with its records and counts of the month (query month_attended). */
    private List<JsonObject> monthMembers(Http.Request r, long classId) {
        String month = r.query.getOrDefault("month_attended", "");
        List<JsonObject> out = new ArrayList<>();
        for (Store.ClassRoom k : classesOf(r, classId)) {
            Map<Integer, Map<Long, JsonObject>> book = books.getOrDefault(k.id + "/" + month, Map.of());
            for (long childId : store.attendanceMembers.getOrDefault(k.id + "/" + month, childrenOf(k))) {
                JsonObject o = memberJson(childId);
                JsonArray attendances = new JsonArray();
                int present = 0;
                int absent = 0;
                for (Map<Long, JsonObject> day : book.values()) {
                    JsonObject a = day.get(childId);
                    if (a == null) {
                        continue;
                    }
                    attendances.add(a);
                    String status = a.has("status") && !a.get("status").isJsonNull() ? a.get("status").getAsString() : "";
                    if ("absence".equals(status)) {
                        absent++;
                    } else if (!status.isEmpty()) {
                        present++;
                    }
                }
                o.add("attendances", attendances);
                o.addProperty("present_count", present);
                o.addProperty("absence_count", absent);
                o.addProperty("attendance_count", present);
                out.add(o);
            }
        }
        return out;
    }

    /** Each child of the class (or centre) with its record of the day (yyyy-MM-dd), if it has one. */
    private Http.Reply day(Http.Request r, long classId, String date) {
        JsonArray out = new JsonArray();
        for (Store.ClassRoom k : classesOf(r, classId)) {
            Map<Long, JsonObject> records = books.getOrDefault(k.id + "/" + date.substring(0, 7), Map.of())
                    .getOrDefault(Integer.parseInt(date.substring(8, 10)), Map.of());
            for (long childId : childrenOf(k)) {
                JsonObject o = memberJson(childId);
                if (records.containsKey(childId)) {
                    o.add("attendance", records.get(childId));
                }
                out.add(o);
            }
        }
        return Http.ok(out);
    }

    private Http.Reply dayList(Http.Request r, long classId) {
        String month = r.query.getOrDefault("month_attended", "");
        JsonObject out = new JsonObject();
        for (Store.ClassRoom k : classesOf(r, classId)) {
            books.getOrDefault(k.id + "/" + month, Map.of()).forEach((day, records) -> {
                JsonObject check = new JsonObject();
                check.addProperty("has_content", !records.isEmpty()
                        || out.has(String.valueOf(day)) && out.getAsJsonObject(String.valueOf(day)).get("has_content").getAsBoolean());
                out.add(String.valueOf(day), check);
            });
        }
        return Http.ok(out);
    }

    /** The class, or every class of the centre for 0, that the caller is staff of. */
    private List<Store.ClassRoom> classesOf(Http.Request r, long classId) {
        List<Store.ClassRoom> list = new ArrayList<>();
        for (Store.ClassRoom k : store.classes.values()) {
            if (k.centerId == r.var(0) && (classId == 0 || k.id == classId) && store.isStaffOf(r.account, k)) {
                list.add(k);
            }
        }
        return list;
    }

    private List<Long> childrenOf(Store.ClassRoom k) {
        List<Long> ids = new ArrayList<>();
        for (Store.Enrollment e : store.enrollments.values()) {
            if (e.approved && e.classId == k.id) {
                ids.add(e.childId);
            }
        }
        return ids;
    }

    private JsonObject memberJson(long childId) {
        Store.Child c = store.children.get(childId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("date_birth", c.birth);
        Store.Account parent = store.accounts.get(c.parentId);
        o.addProperty("parent_name", parent == null ? "" : parent.name);
        return o;
    }

    private static String pad(String month) {
        return month.length() == 1 ? "0" + month : month;
    }

    /** A new attendance token of the centre, for its staff. */
    private Http.Reply centerToken(Http.Request r) {
        long centerId = r.var(0);
        if (!store.centers.containsKey(centerId)) {
            return Http.notFound();
        }
        boolean staff = store.isDirector(r.account, centerId);
        for (Store.ClassRoom k : store.classesOf(centerId)) {
            staff |= store.isStaffOf(r.account, k);
        }
        if (!staff) {
            return Http.forbidden();
        }
        JsonObject token = new JsonObject();
        token.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("timestamp", Http.time(new Date()));
        token.addProperty("expires_in", 180);
        return Http.ok(token);
    }
}
