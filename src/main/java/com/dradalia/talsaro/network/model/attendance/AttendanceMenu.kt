/*
 * Builds the attendance status menu for the current center's region and converts between integer
 * status keys, status strings, tinted icons and localized labels. Each entry holds a key, a status
 * string, a normal and a small drawable id, and a string id. The attendanceMenu getter builds a
 * new list on every read from InfoManager checks, so each lookup reflects the current center.
 * Status-string helpers first turn the string into a key through getKey, which falls back to fixed
 * names and remote-config fake-attend items. Icons are tinted from the colorResIds table using the
 * color index constants.
 */
package com.dradalia.talsaro.network.model.attendance

import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap
import com.dradalia.talsaro.rollbook.qr.AttendanceAdjustmentSettings
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.util.getSelectableDrawableWithTint
import java.util.Locale

class AttendanceMenu(
        val key: Int,
        val status: String,
        val drawableResIds: IntArray,
        val stringResId: Int
) {
    companion object {
        const val KEY_NONE = -2
        /**
         * No menu entry uses this key, but it equals the -1 that getKey returns and that
         * getDrawable and getString test for.
         */
        const val KEY_NOT_SELECTED = -1
        const val KEY_PRESENT = 0
        const val KEY_FAKE_ATTEND = 1
        const val KEY_ABSENCE = 2
        const val KEY_ILLNESS = 3
        const val KEY_ACCIDENT = 4
        const val KEY_ADMISSION = 5
        const val KEY_DISMISSAL = 6

        /**
         * Keys 7 to 10 appear in no menu list, so getKey never returns them and getStatus reaches
         * their strings only through its fallback.
         */
        const val KEY_SICKNESS = 7

        const val KEY_ATHOME = 8
        const val KEY_EXCEPT_SICKNESS = 9 //JPN 용
        const val KEY_ABSENCE_OTHERS = 10

        /**
         * Only the Japan list contains this key, in the slot other lists give to KEY_FAKE_ATTEND.
         */
        const val KEY_TARDY = 11

        /**
         * Index into drawableResIds: 0 selects the normal icon and 1 selects the 20dp variant.
         */
        const val NORMAL_SIZE_DRAWABLE_INDEX = 0
        const val SMALL_SIZE_DRAWABLE_INDEX = 1

        /**
         * Index into colorResIds, whose order must match these values: 0 gray_9, 1 white, 2
         * gray_5, 3 the selector.
         */
        const val STATUS_ICON_COLOR_INDEX = 0
        const val DAY_STAMP_ICON_COLOR_INDEX = 1
        const val INDICES_ICON_COLOR_INDEX = 2
        const val SELECTABLE_COLOR_INDEX = 3

        /**
         * The Korea check runs before the Japan check, and each branch returns eight entries.
         */
        val attendanceMenu: ArrayList<AttendanceMenu>
            get() {
                val drawables: IntArray
                // Both conditions are required; a Korea center without electronic attendance gets
                // the last list, which has the same entries.
                return if (InfoManager.isKoreaCenter() && InfoManager.isAllowedToUseElectronicAttendance()) {
                    arrayListOf(
                            AttendanceMenu(KEY_PRESENT, "present", intArrayOf(DrawableResources.vic_round_done, DrawableResources.vic_round_done_20dp), StringResourceIds.rollbook_status_attendance),
                            AttendanceMenu(KEY_FAKE_ATTEND, "fake_attend", intArrayOf(DrawableResources.vic_outline_round_triangle, DrawableResources.vic_outline_round_triangle_20dp), StringResourceIds.rollbook_status_fake_attend),
                            AttendanceMenu(KEY_ABSENCE, "absence", intArrayOf(DrawableResources.vic_round_close, DrawableResources.vic_round_close_20dp), StringResourceIds.rollbook_status_absence),
                            AttendanceMenu(KEY_ILLNESS, "illness", intArrayOf(DrawableResources.vic_double_circle, DrawableResources.vic_double_circle_20dp), StringResourceIds.rollbook_status_illness),
                            AttendanceMenu(KEY_ACCIDENT, "accident", intArrayOf(DrawableResources.vic_outline_circle, DrawableResources.vic_outline_circle_20dp), StringResourceIds.rollbook_status_accident),
                            AttendanceMenu(KEY_ADMISSION, "admission", intArrayOf(DrawableResources.vic_slash, DrawableResources.vic_slash_20dp), StringResourceIds.rollbook_status_adminssion),
                            AttendanceMenu(KEY_DISMISSAL, "dismissal", intArrayOf(DrawableResources.vic_round_star, DrawableResources.vic_round_star_20dp), StringResourceIds.rollbook_status_dismissal),
                            AttendanceMenu(KEY_NONE, "", intArrayOf(DrawableResources.vic_round_cancel, 0), StringResourceIds.rollbook_status_none)
                    )
                } else if (InfoManager.isJapanCenter()) {

                    drawables = intArrayOf(DrawableResources.vic_double_circle, DrawableResources.vic_double_circle_20dp)

                    // Some keys here carry different status strings: KEY_ABSENCE is
                    // "except_sickness", KEY_ILLNESS is "sickness" and KEY_ACCIDENT is "at_home".
                    // So for Japan, getStatus(KEY_ILLNESS) returns "sickness".
                    arrayListOf(
                            AttendanceMenu(KEY_PRESENT, "present", drawables, StringResourceIds.rollbook_status_attendance),
                            AttendanceMenu(KEY_TARDY, "tardy", intArrayOf(DrawableResources.vic_outline_round_triangle, DrawableResources.vic_outline_round_triangle_20dp), StringResourceIds.rollbook_status_tardy),
                            AttendanceMenu(KEY_ABSENCE, "except_sickness", intArrayOf(DrawableResources.vic_round_close, DrawableResources.vic_round_close_20dp), StringResourceIds.rollbook_status_absence),
                            AttendanceMenu(KEY_ILLNESS, "sickness", intArrayOf(DrawableResources.vic_fill_round_triangle, DrawableResources.vic_fill_round_triangle_20dp), StringResourceIds.rollbook_status_sickness),
                            AttendanceMenu(KEY_ACCIDENT, "at_home", intArrayOf(DrawableResources.vic_outline_circle, DrawableResources.vic_outline_circle_20dp), StringResourceIds.rollbook_status_home),
                            AttendanceMenu(KEY_ADMISSION, "admission", intArrayOf(DrawableResources.vic_round_outline_star, DrawableResources.vic_round_outline_star_20dp), StringResourceIds.rollbook_status_adminssion),
                            AttendanceMenu(KEY_DISMISSAL, "dismissal", intArrayOf(DrawableResources.vic_round_star, DrawableResources.vic_round_star_20dp), StringResourceIds.rollbook_status_dismissal),
                            AttendanceMenu(KEY_NONE, "", intArrayOf(DrawableResources.vic_round_cancel, DrawableResources.vic_round_cancel_20dp), StringResourceIds.rollbook_status_none)
                    )

                } else { //Others
                    val presentDrawables = intArrayOf(DrawableResources.vic_round_done, DrawableResources.vic_round_done_20dp)
                    arrayListOf(
                            AttendanceMenu(KEY_PRESENT, "present", presentDrawables, StringResourceIds.rollbook_status_attendance),
                            AttendanceMenu(KEY_FAKE_ATTEND, "fake_attend", intArrayOf(DrawableResources.vic_outline_round_triangle, DrawableResources.vic_outline_round_triangle_20dp), StringResourceIds.rollbook_status_fake_attend),
                            AttendanceMenu(KEY_ABSENCE, "absence", intArrayOf(DrawableResources.vic_round_close, DrawableResources.vic_round_close_20dp), StringResourceIds.rollbook_status_absence),
                            AttendanceMenu(KEY_ILLNESS, "illness", intArrayOf(DrawableResources.vic_double_circle, DrawableResources.vic_double_circle_20dp), StringResourceIds.rollbook_status_illness),
                            AttendanceMenu(KEY_ACCIDENT, "accident", intArrayOf(DrawableResources.vic_outline_circle, DrawableResources.vic_outline_circle_20dp), StringResourceIds.rollbook_status_accident),
                            AttendanceMenu(KEY_ADMISSION, "admission", intArrayOf(DrawableResources.vic_slash, DrawableResources.vic_slash_20dp), StringResourceIds.rollbook_status_adminssion),
                            AttendanceMenu(KEY_DISMISSAL, "dismissal", intArrayOf(DrawableResources.vic_round_star, DrawableResources.vic_round_star_20dp), StringResourceIds.rollbook_status_dismissal),
                            AttendanceMenu(KEY_NONE, "", intArrayOf(DrawableResources.vic_round_cancel, 0), StringResourceIds.rollbook_status_none)
                    )
                }
            }

        /**
         * Uses the current menu first, then fixed names for keys outside it. For example, 7 gives
         * "sickness", and a key found in no list gives "".
         */
        fun getStatus(key: Int): String {
            val attendanceMenu = attendanceMenu.firstOrNull { key == it.key }

            return attendanceMenu?.status ?: when (key) {
                KEY_SICKNESS -> "sickness"
                KEY_ATHOME -> "at_home"
                KEY_EXCEPT_SICKNESS -> "except_sickness"
                KEY_ABSENCE_OTHERS -> "Absence (others)"
                else -> ""
            }
        }

        fun getKey(status: String?): Int {

            // Lowercases the input with the default locale before comparing it to the lowercase
            // menu strings. A null status matches no entry and goes to the fallback.
            attendanceMenu.firstOrNull { it.status == status?.lowercase() }?.apply {
                return this.key
            }

            // "illness" always maps to KEY_ILLNESS, even when the Japan list spells that key
            // "sickness". After that, a status found as a key of the remote-config fake-attend
            // map, compared with its original case, gives KEY_FAKE_ATTEND.
            val fakeAttendItemMap = RemoteConfigManager.getInstance().fakeAttendItemMap
            return if (status?.lowercase(Locale.ROOT) == "illness")
                KEY_ILLNESS
            else if (fakeAttendItemMap.containsKey(status))
                KEY_FAKE_ATTEND
            else
                -1 //KEY_NOT_SELECTED
        }

        /**
         * A status that getKey cannot resolve gives null. A resolved key that is missing from the
         * current list, such as KEY_FAKE_ATTEND for Japan, also gives null through the key
         * overload.
         */
        fun getDrawable(status: String?, drawableIndex: Int, colorIndex: Int): Drawable? = getKey(status).let { key ->
            return if (key == -1) {
                null
            } else
                getDrawable(key, drawableIndex, colorIndex)
        }

        /**
         * drawableIndex must be 0 or 1 and colorIndex 0 to 3; other values throw
         * ArrayIndexOutOfBoundsException.
         */
        fun getDrawable(key: Int, drawableIndex: Int, colorIndex: Int): Drawable? =
                attendanceMenu.firstOrNull { key == it.key }?.let { attendanceMenu ->
                    val resources = MyApp.get().resources
                    // The selector color needs the selectable helper; the other three indices get
                    // a plain tint.
                    return@let if (colorIndex == SELECTABLE_COLOR_INDEX) {
                        resources.getSelectableDrawableWithTint(attendanceMenu.drawableResIds[drawableIndex], attendanceMenu.colorResIds[colorIndex])
                    } else {
                        resources.getDrawableWithTint(attendanceMenu.drawableResIds[drawableIndex], attendanceMenu.colorResIds[colorIndex])
                    }
                }

        /**
         * Returns "" both when the status is unresolved and when its key is not in the current
         * region's list.
         */
        fun getString(status: String?): String = getKey(status).let { key ->
            if (key == -1) ""
            else attendanceMenu.firstOrNull { it.key == key }?.let { MyApp.get().getString(it.stringResId) } ?: ""
        }

        /**
         * Reads the label from the map passed in, not from the remote-config map that getKey
         * checks.
         */
        fun getFakeAttendReason(fakeAttendItemMap: AttendItemMap, status: String?): String? = fakeAttendItemMap.getLabel(status)

        /**
         * True for present, admission and dismissal; for example, KEY_TARDY gives false.
         */
        fun isParentConfirmMarkCondition(statusIndex: Int): Boolean = statusIndex == KEY_PRESENT
                || statusIndex == KEY_ADMISSION
                || statusIndex == KEY_DISMISSAL

        @JvmStatic
        fun isParentConfirmMarkCondition(status: String): Boolean {
            // Resolves the string through getKey, so an unknown status becomes -1 and gives false.
            return isParentConfirmMarkCondition(getKey(status.toString()))
        }

        fun isUselessOnStatusIndices(statusIndex: Int): Boolean {
            // Only the KEY_NONE entry is treated as useless in the status indices.
            return statusIndex == KEY_NONE
        }

        fun isShowInOutTime(statusIndex: Int): Boolean {
            return when (statusIndex) {
                KEY_PRESENT,
                KEY_ADMISSION,
                KEY_DISMISSAL -> true
                // Tardy shows in and out times only while attendance adjustment is enabled,
                // checked at each call.
                KEY_TARDY -> AttendanceAdjustmentSettings.isUseAdjustment()
                else -> false
            }
        }

        @JvmStatic
        fun isPresentForFakeAttend(fakeAttendItemMap: AttendItemMap, status: String?): Boolean {
            // Empty or null status gives false. Unlike getKey, this checks the map passed in, with
            // exact case.
            return !status.isNullOrEmpty() && fakeAttendItemMap.containsKey(status)
        }

        fun isOnlyFakeAttendStatus(status: String?): Boolean {
            // Compares ignoring case, so "FAKE_ATTEND" matches and null gives false.
            return "fake_attend".toString().equals(status, ignoreCase = true)
        }
    }

    /**
     * Every entry gets the same four colors, and getDrawable selects one with the color index
     * constants.
     */
    @field:Expose //Icon color
    val colorResIds = intArrayOf(ColorResources.gray_9, ColorResources.white, ColorResources.gray_5, ColorResources.selector_attendance_profile_status_button_text)
}
