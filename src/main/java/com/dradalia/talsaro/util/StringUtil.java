package com.dradalia.talsaro.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String checks and conversions shared by the screens: emptiness, file names, phone numbers and
 * highlighted text.
 */
public class StringUtil {

    private static final Pattern HTML_TAG = Pattern.compile("<\\s*(/?[a-zA-Z][a-zA-Z0-9]*)(\\s[^>]*)?/?>|&[a-zA-Z]+;|&#\\d+;");
    private static final Pattern EMAIL = Pattern.compile("^[_a-zA-Z0-9+-]+(\\.[_a-zA-Z0-9+-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{2,})$");
    private static final Pattern KOREA_MOBILE = Pattern.compile("^01[016789]-?\\d{3,4}-?\\d{4}$");
    private static final Pattern CONTENT_PHONE = Pattern.compile("^(0\\d{1,2}-?\\d{3,4}-?\\d{4}|1\\d{3}-?\\d{4})$");

    /** Null, empty, or only whitespace/control characters (code &lt;= ' '). */
    /** The number that the text holds, or defValue when it is null or no whole number. */
    public static int toInt(String str, int defValue) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static boolean isNull(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    /** Null or StringUtil-empty values come back as "", others trimmed. */
    public static String removeNullTrim(String str) {
        return isNull(str) ? "" : str.trim();
    }

    /** Upper-cases the first letter of each space-separated word; null gives "". */
    public static String toCapWords(String str) {
        if (str == null) return "";
        StringBuilder sb = new StringBuilder(str.length());
        boolean start = true;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            sb.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return sb.toString();
    }

    /** The string resource with the first letter of each word upper-cased. */
    public static String toCapWords(int strResId) {
        return toCapWords(com.dradalia.common.app.KnApp.Companion.getAppContext().getString(strResId));
    }

    /** Extension after the last dot, lower-cased; "" when there is none. */
    public static String getExtFromFileName(String fileName) {
        if (fileName == null) return "";
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) return "";
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** File name without its extension. */
    public static String getNameFromFileName(String fileName) {
        if (fileName == null) return "";
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    /** The file name of a path with "_yyyyMMddHHmmss" put before its extension. */
    public static String getFileNameWithTimeStamp(String path) {
        String name = new File(path).getName();
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        String ext = getExtFromFileName(name);
        return getNameFromFileName(name) + "_" + stamp + (ext.isEmpty() ? "" : "." + ext);
    }

    /** Replaces characters that file systems refuse in a name with '_'. */
    public static String getFileNameFromSpecialLetter(String name) {
        if (name == null) return null;
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    public static boolean isHtml(String str) {
        return str != null && HTML_TAG.matcher(str).find();
    }

    /** The text a field would hold after an InputFilter edit. */
    public static String compileFilter(String source, int start, int end, String dest, int dstart, int dend) {
        return dest.substring(0, dstart) + source.substring(start, end) + dest.substring(dend);
    }

    /** At most max characters. */
    public static String getMaxString(String str, int max) {
        if (str == null || str.length() <= max) return str;
        return str.substring(0, max);
    }

    /** A text longer than max keeps its first max characters and ends in "…". */
    public static String getShortening(String str, int max) {
        if (str == null || str.length() <= max) return str;
        return str.substring(0, max) + "…";
    }

    /** The first visibleCount characters stay, the rest are shown as '*' (a key read out in part). */
    public static String getMaskedString(String str, int visibleCount) {
        if (str == null) return "";
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) sb.append(i < visibleCount ? str.charAt(i) : '*');
        return sb.toString();
    }

    /** The calls service's user id of a member on one device: app type, member id and device id. */
    public static String getSendBirdUserId(int appType, long userId, String deviceId) {
        return appType + "_" + userId + "_" + deviceId;
    }

    /** A call's duration in milliseconds as "m:ss", or "h:mm:ss" from an hour on; null when negative. */
    public static String getDurationTime(long durationMs) {
        if (durationMs < 0) return null;
        long seconds = durationMs / 1000;
        long h = seconds / 3600, m = (seconds % 3600) / 60, sec = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%d:%02d", m, sec);
    }

    /** At most maxBytes bytes of UTF-8, never cutting a character. */
    public static String substringByte(String str, int maxBytes) {
        if (str == null) return "";
        StringBuilder sb = new StringBuilder();
        int bytes = 0;
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            int n = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
            if (bytes + n > maxBytes) break;
            sb.appendCodePoint(cp);
            bytes += n;
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /** Keeps letters, digits and spaces only; null stays null. */
    public static String getFilteredSpecialChar(String str) {
        if (str == null) return null;
        return str.replaceAll("[^\\p{L}\\p{N}\\s]", "");
    }

    public static String removeNonDigits(String str) {
        return str == null ? "" : str.replaceAll("\\D", "");
    }

    /** "+82 10-1234-5678" or "01012345678" as "010-1234-5678". */
    public static String convertKoreaMobileNumber(String number) {
        String digits = removeNonDigits(number);
        if (digits.startsWith("82")) digits = "0" + digits.substring(2);
        return addDashPhoneNumber(digits);
    }

    /** Digits grouped by dashes the Korean way (02 area code, 3-4-4, 3-3-4, 4-4). */
    public static String addDashPhoneNumber(String number) {
        String d = removeNonDigits(number);
        if (d.length() == 8) return d.substring(0, 4) + "-" + d.substring(4);
        if (d.startsWith("02") && d.length() >= 9 && d.length() <= 10)
            return d.substring(0, 2) + "-" + d.substring(2, d.length() - 4) + "-" + d.substring(d.length() - 4);
        if (d.length() >= 10 && d.length() <= 11)
            return d.substring(0, 3) + "-" + d.substring(3, d.length() - 4) + "-" + d.substring(d.length() - 4);
        return number == null ? "" : number;
    }

    public static boolean isValidKoreaPhoneNumber(String number) {
        return number != null && KOREA_MOBILE.matcher(number.trim()).matches();
    }

    /** Digits and dashes only, at least 8 and at most maxLength digits. */
    public static boolean isValidTelNumber(String number, int maxLength) {
        if (number == null || !number.matches("[0-9-]+")) return false;
        int n = removeNonDigits(number).length();
        return n >= 8 && n <= maxLength;
    }

    public static boolean isValidContentPhoneNumberPattern(String str) {
        return str != null && CONTENT_PHONE.matcher(str).matches();
    }

    public static boolean isValidateEmailPattern(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }

    /** A name longer than limit keeps its first and last characters around "...". */
    public static String toEllipsizedMiddleOfName(String name, int limit) {
        if (name == null || name.length() <= limit || limit < 3) return name;
        int head = (limit - 1) / 2 + (limit - 1) % 2;
        int tail = limit - 1 - head;
        return name.substring(0, head) + "…" + name.substring(name.length() - tail);
    }

    /** The text in a font tag of the colour resource, for Html.fromHtml. */
    public static String makeHtmlFont(Context context, String text, int colorRes) {
        int color = ContextCompat.getColor(context, colorRes) & 0xFFFFFF;
        return String.format(Locale.US, "<font color='#%06X'>%s</font>", color, text);
    }

    /**
     * The text with every occurrence of each highlight coloured (fgColorRes) and backed
     * (bgColorRes); a resource id of 0 or less adds no span of that kind. Null when text is null.
     */
    public static SpannableString makeSpannableString(Context context, String text, int fgColorRes, int bgColorRes, String... highlights) {
        if (text == null) return null;
        SpannableString span = new SpannableString(text);
        if (highlights == null) return span;
        for (String h : highlights) {
            if (isNull(h)) continue;
            for (int i = text.indexOf(h); i >= 0; i = text.indexOf(h, i + h.length())) {
                if (fgColorRes > 0)
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, fgColorRes)), i, i + h.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (bgColorRes > 0)
                    span.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, bgColorRes)), i, i + h.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /** The whole text in the typeface style (Typeface.BOLD, ...; its callers pass 0 or 1, never a colour). */
    public static SpannableString makeSpannableString(Context context, String text, int typefaceStyle) {
        return makeSpannableString(text, typefaceStyle, text);
    }

    public static SpannableString makeSpannableString(Context context, String text, int fgColorRes, int bgColorRes, String highlight) {
        return makeSpannableString(context, text, fgColorRes, bgColorRes, new String[]{highlight});
    }

    /** The text with each occurrence of highlight in the given typeface style (such as Typeface.BOLD). */
    public static SpannableString makeSpannableString(String text, int typefaceStyle, String highlight) {
        SpannableString span = new SpannableString(text);
        if (highlight != null && !highlight.isEmpty()) {
            for (int i = text.indexOf(highlight); i >= 0; i = text.indexOf(highlight, i + highlight.length())) {
                span.setSpan(new android.text.style.StyleSpan(typefaceStyle), i, i + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /** The text with the range start..end coloured by colorRes. */
    public static SpannableString makeSpannableString(Context context, String text, int start, int end, int colorRes) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * A coordinate in EXIF form, degrees, minutes and seconds as rationals ("37/1,33/1,59184/1000");
     * the sign is kept by the caller in the reference tag (N/S, E/W).
     */
    public static String convertGps(double coordinate) {
        double value = Math.abs(coordinate);
        int degrees = (int) value;
        value = (value - degrees) * 60;
        int minutes = (int) value;
        int secondsMilli = (int) Math.round((value - minutes) * 60 * 1000);
        return degrees + "/1," + minutes + "/1," + secondsMilli + "/1000";
    }

    /** The degrees of an EXIF coordinate such as "37/1,33/1,59184/1000" (always positive). */
    public static double convertToDegree(String dms) {
        String[] parts = dms.split(",", 3);
        double result = 0;
        double unit = 1;
        for (String part : parts) {
            String[] fraction = part.trim().split("/", 2);
            double numerator = Double.parseDouble(fraction[0]);
            double denominator = fraction.length > 1 ? Double.parseDouble(fraction[1]) : 1;
            result += numerator / denominator / unit;
            unit *= 60;
        }
        return result;
    }

    /** The text with each of the highlights set in typefaceStyle (Typeface.BOLD, ...), every time it occurs. */
    public static SpannableString makeSpannableString(String text, int typefaceStyle, String... highlights) {
        SpannableString span = new SpannableString(text);
        for (String highlight : highlights) {
            if (highlight == null || highlight.isEmpty()) continue;
            for (int i = text.indexOf(highlight); i >= 0; i = text.indexOf(highlight, i + highlight.length())) {
                span.setSpan(new android.text.style.StyleSpan(typefaceStyle), i, i + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /** Kinds of characters that input filters look for. */
    public enum CharType {
        /** Korean: Hangul syllables and jamo. */
        KO;

        public boolean isContain(char c) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
            return block == Character.UnicodeBlock.HANGUL_SYLLABLES
                    || block == Character.UnicodeBlock.HANGUL_JAMO
                    || block == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO;
        }
    }
}
