/*
 * Builds a nickname key by joining the app type with either a key looked up by position or a
 * fallback role code. getKey picks a nickname array and its key array from the user's role and
 * center kind. It then searches the nickname array under the Korean, Japanese and English locales
 * and takes the key at the same index from the key array. This relies on the nickname array and
 * the key array lining up index by index.
 */
package com.dradalia.talsaro.util

import android.content.Context
import android.content.res.Configuration
import com.dradalia.talsaro.ArrayRes
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.manager.InfoManager
import logging.AppLog
import java.util.Locale

object NicknameKeys {

    private val logTag: String = NicknameKeys::class.java.simpleName

    // Loads the string array as it reads under the given locale
    private fun getLocalizedList(context: Context, locale: Locale, arrayResId: Int): List<String> {
        // The configuration is copied before setLocale so the caller's context keeps its own
        // locale, and only the derived context reads the new one.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        val localeContext = context.createConfigurationContext(configuration)
        val array = localeContext.resources.getStringArray(arrayResId)
        return array.toList()
    }

    // Position of the nickname in the Korean, Japanese or English list, -1 if not found
    private fun findNicknameIndex(context: Context, nickNameArrayResId: Int, nickname: String?): Int {
        if (nickname.isNullOrEmpty()) return -1
        // The first locale whose list contains the nickname wins, so if a string appears in two
        // translations at different positions, the Korean position is used.
        for (locale in listOf(Locale.KOREAN, Locale.JAPANESE, Locale.ENGLISH)) {
            val list = getLocalizedList(context, locale, nickNameArrayResId)
            val index = list.indexOf(nickname)
            if (index >= 0) return index
        }
        return -1
    }

    private fun getKeyAt(context: Context, arrayResId: Int, index: Int, defaultKey: String): String {
        val keyList = context.resources.getStringArray(arrayResId)
        // An out-of-range index, including the -1 from a failed lookup, returns defaultKey.
        return if (index in keyList.indices) keyList[index] else defaultKey
    }

    /**
     * The checks run in order, so a user who matches more than one role gets the first code, e.g.
     * nursery and teacher gives "300".
     */
    private fun getRoleCode(): String = when {
        InfoManager.amINursery() -> "300"
        InfoManager.amITeacher() -> "200"
        InfoManager.amIParent() -> "100"
        else -> "000"
    }

    fun getKey(context: Context, nickname: String?, centerKind: String?): String {
        val appType = AppService.instance.appType.toString()
        val roleType = getRoleCode()
        val kind = centerKind ?: ""
        // When no role matches, getNickNamePair returns null, so the result is appType plus "000"
        // and nothing is logged.
        val nickNamePair = getNickNamePair(kind) ?: return appType + roleType
        // If appType prints as "1" and the user is a teacher whose nickname is found at index 2,
        // the result is "1" plus the third key entry; if the nickname isn't found, the result is
        // "1200".
        val nickNameKey = appType + getKeyAt(
            context,
            nickNamePair.second,
            findNicknameIndex(context, nickNamePair.first, nickname),
            roleType
        )
        AppLog.verbose(logTag, "Nickname:$nickname, NicknameKey:$nickNameKey, (defaultKey(roleType):$roleType, centerKind:$kind)")
        return nickNameKey
    }

    // Nickname list and matching key list for the current role and center kind
    fun getNickNamePair(centerKind: String): Pair<Int, Int>? = when {
        // An empty or unknown centerKind falls through to that role's nursery pair.
        InfoManager.amINursery() -> when (centerKind) {
            "academy",
            "tutoring" -> Pair(ArrayRes.admin_academy_nick_list, ArrayRes.admin_academy_nick_list_key)

            "school",
            "after_school" -> Pair(ArrayRes.admin_school_nick_list, ArrayRes.admin_school_nick_list_key)

            "home_visit_care",
            "day_night_care",
            "sanatorium" -> Pair(ArrayRes.admin_sanatorium_nick_list, ArrayRes.admin_sanatorium_nick_list_key)

            else -> Pair(ArrayRes.admin_nursery_nick_list, ArrayRes.admin_nursery_nick_list_key)
        }

        InfoManager.amITeacher() -> when (centerKind) {
            "home_visit_care",
            "day_night_care",
            "sanatorium" -> Pair(ArrayRes.teacher_sanatorium_nick_list, ArrayRes.teacher_sanatorium_nick_list_key)

            else -> Pair(ArrayRes.teacher_nursery_nick_list, ArrayRes.teacher_nursery_nick_list_key)
        }

        InfoManager.amIParent() -> when (centerKind) {
            "academy",
            "school",
            "tutoring",
            "after_school" -> Pair(ArrayRes.parent_academy_nick_list, ArrayRes.parent_academy_nick_list_key)

            "home_visit_care",
            "day_night_care",
            "sanatorium" -> Pair(ArrayRes.parent_sanatorium_nick_list, ArrayRes.parent_sanatorium_nick_list_key)

            else -> Pair(ArrayRes.parent_nursery_nick_list, ArrayRes.parent_nursery_nick_list_key)
        }

        else -> null
    }
}
