package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Iterator;

/**
 * Stand-in for the app's backend (its REST API host can't be had here): the OAuth-style token
 * endpoints that login and the app's authenticator call, and the bearer check of every other
 * route.
 *
 * <p>POST /o/token/, form-encoded: grant_type=password with username and password, or
 * grant_type=refresh_token with refresh_token; expires_in (seconds) and scope are optional.
 * Replies with access_token, token_type, expires_in, refresh_token and scope. A wrong ID or
 * password gives 401 {"error": "invalid_grant", "trial_count": n}; after ten failures in a row the
 * ID is blocked for ten minutes: 401 {"error": "blocked_username", "remaining_time": seconds}. An
 * unknown or spent refresh token gives 400 invalid_grant, which the app's authenticator treats as
 * a rejected session. A refresh spends the refresh token and the access token issued with it.
 * POST v1/trial_token/?username= gives a token for an account marked trial (the tutorial);
 * POST v1/third_party_token/?application= a signed-in user's token for a web page (kept in
 * store().thirdPartyTokens).
 */
final class AuthHandler {

    static final int DEFAULT_EXPIRES_IN = 36000;
    static final int MAX_FAILED_LOGINS = 10;
    static final long BLOCK_MILLIS = 10 * 60 * 1000L;

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AuthHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("POST", "/o/token/", false, this::token);
        server.route("POST", "/o/revoke_token/", false, this::revoke);
        server.route("HEAD", "v1/users/{}/", false, r -> Http.empty(store.account(r.vars[0]) == null ? 404 : 200));
        server.route("POST", "v1/trial_token/", false, this::trialToken);
        server.route("POST", "v1/third_party_token/", true, this::thirdPartyToken);
    }

    /** The account of the request's live bearer token, or null. */
    Store.Account bearer(Http.Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Store.Token token = store.accessTokens.get(auth.substring(7).trim());
        if (token == null) {
            return null;
        }
        if (System.currentTimeMillis() >= token.expiresAt) {
            store.accessTokens.remove(token.access);
            return null;
        }
        return store.accounts.get(token.accountId);
    }

    private Http.Reply token(Http.Request r) {
        String grantType = r.form.getOrDefault("grant_type", "");
        if ("password".equals(grantType)) {
            return passwordGrant(r);
        }
        if ("refresh_token".equals(grantType)) {
            return refreshGrant(r);
        }
        return oauthError(400, "unsupported_grant_type", "grant_type must be password or refresh_token.");
    }

    private Http.Reply passwordGrant(Http.Request r) {
        String username = r.form.getOrDefault("username", "").trim();
        String password = r.form.getOrDefault("password", "");
        if (username.isEmpty() || password.isEmpty()) {
            return oauthError(400, "invalid_request", "username and password are required.");
        }
        Store.Account account = store.account(username);
        long now = System.currentTimeMillis();
        if (account != null && account.blockedUntil > now) {
            return blocked(account, now);
        }
        if (account == null || !account.password.equals(password)) {
            JsonObject body = errorBody("invalid_grant", "Invalid credentials given.");
            if (account != null) {
                account.failedLogins++;
                if (account.failedLogins >= MAX_FAILED_LOGINS) {
                    account.failedLogins = 0;
                    account.blockedUntil = now + BLOCK_MILLIS;
                    return blocked(account, now);
                }
                body.addProperty("trial_count", account.failedLogins);
            }
            return Http.json(401, body);
        }
        account.failedLogins = 0;
        return Http.ok(issue(account, r));
    }

    private static Http.Reply blocked(Store.Account account, long now) {
        JsonObject body = errorBody("blocked_username", "Too many failed logins.");
        body.addProperty("remaining_time", (account.blockedUntil - now) / 1000.0);
        return Http.json(401, body);
    }

    private Http.Reply refreshGrant(Http.Request r) {
        Store.Token old = store.refreshTokens.remove(r.form.getOrDefault("refresh_token", ""));
        Store.Account account = old == null ? null : store.accounts.get(old.accountId);
        if (account == null) {
            return oauthError(400, "invalid_grant", "Invalid refresh token.");
        }
        store.accessTokens.remove(old.access);
        return Http.ok(issue(account, r));
    }

    /** The tutorial's login: a token for an account marked trial, named by the query's username. */
    private Http.Reply trialToken(Http.Request r) {
        Store.Account account = store.account(r.query.getOrDefault("username", ""));
        if (account == null || !account.trial) {
            return oauthError(400, "invalid_grant", "No such trial account.");
        }
        return Http.ok(issue(account, r));
    }

    /** A signed-in user's token for one of the web pages (query application), which they read from a cookie. */
    private Http.Reply thirdPartyToken(Http.Request r) {
        String application = r.query.getOrDefault("application", "").trim();
        if (application.isEmpty()) {
            return oauthError(400, "invalid_request", "application is required.");
        }
        String token = newToken();
        store.thirdPartyTokens.put(token, r.account.username + "/" + application);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", DEFAULT_EXPIRES_IN);
        return Http.ok(o);
    }

    private Http.Reply revoke(Http.Request r) {
        String token = r.form.getOrDefault("token", "");
        Store.Token byAccess = store.accessTokens.remove(token);
        Store.Token byRefresh = store.refreshTokens.remove(token);
        if (byAccess != null) {
            store.refreshTokens.remove(byAccess.refresh);
        }
        if (byRefresh != null) {
            store.accessTokens.remove(byRefresh.access);
        }
        return Http.ok(new JsonObject());
    }

    private JsonObject issue(Store.Account account, Http.Request r) {
        int expiresIn = DEFAULT_EXPIRES_IN;
        try {
            int asked = Integer.parseInt(r.form.getOrDefault("expires_in", "").trim());
            if (asked > 0) {
                expiresIn = asked;
            }
        } catch (NumberFormatException ignored) {
            // no or bad expires_in: the default lifetime
        }
        String scope = r.form.getOrDefault("scope", "read write");
        dropExpired();
        Store.Token token = new Store.Token(newToken(), newToken(), account.id,
                System.currentTimeMillis() + expiresIn * 1000L, scope);
        store.accessTokens.put(token.access, token);
        store.refreshTokens.put(token.refresh, token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token.access);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", expiresIn);
        o.addProperty("refresh_token", token.refresh);
        o.addProperty("scope", scope);
        return o;
    }

    private void dropExpired() {
        long now = System.currentTimeMillis();
        for (Iterator<Store.Token> it = store.accessTokens.values().iterator(); it.hasNext(); ) {
            if (now >= it.next().expiresAt) {
                it.remove();
            }
        }
    }

    private String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static JsonObject errorBody(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    private static Http.Reply oauthError(int status, String error, String description) {
        return Http.json(status, errorBody(error, description));
    }
}
