package com.dradalia.talsaro.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Display helpers of the older screens: dp to pixels, colours given as text, the real screen size,
 * the soft keyboard and the error line of a text input.
 */
public class DisplayUtil {

    /** The ratio of the sides in lowest terms (x the width's part, y the height's): 2000x1500 gives 4:3. */
    public static Point getRatioN_N(int width, int height) {
        int a = Math.abs(width), b = Math.abs(height);
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a == 0 ? new Point(width, height) : new Point(width / a, height / a);
    }

    /** Pixels for the given dp, with the density of this device. */
    public static int PixelFromDP(float dp) {
        return Math.round(dp * DeviceUtil.density);
    }

    public static int convertDpToPixels(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A colour such as "#FFFFFF"; a missing or malformed one gives transparent. */
    public static int parseColor(String color) {
        if (color == null || color.trim().isEmpty()) return Color.TRANSPARENT;
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    private static Point getRealDeviceSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        android.view.WindowManager windowManager = (android.view.WindowManager) com.dradalia.talsaro.MyApp.get()
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getRealDeviceWidth() {
        return getRealDeviceSize().x;
    }

    public static int getRealDeviceHeight() {
        return getRealDeviceSize().y;
    }

    public static boolean hasSoftNavigationBar(Activity activity) {
        return DeviceUtil.hasSoftNavigationBar(activity);
    }

    /** True when the visible part of the root is shorter than the screen by more than a quarter. */
    public static boolean isKeyboardShowing(View rootView, Activity activity) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        return screenHeight - visible.bottom > screenHeight / 4;
    }

    /** Shows the error under the input, or clears it with a null or empty message. */
    public static void setErrorOnTextInputLayout(TextInputLayout layout, CharSequence error) {
        boolean hasError = error != null && error.length() > 0;
        layout.setErrorEnabled(hasError);
        layout.setError(hasError ? error : null);
    }
}
