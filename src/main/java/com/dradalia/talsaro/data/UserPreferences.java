package com.dradalia.talsaro.data;

import com.dradalia.common.app.KnApp;

/**
 * Settings kept per signed-in user: one preference file for each user id ("mUserInfo_id" in
 * KidsPreferences), so a flag shown once per user is shown again to another account.
 */
public class UserPreferences extends KidsPreferences {
    private static UserPreferences instance;
    private final String userId;

    private UserPreferences(String userId) {
        super(KnApp.Companion.getAppContext(), PREF_NAME + "_" + userId);
        this.userId = userId;
    }

    public static synchronized UserPreferences getInstance() {
        String userId = KidsPreferences.getInstance().getString("mUserInfo_id", "");
        if (userId == null) {
            userId = "";
        }
        if (instance == null || !instance.userId.equals(userId)) {
            instance = new UserPreferences(userId);
        }
        return instance;
    }

    /** Stores a Boolean, String, Integer, Long or Float under its own type; other values throw. */
    public Editor putObject(String key, Object value) throws Exception {
        if (value instanceof Boolean) {
            return putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            return putString(key, (String) value);
        } else if (value instanceof Integer) {
            return putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            return putLong(key, (Long) value);
        } else if (value instanceof Float) {
            return putFloat(key, (Float) value);
        }
        throw new Exception("putObject(key, value) : Unsupported value type");
    }
}
