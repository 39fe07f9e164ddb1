package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the video calls of a
 * centre's members. The centre's consultation hours (GET, POST and PUT v1_1/centers/{id}/datacall/setting/;
 * not set until saved: no day chosen; available while today is one of its days and now within its times), the devices that a user's app registered (GET
 * v1/centers/{id}/devices, query user_id), the call check (POST .../datacall/check-call), which
 * keeps each call asked for as a call record, the records of the asking device (GET .../datacall/last/
 * and .../datacall/log/, query device_id), the month's statistic and greeting, and the
 * support chat's member (GET v1/chatbot/member/). The call service itself (ringing, talking) is
 * the calls SDK's, not rebuilt here, so no record gets past "not completed" (status 3).
 */
final class DataCallHandler {

    private final Store store;

    DataCallHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("GET", "v1_1/centers/{}/datacall/setting/", true, r -> member(r, c -> Http.ok(setting(c))));
        server.route("POST", "v1_1/centers/{}/datacall/setting/", true, r -> member(r, c -> save(r, c)));
        server.route("PUT", "v1_1/centers/{}/datacall/setting/{}/", true, r -> member(r, c -> save(r, c)));
        server.route("GET", "v1/centers/{}/devices/", true, r -> member(r, c -> Http.ok(CenterHandler.toArray(devices(r.longQuery("user_id"))))));
        server.route("GET", "v1_1/centers/{}/datacall/check-update/", true, r -> member(r, c -> Http.ok(new JsonObject())));
        server.route("GET", "v1_1/centers/{}/datacall/check/", true, r -> member(r, c -> Http.ok(new JsonObject())));
        server.route("POST", "v1_1/centers/{}/datacall/check-call/", true, r -> member(r, c -> checkCall(r, c)));
        server.route("GET", "v1_1/centers/{}/datacall/last/", true, r -> member(r, c -> Http.ok(CenterHandler.toArray(calls(r, c)))));
        server.route("GET", "v1_1/centers/{}/datacall/log/", true, r -> member(r, c -> Http.ok(Http.tokenPage(r, calls(r, c)))));
        server.route("GET", "v1_1/centers/{}/datacall/statistic/", true, r -> member(r, c -> Http.ok(statistic(c))));
        server.route("GET", "v1_1/centers/{}/datacall/greeting/", true, r -> member(r, c -> Http.ok(greeting(c))));
        server.route("GET", "v1/chatbot/member/", true, r -> Http.ok(chatMember(r.account)));
    }

    private interface CenterWork {
        Http.Reply apply(Store.Center center);
    }

    private Http.Reply member(Http.Request r, CenterWork work) {
        Store.Center c = store.centers.get(r.var(0));
        if (c == null) {
            return Http.notFound();
        }
        if (!store.centerIdsOf(r.account).contains(c.id)) {
            return Http.forbidden();
        }
        return work.apply(c);
    }

    private static final String[] DAYS = {"on_sun", "on_mon", "on_tue", "on_wed", "on_thu", "on_fri", "on_sat"};

    /** The centre's consultation hours, or hours with no day chosen. */
    private JsonObject setting(Store.Center c) {
        JsonObject o = store.consultations.get(c.id);
        if (o == null) {
            o = new JsonObject();
            for (String day : DAYS) {
                o.addProperty(day, false);
            }
            o.addProperty("time_start", "09:00");
            o.addProperty("time_end", "18:00");
            o.addProperty("message", "");
        }
        Calendar now = Calendar.getInstance();
        String time = String.format(java.util.Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        o.addProperty("available", o.get(DAYS[now.get(Calendar.DAY_OF_WEEK) - 1]).getAsBoolean()
                && o.get("time_start").getAsString().compareTo(time) <= 0 && time.compareTo(o.get("time_end").getAsString()) <= 0);
        return o;
    }

    /** Creates or replaces the centre's consultation hours with the body (ConsultationSettingInfo). */
    private Http.Reply save(Http.Request r, Store.Center c) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        in.addProperty("id", c.id);
        if (in.has("emergency_contact_id") && !in.get("emergency_contact_id").isJsonNull()) {
            Store.Account contact = store.accounts.get(in.get("emergency_contact_id").getAsLong());
            in.add("emergency_contact", contact == null ? JsonNull.INSTANCE : store.userJson(contact));
        }
        boolean existed = store.consultations.containsKey(c.id);
        store.consultations.put(c.id, in);
        return Http.json(existed ? 200 : 201, setting(c));
    }

    private List<JsonElement> devices(long userId) {
        List<JsonElement> list = new ArrayList<>();
        store.devices.forEach((id, device) -> {
            if (Long.valueOf(userId).equals(store.deviceOwners.get(id))) {
                list.add(device);
            }
        });
        return list;
    }

    /** A call may always be made here; it is kept as a record of the caller and the callee. */
    private Http.Reply checkCall(Http.Request r, Store.Center c) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        Store.Account callee = store.accounts.get(in.get("callee_user_id").getAsLong());
        if (callee == null) {
            return Http.notFound();
        }
        boolean parentCalls = "parent".equals(r.account.type);
        Store.Account parent = parentCalls ? r.account : callee;
        Store.Account teacher = parentCalls ? callee : r.account;
        JsonElement callerDevice = device(in, "caller_device_id");
        JsonElement calleeDevice = device(in, "callee_device_id");
        Store.Child child = in.has("child_id") && !in.get("child_id").isJsonNull()
                ? store.children.get(in.get("child_id").getAsLong()) : null;
        Store.ClassRoom cls = null;
        if (child != null) {
            for (Store.Enrollment e : store.enrollmentsOf(child.id)) {
                if (store.centerOf(e) == c.id) {
                    cls = store.classes.get(e.classId);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", store.calls.size() + 1);
        o.addProperty("channel", "datacall");
        o.addProperty("center_name", c.name);
        o.addProperty("start_time", Http.time(new Date()));
        o.add("end_time", JsonNull.INSTANCE);
        o.addProperty("status", 3);
        o.addProperty("caller_type", r.account.type);
        o.add("parents_user", store.userJson(parent));
        o.add("parents_device", parentCalls ? callerDevice : calleeDevice);
        o.addProperty("parents_child_name", child == null ? "" : child.name);
        o.addProperty("parents_display_name", parent.name);
        o.add("teacher_user", store.userJson(teacher));
        o.add("teacher_device", parentCalls ? calleeDevice : callerDevice);
        o.addProperty("teacher_user_name", teacher.name);
        o.addProperty("teacher_display_name", teacher.name);
        o.add("child", child == null ? JsonNull.INSTANCE : store.childJson(child, c.id));
        o.addProperty("class_name", cls == null ? "" : cls.name);
        o.add("class_id", cls == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(cls.id));
        store.calls.add(o);
        return Http.ok(new JsonObject());
    }

    private JsonElement device(JsonObject in, String key) {
        if (!in.has(key) || in.get(key).isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        JsonObject d = store.devices.get(in.get(key).getAsString());
        if (d != null) {
            return d;
        }
        JsonObject o = new JsonObject();
        o.addProperty("device_id", in.get(key).getAsString());
        return o;
    }

    /** The centre's call records of the asking device, newest first. */
    private List<JsonElement> calls(Http.Request r, Store.Center c) {
        String deviceId = r.query.getOrDefault("device_id", "");
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject call : store.calls) {
            if (c.name.equals(call.get("center_name").getAsString())
                    && (deviceId.equals(deviceIdOf(call, "parents_device")) || deviceId.equals(deviceIdOf(call, "teacher_device")))) {
                list.add(0, call);
            }
        }
        return list;
    }

    private static String deviceIdOf(JsonObject call, String key) {
        JsonElement d = call.get(key);
        return d != null && d.isJsonObject() && d.getAsJsonObject().has("device_id")
                ? d.getAsJsonObject().get("device_id").getAsString() : null;
    }

    /** The month's use: nothing is spent here, as no call is completed. */
    private JsonObject statistic(Store.Center c) {
        Calendar now = Calendar.getInstance();
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("year_month", now.get(Calendar.YEAR) * 100 + now.get(Calendar.MONTH) + 1);
        o.addProperty("total_usage", 0);
        o.addProperty("total_capacity", 0);
        return o;
    }

    private JsonObject greeting(Store.Center c) {
        JsonObject o = new JsonObject();
        o.addProperty("title", c.name);
        o.addProperty("content", "");
        return o;
    }

    /** The user's member of the support chat, under a hash made here. */
    private JsonObject chatMember(Store.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("service_key", "stand-in");
        o.addProperty("member_id", String.valueOf(a.id));
        o.addProperty("member_hash", Integer.toHexString((a.id + "/" + a.username).hashCode()));
        return o;
    }
}
