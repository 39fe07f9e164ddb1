package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the in-memory data of
 * the stand-in server, with the seed calls that tests and the start runner use and the JSON views
 * of each record in the field names of the app's network models.
 */
public final class Store {

    /** A user: ID and password, and the member type that the app's roles read. */
    public static final class Account {
        public final long id;
        public final String username;
        String password;
        public String name;
        /** admin (a centre's head), teacher, parent, instructor or unknown. */
        public String type;
        public String email;
        public String phone;
        public String countryCode = "kr";
        public boolean subscription;
        /** A tutorial account, logged in by name alone through the trial token. */
        public boolean trial;
        final Date joined = new Date();
        /** Which posts send the user a push message (push_report, push_notice, push_album), all at first. */
        public final JsonObject pushSettings = new JsonObject();
        int failedLogins;
        long blockedUntil;

        Account(long id, String username, String password, String type, String name) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.type = type;
            this.name = name;
            for (String board : new String[]{"push_report", "push_notice", "push_album"}) {
                pushSettings.addProperty(board, true);
            }
        }
    }

    public static final class Center {
        public final long id;
        public final long directorId;
        public String name;
        /** nursery, kindergarten, academy, school, ... as CenterModel names them. */
        public String kind;
        public String phone = "";
        public String countryCode = "kr";
        public String address = "";
        /** The centre's option switches, in CenterOptionModel's names (report, album, ...). */
        public final JsonObject option = new JsonObject();
        /** The tabs of the main screen, as the global settings name them (home, notification, ...). */
        public final List<String> tabs = new ArrayList<>(List.of("home", "notification"));
        /** The link of a tab's menu (MenuModel.link), by tab name. */
        public final Map<String, String> tabLinks = new LinkedHashMap<>();
        /** The photo mall tab's contents (the settings' tab_contents_pod, a PodMenuModel object), or null. */
        public JsonObject podContents;
        /** The centre's office hours, WorkTimeModel objects. */
        public final List<JsonObject> officeHours = new ArrayList<>();
        /** The centre's partners, PartnersModel objects. */
        public final List<JsonObject> partners = new ArrayList<>();
        /** Whether the global settings offer this centre's users the point menu (point_menu.is_active). */
        public boolean pointMenu;
        /** The centre's key in the childcare support system (unique_key), or null. */
        public String uniqueKey;
        /** The automatic attendance partner that the centre chose (its id, or null), its readers (Reader objects) and its children in the childcare support system ({id, key, name, child_id}) (DeviceHandler). */
        public Long attdPartner;
        public final List<JsonObject> readers = new ArrayList<>();
        public final List<JsonObject> careChildren = new ArrayList<>();
        /** The time of day (HH:mm) at which parents hear that their child has not come, for the whole centre (AttendanceHandler). */
        public String absentAlarmTime = "10:30";
        /** The centre's homepage, a CenterHomePage object (url, start_date, end_date), or null for none. */
        public JsonObject homepage;

        Center(long id, long directorId, String name, String kind) {
            this.id = id;
            this.directorId = directorId;
            this.name = name;
            this.kind = kind;
        }
    }

    public static final class ClassRoom {
        public final long id;
        public final long centerId;
        public String name;

        ClassRoom(long id, long centerId, String name) {
            this.id = id;
            this.centerId = centerId;
            this.name = name;
        }
    }

    public static final class Child {
        public final long id;
        public final long parentId;
        public String name;
        public String birth;
        public String gender;
        final Date created = new Date();
        /** The child's attendance tags, the app's Tag objects ({id, code, child}). */
        public final List<JsonObject> tags = new ArrayList<>();

        Child(long id, long parentId, String name, String birth, String gender) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.birth = birth;
            this.gender = gender;
        }
    }

    /** A child in a class. */
    public static final class Enrollment {
        public final long id;
        public final long childId;
        /** The class; the centre's head may move the child to another one. */
        public long classId;
        public boolean approved = true;
        final Date created = new Date();

        Enrollment(long id, long childId, long classId) {
            this.id = id;
            this.childId = childId;
            this.classId = classId;
        }
    }

    /** A teacher in charge of a class. */
    public static final class Employment {
        public final long id;
        public final long teacherId;
        public final long classId;
        public boolean approved = true;

        Employment(long id, long teacherId, long classId) {
            this.id = id;
            this.teacherId = teacherId;
            this.classId = classId;
        }
    }

    /** An after-school activity of a centre, which instructors teach under a contract. */
    public static final class Activity {
        public final long id;
        public final long centerId;
        public String name;

        Activity(long id, long centerId, String name) {
            this.id = id;
            this.centerId = centerId;
            this.name = name;
        }
    }

    /** An instructor's contract for an activity; it waits for the head's approval unless an invitation admitted her. */
    public static final class Contract {
        public final long id;
        public final long activityId;
        public final long instructorId;
        public boolean approved;

        Contract(long id, long activityId, long instructorId) {
            this.id = id;
            this.activityId = activityId;
            this.instructorId = instructorId;
        }
    }

    /** An invitation to a centre's class (or, for an instructor, its activity: classId -1), for the person with the given e-mail or phone. */
    public static final class Invitation {
        public final long id;
        public final long classId;
        long activityId = -1;
        public final long invitedById;
        public final String contact;
        /** parent (a parent's child), teacher or instructor, as the app's invitation_type names them. */
        public final String type;
        final String token;

        Invitation(long id, long classId, long invitedById, String contact, String type) {
            this.id = id;
            this.classId = classId;
            this.invitedById = invitedById;
            this.contact = contact;
            this.type = type;
            this.token = java.util.UUID.randomUUID().toString().replace("-", "");
        }
    }

    /**
     * A notice, report or album. A notice or album without a class is for the whole centre; a
     * report is about one child.
     */
    public static final class Post {
        public final long id;
        public final String board;
        public final long centerId;
        public final long classId;
        public final long childId;
        public final long authorId;
        public String title;
        public String content;
        final Date created = new Date();
        final List<Long> readBy = new ArrayList<>();
        /** The users who deleted the post's notification from their alarm centre. */
        final List<Long> dismissedBy = new ArrayList<>();
        /** A notice pinned on top of its list: by the centre's head or not, until when (null: no end). */
        boolean pinned;
        boolean pinByAdmin;
        /** The upload server's images attached to the post, by access key. */
        public final List<String> imageKeys = new ArrayList<>();
        Date pinExpires;
        /** The comments under the post, oldest first. */
        public final List<Comment> comments = new ArrayList<>();
        /** The notice's poll, or null. */
        public Survey survey;
        /** A report's weather code (sunny, rain, ...), or null. */
        public String weather;
        /** A report's health items as the app sent them (food, nursing, sleep, bowel, mood_status, sleep_hour, ...), by field name. */
        public final JsonObject health = new JsonObject();
        /** An education topic's program (its "activity" post's id), or -1. */
        public long programId = -1;

        Post(long id, String board, long centerId, long classId, long childId, long authorId, String title, String content) {
            this.id = id;
            this.board = board;
            this.centerId = centerId;
            this.classId = classId;
            this.childId = childId;
            this.authorId = authorId;
            this.title = title;
            this.content = content;
        }
    }

    /** A notice's poll: one question, its choices, and by child the ids of the choices voted. */
    public static final class Survey {
        public final long id;
        public final String question;
        public final Map<Long, String> choices = new LinkedHashMap<>();
        public final Map<Long, List<Long>> votes = new LinkedHashMap<>();

        Survey(long id, String question) {
            this.id = id;
            this.question = question;
        }
    }

    /** A comment under a post. */
    public static final class Comment {
        public final long id;
        public final long authorId;
        public String content;
        final Date created = new Date();
        /** The upload server's images attached to the comment, by access key, and its documents as the app sent them. */
        public final List<String> imageKeys = new ArrayList<>();
        public final List<JsonObject> files = new ArrayList<>();

        Comment(long id, long authorId, String content) {
            this.id = id;
            this.authorId = authorId;
            this.content = content;
        }
    }

    /** A code sent by SMS or mail to a phone number or e-mail address; confirmed once the user types it back. */
    public static final class Verification {
        public final String code;
        int wrongTries;
        boolean confirmed;

        Verification(String code) {
            this.code = code;
        }
    }

    /** A post or comment kept back by its writer (a draft, or scheduled): its board, and the post itself as JSON text. */
    public static final class Draft {
        public final long id;
        public final long authorId;
        public final long centerId;
        public final String type;
        public String content;
        /** The time it is kept back until (the scheduled box), or null for a draft. */
        public String scheduled;
        final Date created = new Date();

        Draft(long id, long authorId, long centerId, String type, String content) {
            this.id = id;
            this.authorId = authorId;
            this.centerId = centerId;
            this.type = type;
            this.content = content;
        }
    }

    /** An issued token pair. */
    static final class Token {
        final String access;
        final String refresh;
        final long accountId;
        final long expiresAt;
        final String scope;

        Token(String access, String refresh, long accountId, long expiresAt, String scope) {
            this.access = access;
            this.refresh = refresh;
            this.accountId = accountId;
            this.expiresAt = expiresAt;
            this.scope = scope;
        }
    }

    private long nextId = 1;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    public final Map<Long, Center> centers = new LinkedHashMap<>();
    final Map<Long, ClassRoom> classes = new LinkedHashMap<>();
    final Map<Long, Child> children = new LinkedHashMap<>();
    final Map<Long, Enrollment> enrollments = new LinkedHashMap<>();
    final Map<Long, Employment> employments = new LinkedHashMap<>();
    final Map<Long, Invitation> invitations = new LinkedHashMap<>();
    final Map<Long, Activity> activities = new LinkedHashMap<>();
    public final Map<Long, Contract> contracts = new LinkedHashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Draft> drafts = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new LinkedHashMap<>();
    final Map<String, Token> refreshTokens = new LinkedHashMap<>();
    /** Registered devices by device_id: the DeviceModel as sent, and its owner. */
    public final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, Long> deviceOwners = new LinkedHashMap<>();
    /** The CDN's Android versions: latest, recommended and minimum, set by setVersion. */
    public final JsonObject versions = new JsonObject();
    /** The CDN's mobile app config, in AppConfig's keys (attendance_keypad_menu_show, ...). */
    public final JsonObject appConfig = new JsonObject();
    /** The CDN's white domains; empty leaves the app's own list. */
    public final List<String> whiteDomains = new ArrayList<>();
    /** Tokens given to the partner web pages (POST v1/third_party_token/): token to "username/application". */
    public final Map<String, String> thirdPartyTokens = new LinkedHashMap<>();
    /** Korea's administrative divisions: each state's cities, for the region pickers of a centre's address. */
    public final Map<String, List<String>> divisions = new LinkedHashMap<>();
    /** The video-call service's tokens by "accountId/deviceId". */
    final Map<String, String> callTokens = new LinkedHashMap<>();
    /** The centres' notice folders (FolderHandler). */
    final List<FolderHandler.Folder> folders = new ArrayList<>();
    /** Documents attached to posts, by id (DocumentHandler). */
    final Map<Long, DocumentHandler.Document> documents = new LinkedHashMap<>();
    /** The upload server's images by access key: file name, length, width and height. */
    final Map<String, JsonObject> kageImages = new LinkedHashMap<>();
    /** The uploaded pictures' bytes by access key. */
    final Map<String, byte[]> kagePictures = new LinkedHashMap<>();
    /** The cover pictures offered for a new education program (keys of kageImages), GET v1/templates/activity-images/. */
    public final List<String> activityImages = new ArrayList<>();
    /** The ad server's ads: each the app's ad model with its "slot" tag and "kind" (splash, popup, banner, ...). */
    public final List<JsonObject> ads = new ArrayList<>();
    /** The parents' photo exports (FileExportHandler), oldest first. */
    public final List<FileExportHandler.Export> fileExports = new ArrayList<>();
    /** The ad requests as "slot/kind", in order. */
    public final List<String> adRequests = new ArrayList<>();
    /** The children's body temperature readings (TemperatureHandler): TemperatureModel objects with their id and center_id. */
    public final List<JsonObject> temperatures = new ArrayList<>();
    /** The automatic attendance partners (reader makers) on offer, Partner objects {id, name, category} (DeviceHandler). */
    public final List<JsonObject> attdPartners = new ArrayList<>();
    /** The classes' attendance books (AttendanceHandler): "classId/yyyy-MM" -> day -> child id -> attendance. */
    public final Map<String, Map<Integer, Map<Long, JsonObject>>> attendanceBooks = new TreeMap<>();
    /** The children that a class's month book lists, once written (AttendanceHandler): "classId/yyyy-MM" -> child ids. */
    public final Map<String, List<Long>> attendanceMembers = new TreeMap<>();
    /** The absence alarm of each child, {enabled, alarm_time} as set, by child id (AttendanceHandler). */
    public final Map<Long, JsonObject> absentAlarms = new TreeMap<>();
    /** The keypad attendance records (AttendanceHandler): SimpleAttendance objects with their id and class_id, oldest first. */
    public final List<JsonObject> simpleAttendances = new ArrayList<>();
    /** The children that a class's keypad book lists, once written (AttendanceHandler): "classId/yyyy-MM" -> child ids. */
    public final Map<String, List<Long>> simpleAttendanceMembers = new TreeMap<>();
    /** Each class's keypad attendance push options, SimpleAttendancePushNotification objects by class id (AttendanceHandler). */
    public final Map<Long, JsonObject> simplePushOptions = new TreeMap<>();
    /** The parents' attendance adjustment requests, AttendanceAdjustFormModel objects with their id and center_id, oldest first (AttendanceHandler). */
    public final List<JsonObject> adjustmentRequests = new ArrayList<>();
    /** Each centre's consultation hours for video calls, by centre id (DataCallHandler). */
    public final Map<Long, JsonObject> consultations = new LinkedHashMap<>();
    /** The video calls asked for through the call check, oldest first, as the app's RecentHistory (DataCallHandler). */
    public final List<JsonObject> calls = new ArrayList<>();
    /** The cheers that users sent (CheersHandler), oldest first: {id, user, teacher, message, created}. */
    public final List<JsonObject> cheers = new ArrayList<>();
    /** The users' TV set-top boxes of the extra service (StbHandler): {user, said, start_screen}. */
    public final List<JsonObject> stbs = new ArrayList<>();
    /** The codes sent for sign-up and contact changes (JoinHandler), by phone number or e-mail address. */
    public final Map<String, Verification> verifications = new LinkedHashMap<>();
    /** The after-school catalogue (AfterSchoolHandler): courses {id, name}; programs {id, course_id, name, vendor_name}; materials {id, program_id, title, content}. */
    public final List<JsonObject> courses = new ArrayList<>();
    public final List<JsonObject> programs = new ArrayList<>();
    public final List<JsonObject> materials = new ArrayList<>();
    /** Each user's favourite catalogue programs (their ids), by account id. */
    public final Map<Long, List<Long>> favoritePrograms = new LinkedHashMap<>();
    /** The centres that users recommended the app to (AdminHandler), oldest first: {user, phone or email}. */
    public final List<JsonObject> recommendations = new ArrayList<>();

    // ---- seeding ----

    /** A device that the account's app registered (as POST v1/devices/ keeps it), under the name shown to callers. */
    public synchronized void addDevice(Account owner, String deviceId, String displayName) {
        JsonObject d = new JsonObject();
        d.addProperty("device_id", deviceId);
        d.addProperty("user", owner.id);
        d.addProperty("display_name", displayName);
        d.addProperty("display_order", devices.size());
        devices.put(deviceId, d);
        deviceOwners.put(deviceId, owner.id);
    }

    public synchronized Account addAccount(String username, String password, String type, String name) {
        Account a = new Account(nextId++, username, password, type, name);
        a.email = username + "@example.com";
        accounts.put(a.id, a);
        return a;
    }

    /** A centre headed by the given admin account, with the option switches the app's menus read. */
    public synchronized Center addCenter(Account director, String name, String kind) {
        Center c = new Center(nextId++, director.id, name, kind);
        for (String on : new String[]{"report", "album", "attendance", "medication", "return_home", "report_comment",
                "album_comment", "allow_download", "menu_lunch", "menu_afternoon_snack"}) {
            c.option.addProperty(on, true);
        }
        for (String off : new String[]{"office_hour", "temperature", "activity", "menu_morning", "menu_morning_snack", "menu_dinner"}) {
            c.option.addProperty(off, false);
        }
        c.option.addProperty("calendar", "all");
        c.option.addProperty("menu", "all");
        c.option.addProperty("id", c.id);
        centers.put(c.id, c);
        return c;
    }

    public synchronized ClassRoom addClass(Center center, String name) {
        ClassRoom k = new ClassRoom(nextId++, center.id, name);
        classes.put(k.id, k);
        return k;
    }

    public synchronized Employment employ(Account teacher, ClassRoom cls) {
        Employment e = new Employment(nextId++, teacher.id, cls.id);
        employments.put(e.id, e);
        return e;
    }

    public synchronized Child addChild(Account parent, String name, String birth, String gender) {
        Child c = new Child(nextId++, parent.id, name, birth, gender);
        children.put(c.id, c);
        return c;
    }

    public synchronized Enrollment enroll(Child child, ClassRoom cls) {
        Enrollment e = new Enrollment(nextId++, child.id, cls.id);
        enrollments.put(e.id, e);
        return e;
    }

    public synchronized Invitation invite(Account by, ClassRoom cls, String contact, String type) {
        Invitation i = new Invitation(nextId++, cls.id, by.id, contact, type);
        invitations.put(i.id, i);
        return i;
    }

    /** An activity of the centre, which is also its education program: the head's "activity" post under the same id. */
    public synchronized Activity addActivity(Center c, String name) {
        Activity a = new Activity(post("activity", accounts.get(c.directorId), c, null, null, name, "").id, c.id, name);
        activities.put(a.id, a);
        return a;
    }

    /** An after-school course of the catalogue. */
    public synchronized JsonObject addCourse(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("name", name);
        courses.add(o);
        return o;
    }

    /** A vendor's program of the course. */
    public synchronized JsonObject addProgram(JsonObject course, String vendor, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("course_id", course.get("id").getAsLong());
        o.addProperty("name", name);
        o.addProperty("vendor_name", vendor);
        programs.add(o);
        return o;
    }

    /** A teaching material of the program. */
    public synchronized JsonObject addMaterial(JsonObject program, String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("program_id", program.get("id").getAsLong());
        o.addProperty("title", title);
        o.addProperty("content", content);
        materials.add(o);
        return o;
    }

    /** Invites an instructor (by e-mail or phone) to teach an activity. */
    public synchronized Invitation inviteInstructor(Account by, Activity activity, String contact) {
        Invitation i = new Invitation(nextId++, -1, by.id, contact, "instructor");
        i.activityId = activity.id;
        invitations.put(i.id, i);
        return i;
    }

    /** A new contract of the instructor for the activity, waiting for approval. */
    public synchronized Contract contract(Account instructor, Activity activity) {
        Contract k = new Contract(nextId++, activity.id, instructor.id);
        contracts.put(k.id, k);
        return k;
    }

    /** A picture on the upload server, as an upload leaves it; returns its access key. */
    public synchronized String addImage(String fileName, int width, int height) {
        JsonObject img = new JsonObject();
        img.addProperty("original_file_name", fileName);
        img.addProperty("file_size", (long) width * height);
        img.addProperty("width", width);
        img.addProperty("height", height);
        String key = "img" + (nextId++);
        kageImages.put(key, img);
        return key;
    }

    /**
     * Writes a notice, report or album. cls may be null (the whole centre); child is the report's
     * child, else null.
     */
    public synchronized Post post(String board, Account author, Center center, ClassRoom cls, Child child, String title, String content) {
        Post p = new Post(nextId++, board, center.id, cls == null ? -1 : cls.id, child == null ? -1 : child.id, author.id, title, content);
        posts.put(p.id, p);
        return p;
    }

    public synchronized Comment comment(Post post, Account author, String content) {
        Comment c = new Comment(nextId++, author.id, content);
        post.comments.add(c);
        return c;
    }

    public synchronized Draft draft(Account author, Center center, String type, String content) {
        Draft d = new Draft(nextId++, author.id, center.id, type, content);
        drafts.put(d.id, d);
        return d;
    }

    /** Gives the child an attendance tag with the code; the tag is returned. */
    public synchronized JsonObject addTag(Child child, String code) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId++);
        t.addProperty("code", code);
        t.addProperty("child", child.id);
        child.tags.add(t);
        return t;
    }

    /** Sets the CDN's latest, recommended or minimum Android version. */
    /** A notice folder of the centre, last in its order, holding the notices given; the id is returned. */
    public synchronized long addFolder(Center center, Account by, String title, Post... notices) {
        int order = 0;
        for (FolderHandler.Folder f : folders) {
            order += f.centerId == center.id ? 1 : 0;
        }
        FolderHandler.Folder f = new FolderHandler.Folder(nextId++, center.id, by.id, title, order);
        for (Post p : notices) {
            f.notices.add(p.id);
        }
        folders.add(f);
        return f.id;
    }

    /** Attaches a document of that many pages (0: one the converter can't read) to the post; the file's id is returned. */
    public synchronized long attachFile(Post post, String name, int pages) {
        DocumentHandler.Document d = new DocumentHandler.Document(nextId++, post.id, name, pages);
        documents.put(d.id, d);
        return d.id;
    }

    public synchronized void setVersion(String which, String version, long build, String description) {
        JsonObject v = new JsonObject();
        v.addProperty("version", version);
        v.addProperty("build", build);
        v.addProperty("description", description);
        versions.add(which, v);
    }

    /** The posts of a board, oldest first. */
    public synchronized List<Post> posts(String board) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (p.board.equals(board)) {
                list.add(p);
            }
        }
        return list;
    }

    /** The invitation sent to the e-mail or phone, or null. */
    public synchronized Invitation invitation(String contact) {
        for (Invitation i : invitations.values()) {
            if (i.contact.equals(contact)) {
                return i;
            }
        }
        return null;
    }

    public synchronized Account account(String username) {
        for (Account a : accounts.values()) {
            if (a.username.equals(username)) {
                return a;
            }
        }
        return null;
    }

    // ---- relations ----

    public List<ClassRoom> classesOf(long centerId) {
        List<ClassRoom> list = new ArrayList<>();
        for (ClassRoom k : classes.values()) {
            if (k.centerId == centerId) {
                list.add(k);
            }
        }
        return list;
    }

    public List<Child> childrenOf(Account parent) {
        List<Child> list = new ArrayList<>();
        for (Child c : children.values()) {
            if (c.parentId == parent.id) {
                list.add(c);
            }
        }
        return list;
    }

    public List<Enrollment> enrollmentsOf(long childId) {
        List<Enrollment> list = new ArrayList<>();
        for (Enrollment e : enrollments.values()) {
            if (e.childId == childId) {
                list.add(e);
            }
        }
        return list;
    }

    public List<Employment> employmentsOf(Account teacher) {
        List<Employment> list = new ArrayList<>();
        for (Employment e : employments.values()) {
            if (e.teacherId == teacher.id) {
                list.add(e);
            }
        }
        return list;
    }

    long centerOf(Enrollment e) {
        ClassRoom k = classes.get(e.classId);
        return k == null ? -1 : k.centerId;
    }

    long centerOf(Employment e) {
        ClassRoom k = classes.get(e.classId);
        return k == null ? -1 : k.centerId;
    }

    /** The classes where the account teaches (approved) or has a child (approved). */
    List<Long> classIdsOf(Account a) {
        List<Long> ids = new ArrayList<>();
        for (Employment e : employmentsOf(a)) {
            if (e.approved) {
                ids.add(e.classId);
            }
        }
        for (Child c : childrenOf(a)) {
            for (Enrollment e : enrollmentsOf(c.id)) {
                if (e.approved) {
                    ids.add(e.classId);
                }
            }
        }
        return ids;
    }

    /** The centres the account heads, teaches at or has a child at, in that order. */
    List<Long> centerIdsOf(Account a) {
        List<Long> ids = new ArrayList<>();
        for (Center c : centers.values()) {
            if (c.directorId == a.id) {
                ids.add(c.id);
            }
        }
        for (long classId : classIdsOf(a)) {
            long centerId = classes.get(classId).centerId;
            if (!ids.contains(centerId)) {
                ids.add(centerId);
            }
        }
        return ids;
    }

    boolean isDirector(Account a, long centerId) {
        Center c = centers.get(centerId);
        return c != null && c.directorId == a.id;
    }

    /** Whether the account teaches the class, or heads its centre. */
    boolean isStaffOf(Account a, ClassRoom k) {
        if (isDirector(a, k.centerId)) {
            return true;
        }
        for (Employment e : employmentsOf(a)) {
            if (e.approved && e.classId == k.id) {
                return true;
            }
        }
        return false;
    }

    /** Whether the account may read about the child: its parent, or staff of one of its classes. */
    boolean canSee(Account a, Child c) {
        if (c.parentId == a.id) {
            return true;
        }
        for (Enrollment e : enrollmentsOf(c.id)) {
            ClassRoom k = classes.get(e.classId);
            if (k != null && isStaffOf(a, k)) {
                return true;
            }
        }
        return false;
    }

    // ---- JSON views (field names of the app's models) ----

    JsonObject userJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("username", a.username);
        o.addProperty("name", a.name);
        o.addProperty("type", a.type);
        o.addProperty("email", a.email);
        o.addProperty("phone", a.phone);
        o.addProperty("country_code", a.countryCode);
        o.addProperty("date_joined", Http.time(a.joined));
        o.addProperty("subscription", a.subscription);
        o.add("picture", JsonNull.INSTANCE);
        return o;
    }

    JsonObject classJson(ClassRoom k) {
        int children = 0;
        int waitingChildren = 0;
        for (Enrollment e : enrollments.values()) {
            if (e.classId == k.id) {
                if (e.approved) {
                    children++;
                } else {
                    waitingChildren++;
                }
            }
        }
        int teachers = 0;
        int waitingTeachers = 0;
        for (Employment e : employments.values()) {
            if (e.classId == k.id) {
                if (e.approved) {
                    teachers++;
                } else {
                    waitingTeachers++;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty("name", k.name);
        o.addProperty("centerId", k.centerId);
        o.addProperty("approved_children", children);
        o.addProperty("waiting_children", waitingChildren);
        o.addProperty("approved_teachers", teachers);
        o.addProperty("waiting_teachers", waitingTeachers);
        return o;
    }

    JsonObject centerJson(Center c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("kind", c.kind);
        o.addProperty("phone", c.phone);
        Account director = accounts.get(c.directorId);
        o.addProperty("director_name", director == null ? "" : director.name);
        JsonObject address = new JsonObject();
        address.addProperty("line_1", c.address);
        address.addProperty("country_code", c.countryCode);
        o.add("address", address);
        o.add("option", c.option.deepCopy());
        o.addProperty("unique_key", c.uniqueKey);
        o.add("homepage", c.homepage == null ? JsonNull.INSTANCE : c.homepage.deepCopy());
        JsonArray classList = new JsonArray();
        int approvedChildren = 0;
        int waitingChildren = 0;
        int approvedTeachers = 0;
        int waitingTeachers = 0;
        for (ClassRoom k : classesOf(c.id)) {
            JsonObject kj = classJson(k);
            classList.add(kj);
            approvedChildren += kj.get("approved_children").getAsInt();
            waitingChildren += kj.get("waiting_children").getAsInt();
            approvedTeachers += kj.get("approved_teachers").getAsInt();
            waitingTeachers += kj.get("waiting_teachers").getAsInt();
        }
        o.add("classes", classList);
        o.addProperty("approved_children", approvedChildren);
        o.addProperty("waiting_children", waitingChildren);
        o.addProperty("approved_teachers", approvedTeachers);
        o.addProperty("waiting_teachers", waitingTeachers);
        o.addProperty("num_approved_enrollments", approvedChildren);
        o.addProperty("num_waiting_enrollments", waitingChildren);
        o.addProperty("num_approved_employments", approvedTeachers);
        o.addProperty("num_waiting_employments", waitingTeachers);
        JsonArray partnerList = new JsonArray();
        c.partners.forEach(partnerList::add);
        o.add("partners", partnerList);
        return o;
    }

    JsonObject enrollmentJson(Enrollment e) {
        Child c = children.get(e.childId);
        ClassRoom k = classes.get(e.classId);
        Center center = k == null ? null : centers.get(k.centerId);
        Account parent = c == null ? null : accounts.get(c.parentId);
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("child", e.childId);
        o.addProperty("belong_to_class", e.classId);
        o.addProperty("center_id", k == null ? -1 : k.centerId);
        o.addProperty("class_name", k == null ? "" : k.name);
        o.addProperty("center_name", center == null ? "" : center.name);
        o.addProperty("child_name", c == null ? "" : c.name);
        o.addProperty("child_birth", c == null ? "" : c.birth);
        o.addProperty("parent_name", parent == null ? "" : parent.name);
        o.add("is_approved", e.approved ? new JsonPrimitive(true) : JsonNull.INSTANCE);
        o.addProperty("created", Http.time(e.created));
        o.addProperty("modified", Http.time(e.created));
        return o;
    }

    /** A contract as the app's ContractModel reads it. */
    JsonObject contractJson(Contract k) {
        Activity a = activities.get(k.activityId);
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty("activity", a.id);
        o.addProperty("activity_name", a.name);
        o.addProperty("center_id", a.centerId);
        o.addProperty("center_name", centers.get(a.centerId).name);
        o.addProperty("instructor", k.instructorId);
        o.addProperty("is_approved", k.approved);
        return o;
    }

    JsonObject employmentJson(Employment e) {
        ClassRoom k = classes.get(e.classId);
        Center center = k == null ? null : centers.get(k.centerId);
        Account teacher = accounts.get(e.teacherId);
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("teacher", e.teacherId);
        o.addProperty("teacher_name", teacher == null ? "" : teacher.name);
        o.addProperty("center_id", k == null ? -1 : k.centerId);
        o.addProperty("class_in_charge", e.classId);
        o.addProperty("center_name", center == null ? "" : center.name);
        o.addProperty("class_name", k == null ? "" : k.name);
        o.add("is_approved", e.approved ? new JsonPrimitive(true) : JsonNull.INSTANCE);
        return o;
    }

    /** A child with its parent and its enrollments (all of them, or those of one centre). */
    JsonObject childJson(Child c, long onlyCenterId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("date_birth", c.birth);
        o.addProperty("gender", c.gender);
        o.addProperty("created", Http.time(c.created));
        o.addProperty("type", "parent");
        Account parent = accounts.get(c.parentId);
        if (parent != null) {
            o.add("parent", userJson(parent));
            o.addProperty("parent_name", parent.name);
        }
        JsonArray list = new JsonArray();
        String className = "";
        for (Enrollment e : enrollmentsOf(c.id)) {
            if (onlyCenterId > 0 && centerOf(e) != onlyCenterId) {
                continue;
            }
            list.add(enrollmentJson(e));
            if (className.isEmpty() && classes.containsKey(e.classId)) {
                className = classes.get(e.classId).name;
            }
        }
        o.add("enrollment", list);
        o.addProperty("class_name", className);
        return o;
    }

    /** A notice, report or album in the fields of BoardModel and its board's model. */
    /** Attaches a poll with these choices to the notice. */
    public Survey survey(Post notice, String question, String... choices) {
        notice.survey = new Survey(nextId++, question);
        for (String c : choices) {
            notice.survey.choices.put(nextId++, c);
        }
        return notice.survey;
    }

    /** The notice's poll as the app's SurveyModel, with the reader's children's votes. */
    JsonObject surveyJson(Post p, Account reader) {
        Survey s = p.survey;
        JsonObject poll = new JsonObject();
        poll.addProperty("id", s.id);
        poll.addProperty("type", "text");
        poll.addProperty("title", s.question);
        JsonArray items = new JsonArray();
        for (Map.Entry<Long, String> c : s.choices.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", c.getKey());
            item.addProperty("text", c.getValue());
            int count = 0;
            for (List<Long> v : s.votes.values()) {
                count += v.contains(c.getKey()) ? 1 : 0;
            }
            item.addProperty("count", count);
            items.add(item);
        }
        poll.add("items", items);
        JsonObject mine = new JsonObject();
        for (Child c : childrenOf(reader)) {
            if (s.votes.containsKey(c.id)) {
                JsonArray ids = new JsonArray();
                s.votes.get(c.id).forEach(ids::add);
                mine.add(String.valueOf(c.id), ids);
            }
        }
        poll.add("my_selections", mine);
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("title", s.question);
        o.addProperty("is_expired", false);
        o.addProperty("is_started", true);
        int targets = 0;
        for (List<Enrollment> es : NoticeReadersHandler.parents(this, p).values()) {
            targets += es.size();
        }
        o.addProperty("completed_count", s.votes.size());
        o.addProperty("uncompleted_count", Math.max(0, targets - s.votes.size()));
        o.addProperty("result_open_type", "all");
        o.addProperty("required_sign", false);
        JsonArray polls = new JsonArray();
        polls.add(poll);
        o.add("survey_items", polls);
        return o;
    }

    JsonObject postJson(Post p, Account reader) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("created", Http.time(p.created));
        o.addProperty("modified", Http.time(p.created));
        Account author = accounts.get(p.authorId);
        if (author != null) {
            o.add("author", userJson(author));
            o.addProperty("author_name", author.name);
        }
        o.addProperty("title", p.title);
        o.addProperty("content", p.content);
        o.addProperty("center", p.centerId);
        ClassRoom k = classes.get(p.classId);
        if (k != null) {
            o.addProperty("cls", k.id);
            o.addProperty("class_name", k.name);
        }
        Child child = children.get(p.childId);
        if (child != null) {
            o.addProperty("child", child.id);
            o.addProperty("child_name", child.name);
        }
        if ("notice".equals(p.board)) {
            JsonArray to = new JsonArray();
            if (k != null) {
                to.add(k.id);
                o.addProperty("to_class", k.id);
            }
            o.add("classes_to", to);
            o.addProperty("is_center_notice", k == null);
            JsonObject readers = new JsonObject();
            int total = 0;
            int read = 0;
            for (long parent : NoticeReadersHandler.parents(this, p).keySet()) {
                total++;
                read += p.readBy.contains(parent) ? 1 : 0;
            }
            readers.addProperty("total_count", total);
            readers.addProperty("read_count", read);
            o.add("read_by_parent", readers);
            if (p.survey != null) {
                o.add("survey", surveyJson(p, reader));
            }
            if (p.pinned) {
                JsonObject pin = new JsonObject();
                pin.addProperty("pin_by_admin", p.pinByAdmin);
                if (p.pinExpires != null) {
                    pin.addProperty("expire_dt", Http.time(p.pinExpires));
                }
                o.add("pin", pin);
            }
        } else if ("report".equals(p.board)) {
            o.addProperty("date_written", Http.time(p.created).substring(0, 10));
            o.addProperty("weather", p.weather);
            p.health.entrySet().forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
            if (k != null) {
                o.addProperty("belong_to_class", k.id);
            }
        } else if ("album".equals(p.board)) {
            JsonArray tagged = new JsonArray();
            for (Enrollment e : enrollments.values()) {
                if (e.approved && (k != null ? e.classId == k.id : centerOf(e) == p.centerId) && !tagged.contains(new JsonPrimitive(e.childId))) {
                    tagged.add(e.childId);
                }
            }
            o.add("children", tagged);
        }
        if (!p.imageKeys.isEmpty()) {
            JsonArray images = new JsonArray();
            for (String key : p.imageKeys) {
                JsonObject img = kageImages.get(key).deepCopy();
                img.addProperty("access_key", key);
                images.add(img);
            }
            o.add("attached_images", images);
        }
        o.addProperty("num_comments", p.comments.size());
        o.addProperty("read_by_me", p.readBy.contains(reader.id));
        if (!o.has("attached_images")) {
            o.add("attached_images", new JsonArray());
        }
        JsonArray files = new JsonArray();
        for (DocumentHandler.Document d : documents.values()) {
            if (d.postId == p.id) {
                files.add(DocumentHandler.json(d));
            }
        }
        o.add("attached_files", files);
        return o;
    }
}
