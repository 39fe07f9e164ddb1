package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: its REST API host can't be had here, so this small HTTP server
 * on 127.0.0.1 keeps accounts, tokens, centres, classes, children and posts in memory and answers
 * the calls of the app's start, login and main screen from them.
 *
 * <p>Start it from a test or the start runner, then point the app's host setting (its
 * DomainConfig's service API) at {@link #baseUrl()} at run time:
 * <pre>
 *   Server server = Server.start(0);          // 0: any free port; server.port() tells which
 *   Server.seedDemo(server.store());          // or seed with store().addAccount(...) and the rest
 *   ... server.baseUrl() ...                  // "http://127.0.0.1:PORT"
 *   server.stop();
 * </pre>
 * Seed API (Store): addAccount(username, password, type, name) with type admin, teacher, parent
 * or instructor; addCenter(director, name, kind); addClass(center, name); employ(teacher, class);
 * addChild(parent, name, birth, gender); enroll(child, class); invite(by, class, contact, type);
 * post("notice" | "report" | "album", author, center, class or null, child or null, title, content);
 * account(username); setVersion(which, version, build, description); addCourse(name),
 * addProgram(course, vendor, name), addMaterial(program, title, content). Records are plain objects whose public fields (trial, approved, option, tabs,
 * ...) may be changed between requests.
 *
 * <p>Endpoints (paths resolve from the host root; a trailing slash is optional):
 * <ul>
 * <li>AuthHandler: POST /o/token/ (form grant_type=password with username, password, optional
 * expires_in and scope; or grant_type=refresh_token with refresh_token), POST /o/revoke_token/
 * (form token), HEAD v1/users/{username}/, POST v1/trial_token/?username= (accounts marked trial).
 * Every other route needs "Authorization: Bearer" with a live access token, else 401.</li>
 * <li>UserHandler: GET v1/me/info/, GET v1/me/, GET v1/me/children/, GET v1_1/me/partners/,
 * POST and DELETE v1/me/subscription/, GET and PUT v1/me/settings/push/,
 * GET v1/me/notifications/, DELETE v1/me/notifications/{id}/, POST v1/devices/,
 * DELETE v1/devices/{device_id}/, GET v1/invitations/, DELETE v1/invitations/{id}/,
 * GET v1/me/sendbird-token (query device_id), POST v1/enrollments/{id}/cancel/ and
 * v1/employments/{id}/cancel/ (a pending request of the user's).</li>
 * <li>CenterHandler: GET v1/centers/{id}/, v1/centers/{id}/option/, v1/centers/{id}/classes/,
 * v1/centers/{id}/children/, v1_1/centers/{id}/children/, v1/centers/{id}/enrollments/,
 * v1/classes/{id}/enrollments/, v1/centers/{id}/office-hours/,
 * v1_1/clients/settings/globals{post_fix}/ (query center).</li>
 * <li>NoticeHandler, ReportHandler, AlbumHandler: the board lists and reads of the main tabs, and
 * RecordHandler: GET v1/children/{child_id}/records/posts/, the home tab's memories (see each
 * file).</li>
 * <li>AdminHandler: a centre head's enrolment approvals, teachers, invitations, option switches and
 * office hours (see the file).</li>
 * <li>FileExportHandler: GET and DELETE v1/membership/file-export/, the user's photo exports (seed with
 * FileExportHandler.add).</li>
 * <li>TemperatureHandler: the children's body temperature readings (see the file).</li>
 * <li>DeviceHandler: the automatic attendance devices' tags of a centre's children (see the file).</li>
 * <li>DataCallHandler: the video calls' consultation hours, callee devices, call checks and
 * records, and the support chat's member (see the file).</li>
 * <li>CdnHandler: the CDN's documents (versions, globals, app config) for the app's CDN host,
 * which may point here too; set them with store().setVersion(...), appConfig, whiteDomains.</li>
 * <li>GrammarHandler: POST v1/grammar-checker/, the write screens' spelling check.</li>
 * <li>CheersHandler: POST v1/teachers/cheers/, the settings' cheer messages.</li>
 * <li>TranslateHandler: GET v1/translate/languages/, the languages that the translation setting
 * offers, and POST v1/translate/, a read screen's translation (the text, marked; no engine).</li>
 * <li>JoinHandler: sign-up and the verification codes of sign-up and contact changes (read a sent
 * code from store().verifications).</li>
 * <li>EducationHandler and AfterSchoolHandler: the centre's education programs, their topics and
 * instructors, and the after-school catalogue of teaching material (see each file).</li>
 * </ul>
 */
public final class Server {

    /** A route's work: the reply to a request whose path matched. */
    interface Handler {
        Http.Reply handle(Http.Request request);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean needsToken;
        final Handler handler;

