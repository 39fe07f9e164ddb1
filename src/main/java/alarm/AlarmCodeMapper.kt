package alarm

/**
 * Maps an alarm-centre entry's code to the push target that picks its icon and the screen it opens;
 * codes and push targets share one set of names ("report", "scheduled_report_denied", ...).
 */
object AlarmCodeMapper {
    @JvmStatic
    fun alarmCodeToTarget(code: String?): String? = code?.trim()

    /** A scheduled post that was switched off before it was sent ("scheduled_<type>_disabled"). */
    @JvmStatic
    fun isScheduledDisabledType(type: String?): Boolean =
        type != null && type.startsWith("scheduled_") && type.endsWith("_disabled")

    /** A scheduled post that the server refused ("scheduled_denied", "scheduled_<type>_denied"). */
    @JvmStatic
    fun isScheduledDeniedType(type: String?): Boolean =
        type != null && type.startsWith("scheduled_") && type.endsWith("_denied")
}
