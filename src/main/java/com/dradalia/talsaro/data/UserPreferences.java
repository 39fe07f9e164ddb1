package com.dradalia.talsaro.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradalia.common.app.KnApp;

/**
 * Settings kept per signed-in user: one preference file for each user id ("mUserInfo_id" in
 * KidsPreferences), so a flag shown once per user is shown again to another account.
 */
public class UserPreferences extends KidsPreferences {
    public static final UserPreferences instance = new UserPreferences();

    private UserPreferences() {
        super(PREF_NAME);
    }

    public static UserPreferences getInstance() {
        return instance;
    }

    /** The file of the user signed in now. */
    @Override
    public SharedPreferences getPreference() {
        String userId = KidsPreferences.getInstance().getString("mUserInfo_id", "");
        return KnApp.Companion.getAppContext().getSharedPreferences(PREF_NAME + "_" + userId, Context.MODE_PRIVATE);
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