        Route(String method, Pattern pattern, boolean needsToken, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final AuthHandler auth = new AuthHandler(store);
    private HttpServer http;

    private Server() {
        auth.register(this);
        new UserHandler(store).register(this);
        new CenterHandler(store).register(this);
        new NoticeHandler(store).register(this);
        new ReportHandler(store).register(this);
        new AlbumHandler(store).register(this);
        new RecordHandler(store).register(this);
        new AttendanceHandler(store).register(this);
        new DeviceHandler(store).register(this);
        new TemperatureHandler(store).register(this);
        new ChildRequestHandler(store, "medication", true).register(this, "medications", "v1_1");
        new ChildRequestHandler(store, "return-home", false).register(this, "return-home", "v1_1");
        new CdnHandler(store).register(this);
        new FolderHandler(store).register(this);
        new DocumentHandler(store).register(this);
        new KageHandler(store).register(this);
        new AdsHandler(store).register(this);
        new CalendarHandler(store).register(this);
        new MealHandler(store).register(this);
        new UrgentNoticeHandler(store).register(this);
        new NoticeReadersHandler(store).register(this);
        new JoinHandler(store).register(this);
        new AccountHandler(store).register(this);
        new OpenBoardHandler(store).register(this);
        new EducationHandler(store).register(this);
        new AfterSchoolHandler(store).register(this);
        new CommentHandler(store).register(this);
        new DraftHandler(store).register(this);
        new AdminHandler(store).register(this);
        new FileExportHandler(store).register(this);
        new GrammarHandler().register(this);
        new DataCallHandler(store).register(this);
        new CheersHandler(store).register(this);
        new StbHandler(store).register(this);
        new TranslateHandler().register(this);
    }

    /** Starts a server on 127.0.0.1 at the port, 0 for any free one. */
    public static Server start(int port) throws IOException {
        Server server = new Server();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to set as the app's service API host. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /**
     * Seeds one nursery with two classes, its head (director / director1), a teacher
     * (teacher / teacher1), a parent with two children (parent / parent1), a few posts, and an
     * after-school course with a program and its material.
     */
    public static void seedDemo(Store s) {
        Store.Account director = s.addAccount("director", "director1", "admin", "Dana Head");
        Store.Account teacher = s.addAccount("teacher", "teacher1", "teacher", "Toni Teach");
        Store.Account parent = s.addAccount("parent", "parent1", "parent", "Pat Parent");
        Store.Center center = s.addCenter(director, "Sunny Days Nursery", "nursery");
        Store.ClassRoom stars = s.addClass(center, "Stars");
        Store.ClassRoom moons = s.addClass(center, "Moons");
        s.employ(teacher, stars);
        Store.Child mia = s.addChild(parent, "Mia", "2022-03-14", "female");
        Store.Child leo = s.addChild(parent, "Leo", "2023-07-02", "male");
        s.enroll(mia, stars);
        s.enroll(leo, moons);
        s.post("notice", director, center, null, null, "Welcome", "Welcome to the new term.");
        s.post("notice", teacher, center, stars, null, "Picnic", "The Stars go to the park on Friday.");
        s.post("report", teacher, center, stars, mia, "Mia's day", "Mia painted and slept well.");
        s.post("album", teacher, center, stars, null, "Park day", "Photos from the park.");
        com.google.gson.JsonObject music = s.addProgram(s.addCourse("Music"), "Tune Co.", "Rhythm play");
        s.addMaterial(music, "Clapping games", "Clap the beat of a song together.");
    }

    /** Adds a route; {} in the pattern matches one path segment, or part of one, maybe empty. */
    void route(String method, String pattern, boolean needsToken, Handler handler) {
        String regex = Pattern.quote(normalize(pattern)).replace("{}", "\\E([^/]*)\\Q");
        routes.add(new Route(method, Pattern.compile(regex), needsToken, handler));
    }

    /** Paths are matched without their leading slash and with one trailing slash. */
    private static String normalize(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p : p + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        Http.Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = Http.error(400, "bad_request", String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        boolean noBody = reply.body.length == 0 || "HEAD".equals(exchange.getRequestMethod()) || reply.status == 204;
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Http.Reply dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = normalize(exchange.getRequestURI().getRawPath());
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        String contentType = headers.getOrDefault("content-type", "");
        Map<String, String> form = contentType.startsWith("application/x-www-form-urlencoded")
                ? Http.decodePairs(body) : new LinkedHashMap<>();
        Http.Request request = new Http.Request(method, path,
                Http.decodePairs(exchange.getRequestURI().getRawQuery()), form, body, headers);
        request.raw = raw;

        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            request.vars = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) {
                request.vars[i] = java.net.URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            }
            synchronized (store) {
                if (route.needsToken) {
                    request.account = auth.bearer(request);
                    if (request.account == null) {
                        return Http.error(401, "not_authenticated", "Access token is missing, unknown or expired.");
                    }
                }
                return route.handler.handle(request);
            }
        }
        return pathKnown ? Http.error(405, "method_not_allowed", "Method \"" + method + "\" not allowed.") : Http.notFound();
    }
}
