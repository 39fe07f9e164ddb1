/*
 * Turns JSON payloads into Android Bundles. getValue pulls one string field out of raw JSON text,
 * with a fallback. json2Bundle walks a parsed JSONObject and rebuilds it as nested Bundles whose
 * layout depends on an integer type. Each case repeats one pattern over the sections "ar", "af",
 * "av", "cm_ac" and "cm": a key whitelist, matched with whole-string regexes, picks int, long,
 * boolean or Calendar storage, and other values are read as text and URL-decoded as UTF-8. Cases
 * 1501 and 1801 read their sections from a nested "result" object instead of the root.
 */
package com.dradalia.talsaro.util

import android.os.Bundle
import app.date.DateHelper
import logging.AppLog
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state; each method works only from its arguments and builds its result fresh.
 */
object JsonBundleMapper {

    /**
     * Delegates to the three-argument overload with "" as the default, so a missing key and
     * unparseable JSON both come back as the empty string and callers never see null.
     */
    @JvmStatic
    fun getValue(jsonString: String, key: String): String {
        return getValue(jsonString, key, "") ?: ""
    }

    /**
     * Whole-string test: the pattern must cover the entire receiver, so "unread".matches("read")
     * is false while "unread".matches("read|unread") is true.
     */
    fun String.matches(pattern: String): Boolean {
        return Regex(pattern).matches(this)
    }

    /**
     * Parses jsonString anew on every call, so reading several keys from one text parses it once
     * per key. A present key returns its value through getString, and an absent key returns
     * defaultValue, which may be null. Any JSONException, such as text that is not a JSON object,
     * is logged as a warning and also yields defaultValue instead of propagating.
     */
    @JvmStatic
    fun getValue(jsonString: String, key: String, defaultValue: String?): String? {
        return try {
            val jsonObj = JSONObject(jsonString)
            if (jsonObj.has(key)) jsonObj.getString(key) else defaultValue
        } catch (e: JSONException) {
            AppLog.w("JsonHelper_KIDS", e)
            defaultValue
        }
    }

