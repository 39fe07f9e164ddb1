/*
 * Resolves the PendingIntent mutability flags once, when the class loads. FLAG_IMMUTABLE is copied
 * directly. FLAG_MUTABLE is the platform value on SDK 31 and above and 0 below, so OR-ing it into
 * a flag set leaves older flags unchanged.
 */
package com.dradalia.talsaro.util;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final PendingIntentFlags INSTANCE = new PendingIntentFlags();

    public static final int FLAG_IMMUTABLE;

    /** PendingIntent.FLAG_MUTABLE exists only from API 31; 0 below that. */
    public static final int FLAG_MUTABLE;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE;
        FLAG_MUTABLE = sdkInt >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
    }

    private PendingIntentFlags() {
    }
}
