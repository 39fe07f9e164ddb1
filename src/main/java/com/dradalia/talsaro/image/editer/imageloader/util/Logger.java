package com.dradalia.talsaro.image.editer.imageloader.util;

import java.util.Locale;

import logging.AppLog;

/**
 * The photo editor's debug log: a format string and its arguments.
 */
public class Logger {
    private static final String TAG = "ImageEditor";

    public static void log(String format, Object... args) {
        AppLog.d(TAG, args.length == 0 ? format : String.format(Locale.ROOT, format, args));
    }
}
