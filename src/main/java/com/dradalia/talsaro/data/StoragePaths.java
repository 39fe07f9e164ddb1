package com.dradalia.talsaro.data;

import android.util.Base64;

import com.dradalia.common.app.KnApp;
import com.dradalia.talsaro.DrawableRes;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Where the app keeps its files (folders under the app's files directory, each path ending in
 * "/"), the calendar stickers, and the key that Aes256Cipher uses for values stored on the device.
 */
public class StoragePaths {
    public static final String ROOT_TALSARO_NAME = "Talsaro/";
    public static final String PATH_UPLOAD = ROOT_TALSARO_NAME + "upload";

    public static final String PATH_TALSARO =
            KnApp.Companion.getAppContext().getFilesDir().getAbsolutePath() + "/" + ROOT_TALSARO_NAME;
    public static final String PATH_TALSARO_CACHE = PATH_TALSARO + "cache/";
    public static final String PATH_TALSARO_TEMP = PATH_TALSARO + "temp/";
    public static final String PATH_TALSARO_UPLOAD = PATH_TALSARO + "upload/";
    public static final String PATH_TALSARO_EDIT = PATH_TALSARO + "edit/";
    public static final String PATH_TALSARO_SIGN = PATH_TALSARO + "sign/";

    /** How many times the saved teacher-cheers banner is shown at most. */
    public static final int TEACHER_CHEERS_BANNER_MAX = 3;

    /** Sticker names as a calendar item stores them, and their images in the same order. */
    public static final String[] STICKER_RES_FILEs = {
            "sticker01", "sticker02", "sticker03", "sticker04", "sticker05", "sticker06", "sticker07",
            "sticker08", "sticker09", "sticker10", "sticker11", "sticker12", "sticker13"
    };
    public static final int[] STICKER_RES_IDs = {
            DrawableRes.sticker01, DrawableRes.sticker02, DrawableRes.sticker03, DrawableRes.sticker04,
            DrawableRes.sticker05, DrawableRes.sticker06, DrawableRes.sticker07, DrawableRes.sticker08,
            DrawableRes.sticker09, DrawableRes.sticker10, DrawableRes.sticker11, DrawableRes.sticker12,
            DrawableRes.sticker13
    };

    /**
     * AES-256 key (32 bytes) and CBC initial vector (16 bytes) of the values kept on the device. The
     * key is made at random on the first run and kept in the app's preferences, so each install has
     * its own; the vector is no secret and the stored values hold the cipher text alone.
     */
    public static final byte[] AES_SECRET_KEY = localKey();
    public static final byte[] AES_IV = "TalsaroLocalIv16".getBytes(StandardCharsets.US_ASCII);

    private static byte[] localKey() {
        String saved = KidsPreferences.getInstance().getString("mLocalStoreKey", null);
        if (saved != null) return Base64.decode(saved, Base64.NO_WRAP);
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        KidsPreferences.getInstance().putString("mLocalStoreKey", Base64.encodeToString(key, Base64.NO_WRAP)).commit();
        return key;
    }
}