    /**
     * Builds a new Bundle from rootJson for the given type, and a type not listed below returns an
     * empty Bundle. A JSONException escapes on any missing required field or failed typed read,
     * for example getInt on "abc", so the caller gets no partial result. URLDecoder turns "+" into
     * a space and %XX escapes into UTF-8 bytes, so "a%20b+c" gives "a b c".
     */
    @JvmStatic
    @Throws(JSONException::class, UnsupportedEncodingException::class)
    fun json2Bundle(rootJson: JSONObject, type: Int): Bundle {
        val bundle = Bundle()
        when (type) {
            1302 -> {
                // readinfo becomes a nested Bundle. Only the keys "read" and "unread" hold arrays,
                // and of each array only element 0 is converted, so later elements are dropped and
                // an empty array leaves no entry.
                if (!rootJson.isNull("readinfo")) {
                    val bRead = Bundle()
                    val read = rootJson.getJSONObject("readinfo")
                    val it = read.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        // Whole-string match: "read" and "unread" qualify, but a key such as
                        // "unread_cnt" does not and falls to the int branch below.
                        if (key.matches("read|unread".toRegex())) {
                            val ja = read.getJSONArray(key)
                            if (ja.length() > 0) {
                                val e = Bundle()
                                val j = ja.getJSONObject(0)
                                val jit = j.keys()
                                while (jit.hasNext()) {
                                    val s = jit.next()
                                    // Inside that first element, mb_no, push_dt and read_dt are
                                    // stored as ints and every other field as a decoded string.
                                    if (s.matches("mb_no|push_dt|read_dt".toRegex())) {
                                        e.putInt(s, j.getInt(s))
                                    } else {
                                        e.putString(s, URLDecoder.decode(j.getString(s), "UTF-8"))
                                    }
                                }
                                bRead.putBundle(key, e)
                            }
                        } else {
                            // Any other readinfo key must hold an integer-like value; a
                            // non-numeric value throws JSONException out of json2Bundle.
                            bRead.putInt(key, read.getInt(key))
                        }
                    }
                    bundle.putBundle("readinfo", bRead)
                    // Bundle.getInt returns 0 for an absent key, so both a missing and an explicit
                    // zero disable_timediff end up as 3600 seconds (1 * 60 * 60).
                    if (bRead.getInt("disable_timediff") == 0) bRead.putInt("disable_timediff", (1 * 60 * 60)) // 기본 1시간 설정
                }
                if (!rootJson.isNull("ar")) {
                    val ar = Bundle()
                    val ja = rootJson.getJSONObject("ar")
                    val it = ja.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        // Only JSONException is caught here. A whitelisted key whose value is not
                        // numeric, e.g. "temperature":"warm", is left out of ar entirely, while an
                        // IllegalArgumentException from a malformed %-escape in URLDecoder passes
                        // through.
                        try {
                            if (key.matches("wr_id|mb_no|wr_10|temperature|bath|wr_comment|read_done|read_not_yet|total_cnt|nail|outdoor".toRegex())) {
                                ar.putInt(key, ja.getInt(key))
                            } else {
                                ar.putString(key, URLDecoder.decode(ja.getString(key), "UTF-8"))
                            }
                        } catch (e: JSONException) {
                        }
                    }
                    bundle.putBundle("ar", ar)
                }
                // Every element of af becomes one Bundle, in array order; only bf_no is numeric
                // and all other fields are decoded strings.
                if (!rootJson.isNull("af")) {
                    val list = ArrayList<Bundle>()
                    val ja = rootJson.getJSONArray("af")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val e = Bundle()
                        val j = ja.getJSONObject(i)
                        val it = j.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            if (key.matches("bf_no".toRegex())) {
                                e.putInt(key, j.getInt(key))
                            } else {
                                e.putString(key, URLDecoder.decode(j.getString(key), "UTF-8"))
                            }
                        }
                        list.add(e)
                    }
                    bundle.putParcelableArrayList("af", list)
                }
                // Only these six av fields are copied. thumbnail is the only one URL-decoded; the
                // others are stored as given.
                if (!rootJson.isNull("av")) {
                    val av = Bundle()
                    val j = rootJson.getJSONObject("av")
                    if (!j.isNull("type")) av.putString("type", j.getString("type"))
                    if (!j.isNull("video_id")) av.putString("video_id", j.getString("video_id"))
                    if (!j.isNull("thumbnail")) av.putString("thumbnail", URLDecoder.decode(j.getString("thumbnail"), "UTF-8"))
                    if (!j.isNull("video_srl")) av.putString("video_srl", j.getString("video_srl"))
                    if (!j.isNull("kage_id")) av.putString("kage_id", j.getString("kage_id"))
                    if (!j.isNull("kage_srl")) av.putString("kage_srl", j.getString("kage_srl"))
                    // av is attached only if it carries video_id or kage_id; an av object with
                    // neither is discarded.
                    if (av.getString("video_id") != null || av.getString("kage_id") != null) bundle.putBundle("av", av)
                }
                // cm_ac is copied as an int only when present and non-null.
                if (!rootJson.isNull("cm_ac")) bundle.putInt("cm_ac", rootJson.getInt("cm_ac"))
                // Each cm element yields one Bundle even when none of its keys are recognised, so
                // the list length always equals the JSON array length.
                if (!rootJson.isNull("cm")) {
                    val commentList = ArrayList<Bundle>()
                    val ja = rootJson.getJSONArray("cm")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val e = Bundle()
                        val j = ja.getJSONObject(i)
                        val it = j.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            // wr_id is kept as a long here, unlike the int wr_id in ar. Keys
                            // outside the whitelist below are dropped rather than copied as
                            // strings.
                            if ("wr_id" == key) {
                                e.putLong(key, j.getLong(key))
                            } else if (key.matches("wr_content|mb_id|mb_1|wr_name|wr_nick|wr_datetime".toRegex())) {
                                e.putString(key, URLDecoder.decode(j.getString(key), "UTF-8"))
                            }
                        }
                        commentList.add(e)
                    }
                    bundle.putParcelableArrayList("cm", commentList)
                }
            }
            // Same sections as 1302, but without readinfo, with per-key recovery in ar, and with
            // av kept only when video_id is present.
            1402 -> {
                if (!rootJson.isNull("ar")) {
                    val ar = Bundle()
                    val ja = rootJson.getJSONObject("ar")
                    val it = ja.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        // The catch below takes any Exception, including a URL decoding failure,
                        // and substitutes defaults for typed keys.
                        try {
                            if ("wr_id" == key) {
                                ar.putLong(key, ja.getLong(key))
                            } else if (key.matches("wr_10|wr_comment|read_done|read_not_yet".toRegex())) {
                                ar.putInt(key, ja.getInt(key))
                            } else if ("wr_comment_hide" == key) {
                                // wr_comment_hide is true only when its text is exactly "1"; "0",
                                // "true" or any other text gives false.
                                ar.putBoolean(key, "1" == ja.getString(key))
                            } else {
                                ar.putString(key, URLDecoder.decode(ja.getString(key), "UTF-8"))
                            }
                        } catch (e: Exception) {
                            // On failure, counter keys get -1 and wr_comment_hide gets false, e.g.
                            // "read_done":"n/a" stores -1. A string key that fails is omitted.
                            if (key.matches("wr_10|wr_comment|read_done|read_not_yet".toRegex())) {
                                ar.putInt(key, -1)
                            } else if ("wr_comment_hide" == key) {
                                ar.putBoolean(key, false)
                            }
                        }
                    }
                    bundle.putBundle("ar", ar)
                }
                if (!rootJson.isNull("af")) {
                    val list = ArrayList<Bundle>()
                    val ja = rootJson.getJSONArray("af")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val e = Bundle()
                        val j = ja.getJSONObject(i)
                        val it = j.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            if (key.matches("bf_no".toRegex())) {
                                e.putInt(key, j.getInt(key))
                            } else {
                                var s = j.getString(key)
                                // source and bf_source pass through
                                // StringUtil.getFileNameFromSpecialLetter before URLDecoder, so
                                // that helper receives the still-encoded text.
                                if (key.matches("source|bf_source".toRegex())) s = StringUtil.getFileNameFromSpecialLetter(s)
                                e.putString(key, URLDecoder.decode(s, "UTF-8"))
                            }
                        }
                        list.add(e)
                    }
                    bundle.putParcelableArrayList("af", list)
                }
                if (!rootJson.isNull("av")) {
                    val av = Bundle()
                    val j = rootJson.getJSONObject("av")
                    if (!j.isNull("type")) av.putString("type", j.getString("type"))
                    if (!j.isNull("video_id")) av.putString("video_id", j.getString("video_id"))
                    if (!j.isNull("thumbnail")) av.putString("thumbnail", URLDecoder.decode(j.getString("thumbnail"), "UTF-8"))
                    if (!j.isNull("video_srl")) av.putString("video_srl", j.getString("video_srl"))
                    if (!j.isNull("kage_id")) av.putString("kage_id", j.getString("kage_id"))
                    if (!j.isNull("kage_srl")) av.putString("kage_srl", j.getString("kage_srl"))
                    // Unlike case 1302, a kage_id alone is not enough to keep av here.
                    if (av.getString("video_id") != null) bundle.putBundle("av", av)
                }
                if (!rootJson.isNull("cm_ac")) bundle.putInt("cm_ac", rootJson.getInt("cm_ac"))
                if (!rootJson.isNull("cm")) {
                    val commentList = ArrayList<Bundle>()
                    val ja = rootJson.getJSONArray("cm")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val e = Bundle()
                        val j = ja.getJSONObject(i)
                        val it = j.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            if ("wr_id" == key) {
                                e.putLong(key, j.getLong(key))
                            } else if (key.matches("wr_content|mb_id|mb_1|wr_name|wr_nick|wr_datetime".toRegex())) {
                                e.putString(key, URLDecoder.decode(j.getString(key), "UTF-8"))
                            }
                        }
                        commentList.add(e)
                    }
                    bundle.putParcelableArrayList("cm", commentList)
                }
            }
            // Reads everything from the nested "result" object, and a missing result throws
            // JSONException. The video from av is merged into the af list instead of being stored
            // under its own key.
            1501 -> {
                val result = rootJson.getJSONObject("result")
                if (!result.isNull("ar")) {
                    val ar = Bundle()
                    val ja = result.getJSONObject("ar")
                    // the "children" array is joined into a comma separated "baby_id"
                    val children = ja.getJSONArray("children")
                    // children must exist whenever ar does, since getJSONArray throws on a missing
                    // key. It is joined with commas and no spaces: ["3","7"] gives "3,7", and an
                    // empty array gives an empty baby_id.
                    val had = StringBuilder()
                    for (i in 0 until children.length()) {
                        if (had.length > 0) had.append(",")
                        had.append(children.getString(i))
                    }
                    ar.putString("baby_id", had.toString())
                    val it = ja.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        if (key.matches("wr_id|wr_comment".toRegex())) {
                            ar.putInt(key, ja.getInt(key))
                        } else if ("wr_datetime" == key) {
                            // wr_datetime is decoded, parsed by DateHelper.getCalendar with the
                            // pattern yyyy-MM-dd HH:mm:ss and stored as a Serializable, so readers
                            // must use getSerializable rather than getString.
                            ar.putSerializable(key, DateHelper.getCalendar(URLDecoder.decode(ja.getString(key), "UTF-8"), "yyyy-MM-dd HH:mm:ss"))
                        } else if ("children" != key) {
                            ar.putString(key, URLDecoder.decode(ja.getString(key), "UTF-8"))
                        }
                    }
                    bundle.putBundle("ar", ar)
                }
                if (!result.isNull("af")) {
                    val list = ArrayList<Bundle>()
                    val ja = result.getJSONArray("af")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val j = ja.getJSONObject(i)
                        val e = Bundle()
                        // Each attachment must carry all six fields, and a missing one throws
                        // JSONException. Fields beyond these six are ignored.
                        e.putInt("bf_no", j.getInt("bf_no"))
                        e.putString("source", URLDecoder.decode(j.getString("source"), "UTF-8"))
                        e.putString("file", URLDecoder.decode(j.getString("file"), "UTF-8"))
                        e.putString("thumb_uri", URLDecoder.decode(j.getString("thumb_uri"), "UTF-8"))
                        e.putString("thumb_uri_460", URLDecoder.decode(j.getString("thumb_uri_460"), "UTF-8"))
                        e.putString("original_uri", URLDecoder.decode(j.getString("original_uri"), "UTF-8"))
                        list.add(e)
                    }
                    bundle.putParcelableArrayList("af", list)
                }
                // The second check also skips an av given as the literal text "null", which isNull
                // alone does not catch because that is a string value.
                if (!result.isNull("av") && "null" != result.getString("av")) {
                    val av = Bundle()
                    val j = result.getJSONObject("av")
                    // video_srl, video_id and thumbnail are required here, while type, kage_id and
                    // kage_srl are optional.
                    av.putString("video_srl", j.getString("video_srl"))
                    av.putString("video_id", j.getString("video_id"))
                    if (!j.isNull("type")) av.putString("type", j.getString("type"))
                    if (!j.isNull("kage_id")) av.putString("kage_id", j.getString("kage_id"))
                    if (!j.isNull("kage_srl")) av.putString("kage_srl", j.getString("kage_srl"))
                    val threum = URLDecoder.decode(j.getString("thumbnail"), "UTF-8")
                    av.putString("thumb_uri", threum)
                    // The larger preview is derived by text replacement, e.g. "x/default.jpg"
                    // becomes "x/hqdefault.jpg". Every occurrence is replaced, and a thumbnail
                    // without "/default" is copied unchanged.
                    av.putString("thumb_uri_460", threum.replace("/default", "/hqdefault"))
                    if (av.getString("video_id") != null) {
                        // the video goes first in the attachment list
                        var list = bundle.getParcelableArrayList<Bundle>("af")
                        // When no af section was parsed, a new list is created and stored before
                        // the insert, so the video still ends up under "af" as its only element.
                        if (list == null) {
                            list = ArrayList()
                            bundle.putParcelableArrayList("af", list)
                        }
                        list.add(0, av)
                    }
                }
                // cm_ac and cm are handled exactly as in the root-level cases, only read from
                // result.
                if (!result.isNull("cm_ac")) bundle.putInt("cm_ac", result.getInt("cm_ac"))
                if (!result.isNull("cm")) {
                    val commentList = ArrayList<Bundle>()
                    val ja = result.getJSONArray("cm")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val e = Bundle()
                        val j = ja.getJSONObject(i)
                        val it = j.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            if ("wr_id" == key) {
                                e.putLong(key, j.getLong(key))
                            } else if (key.matches("wr_content|mb_id|mb_1|wr_name|wr_nick|wr_datetime".toRegex())) {
                                e.putString(key, URLDecoder.decode(j.getString(key), "UTF-8"))
                            }
                        }
                        commentList.add(e)
                    }
                    bundle.putParcelableArrayList("cm", commentList)
                }
            }
            // Also reads from result, but converts only ar and af; any av or cm in the payload is
            // ignored.
            1801 -> {
                val result = rootJson.getJSONObject("result")
                if (!result.isNull("ar")) {
                    val ar = Bundle()
                    val ja = result.getJSONObject("ar")
                    val it = ja.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        // cnt is the only integer in ar here, and wr_datetime becomes a Calendar
                        // as in case 1501.
                        if (key.matches("cnt".toRegex())) {
                            ar.putInt(key, ja.getInt(key))
                        } else if (key.matches("wr_datetime".toRegex())) {
                            ar.putSerializable(key, DateHelper.getCalendar(URLDecoder.decode(ja.getString(key), "UTF-8"), "yyyy-MM-dd HH:mm:ss"))
                        } else {
                            ar.putString(key, URLDecoder.decode(ja.getString(key), "UTF-8"))
                        }
                    }
                    bundle.putBundle("ar", ar)
                }
                if (!result.isNull("af")) {
                    val list = ArrayList<Bundle>()
                    val ja = result.getJSONArray("af")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val e = Bundle()
                        val j = ja.getJSONObject(i)
                        val it = j.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            if (key.matches("bf_no".toRegex())) {
                                e.putInt(key, j.getInt(key))
                            } else {
                                e.putString(key, URLDecoder.decode(j.getString(key), "UTF-8"))
                            }
                        }
                        list.add(e)
                    }
                    bundle.putParcelableArrayList("af", list)
                }
            }
            // Root-level ar and af only. In ar, wr_9 and wr_10 are ints and wr_datetime becomes a
            // Calendar.
            1902 -> {
                if (!rootJson.isNull("ar")) {
                    val ar = Bundle()
                    val ja = rootJson.getJSONObject("ar")
                    val it = ja.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        if (key.matches("wr_9|wr_10".toRegex())) {
                            ar.putInt(key, ja.getInt(key))
                        } else if ("wr_datetime" == key) {
                            ar.putSerializable(key, DateHelper.getCalendar(URLDecoder.decode(ja.getString(key), "UTF-8"), "yyyy-MM-dd HH:mm:ss"))
                        } else {
                            ar.putString(key, URLDecoder.decode(ja.getString(key), "UTF-8"))
                        }
                    }
                    bundle.putBundle("ar", ar)
                }
                if (!rootJson.isNull("af")) {
                    val list = ArrayList<Bundle>()
                    val ja = rootJson.getJSONArray("af")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val e = Bundle()
                        val j = ja.getJSONObject(i)
                        val it = j.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            if (key.matches("bf_no".toRegex())) {
                                e.putInt(key, j.getInt(key))
                            } else {
                                e.putString(key, URLDecoder.decode(j.getString(key), "UTF-8"))
                            }
                        }
                        list.add(e)
                    }
                    bundle.putParcelableArrayList("af", list)
                }
            }
            // Root-level ar, af, av, cm_ac and cm. In ar, wr_id and wr_comment are stored as ints,
            // and no date is parsed.
            2001 -> {
                if (!rootJson.isNull("ar")) {
                    val ar = Bundle()
                    val ja = rootJson.getJSONObject("ar")
                    val it = ja.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        if (key.matches("wr_id|wr_comment".toRegex())) {
                            ar.putInt(key, ja.getInt(key))
                        } else {
                            ar.putString(key, URLDecoder.decode(ja.getString(key), "UTF-8"))
                        }
                    }
                    bundle.putBundle("ar", ar)
                }
                if (!rootJson.isNull("af")) {
                    val list = ArrayList<Bundle>()
                    val ja = rootJson.getJSONArray("af")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val e = Bundle()
                        val j = ja.getJSONObject(i)
                        val it = j.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            if (key.matches("bf_no".toRegex())) {
                                e.putInt(key, j.getInt(key))
                            } else {
                                e.putString(key, URLDecoder.decode(j.getString(key), "UTF-8"))
                            }
                        }
                        list.add(e)
                    }
                    bundle.putParcelableArrayList("af", list)
                }
                // This av copies only video_id, thumbnail and video_srl, dropping type and the
                // kage fields, and is kept only when video_id is present.
                if (!rootJson.isNull("av")) {
                    val av = Bundle()
                    val j = rootJson.getJSONObject("av")
                    if (!j.isNull("video_id")) av.putString("video_id", j.getString("video_id"))
                    if (!j.isNull("thumbnail")) av.putString("thumbnail", URLDecoder.decode(j.getString("thumbnail"), "UTF-8"))
                    if (!j.isNull("video_srl")) av.putString("video_srl", j.getString("video_srl"))
                    if (av.getString("video_id") != null) bundle.putBundle("av", av)
                }
                if (!rootJson.isNull("cm_ac")) bundle.putInt("cm_ac", rootJson.getInt("cm_ac"))
                if (!rootJson.isNull("cm")) {
                    val commentList = ArrayList<Bundle>()
                    val ja = rootJson.getJSONArray("cm")
                    val len = ja.length()
                    for (i in 0 until len) {
                        val e = Bundle()
                        val j = ja.getJSONObject(i)
                        val it = j.keys()
                        while (it.hasNext()) {
                            val key = it.next()
                            if ("wr_id" == key) {
                                e.putLong(key, j.getLong(key))
                            } else if (key.matches("wr_content|mb_id|mb_1|wr_name|wr_nick|wr_datetime".toRegex())) {
                                e.putString(key, URLDecoder.decode(j.getString(key), "UTF-8"))
                            }
                        }
                        commentList.add(e)
                    }
                    bundle.putParcelableArrayList("cm", commentList)
                }
            }
        }
        // Sections that were absent or null in the input are simply missing from the result, so
        // readers should expect null bundles and lists for them.
        return bundle
    }
}
