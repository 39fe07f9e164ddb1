/*
 * Holds a consultation schedule read from JSON: seven weekday flags, start and end times, a
 * message, an availability flag and an optional nested emergency contact. getConsultationDate
 * joins the enabled days into one localized string, isNotSetting reports whether no day is
 * enabled, and getRoleType turns the contact's type text into a number. Day names come from
 * MyApp.get(), so the application object must be reachable whenever the date text is built.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.common.ImageInfo

/**
 * Each property maps to the JSON key in its SerializedName annotation; id and emergencyContactId may be
 * absent, the day flags and times may not.
 */
data class ConsultationSettingInfo(
    @Expose @SerializedName("id") var id: Long?,
    @Expose @SerializedName("on_mon") var onMon: Boolean,
    @Expose @SerializedName("on_tue") var onTue: Boolean,
    @Expose @SerializedName("on_wed") var onWed: Boolean,
    @Expose @SerializedName("on_thu") var onThu: Boolean,
    @Expose @SerializedName("on_fri") var onFri: Boolean,
    @Expose @SerializedName("on_sat") var onSat: Boolean,
    @Expose @SerializedName("on_sun") var onSun: Boolean,
    @Expose @SerializedName("time_start") var timeStart: String,
    @Expose @SerializedName("time_end") var timeEnd: String,
    @Expose @SerializedName("message") var message: String,
    @Expose @SerializedName("emergency_contact_id") var emergencyContactId: Long?,
    @Expose @SerializedName("emergency_contact") var emergencyContact: EmergencyContact? = null,
    @Expose @SerializedName("available") var available: Boolean
) {

    /**
     * Appends days in Sunday-to-Saturday order, whatever the field order. With onSun and onWed
     * set, the builder holds "<sunday>, <wednesday>, " and the result is "<sunday>, <wednesday>".
     * With no day set, the result is "".
     */
    fun getConsultationDate(): String {
        var consultationInfo = ""
        val consultationDate = StringBuilder("")
        if (onSun) consultationDate.append("${MyApp.get().getString(StringResourceIds.sunday)}, ")
        if (onMon) consultationDate.append("${MyApp.get().getString(StringResourceIds.monday)}, ")
        if (onTue) consultationDate.append("${MyApp.get().getString(StringResourceIds.tuesday)}, ")
        if (onWed) consultationDate.append("${MyApp.get().getString(StringResourceIds.wednesday)}, ")
        if (onThu) consultationDate.append("${MyApp.get().getString(StringResourceIds.thursday)}, ")
        if (onFri) consultationDate.append("${MyApp.get().getString(StringResourceIds.friday)}, ")
        if (onSat) consultationDate.append("${MyApp.get().getString(StringResourceIds.saturday)}, ")
        // The guard matters because an empty builder would trim to length 0, and subSequence(0,
        // -1) would then throw.
        if (consultationDate.isNotEmpty()) {
            // trim the trailing space, then drop the trailing comma
            consultationInfo = consultationDate.trim().let { it.subSequence(0, it.length - 1) }.toString()
        }
        return consultationInfo
    }

    /**
     * Returns true only when all seven day flags are false. The inner parentheses do not change
     * the result.
     */
    fun isNotSetting(): Boolean {
        if (!onMon && !onTue && (!onWed && !onThu && !onFri && !onSat && !onSun)) {
            return true
        }
        return false
    }

    data class EmergencyContact(
        @Expose @SerializedName("id") var id: Long? = -1,
        @Expose @SerializedName("type") var type: String? = "",
        @Expose @SerializedName("name") var name: String? = "",
        @Expose @SerializedName("picture") var picture: ImageInfo? = null,
        @Expose @SerializedName("username") var userName: String? = ""
    ) {
        /**
         * Matching is exact and case-sensitive. "admin" gives 0, "teacher" gives 1 and "parent"
         * gives 2. Any other text, or null, gives -1.
         */
        fun getRoleType(): Int {
            return when (type) {
                "teacher" -> 1
                "admin" -> 0
                "parent" -> 2
                else -> -1
            }
        }
    }
}
