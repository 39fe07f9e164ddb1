/*
 * Turns a data-call error string into a DataCallErrorType, and each type into a user-facing
 * message from the app's string resources. getType scans the constants for a matching type string
 * and falls back to UNKNOWN. getErrorMessage sorts the types into groups that share a message. For
 * some types it picks between two messages, depending on whether InfoManager reports the current
 * user as a parent.
 */
package com.dradalia.talsaro.enums

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager

enum class DataCallErrorType(
    val type: String
) {
    UNKNOWN(""),
    ERROR_DISMISSAL_CALLEE("dismissal_callee"),
    ERROR_INVALID_CALLEE_CHILD("invalid_callee_child"),
    ERROR_DISMISSAL_CALLEE_CHILD("dismissal_callee_child"),
    ERROR_DISSMISSAL_TEACHER("dismissal_teacher"),
    ERROR_MISMATCH_CLASS("mismatch_class"),
    ERROR_UNABLE_TO_CALL("unable_to_call"),
    ERROR_INVALID_DEVICE("invalid_device"),
    ERROR_INVALID_TZ("invalid_tz");

    companion object {
        fun getType(type: String): DataCallErrorType {
            if (!type.isNullOrEmpty()) {
                for (e in values()) {
                    if (e.type == type) {
                        return e
                    }
                }
            }
            return UNKNOWN
        }
    }

    fun getErrorMessage(): String {
        // Each constant's type string is distinct, so getType(type) resolves to this constant.
        // UNKNOWN's empty string also comes back as UNKNOWN and reaches the else branch, giving an
        // empty message.
        return when(getType(type)) {
            ERROR_UNABLE_TO_CALL,
            ERROR_INVALID_DEVICE,
            ERROR_INVALID_TZ -> MyApp.get().getString(StringResourceIds.data_call_error_common)
            ERROR_DISMISSAL_CALLEE,
            ERROR_MISMATCH_CLASS -> {
                // For these two types, a parent sees the user dismissal message and anyone else
                // sees the child dismissal message.
                if (InfoManager.amIParent()) {
                    MyApp.get().getString(StringResourceIds.data_call_error_dismissal_user)
                } else {
                    MyApp.get().getString(StringResourceIds.data_call_error_dismissal_child)
                }
            }
            ERROR_INVALID_CALLEE_CHILD,
            ERROR_DISMISSAL_CALLEE_CHILD -> MyApp.get().getString(StringResourceIds.data_call_error_dismissal_child)
            ERROR_DISSMISSAL_TEACHER -> MyApp.get().getString(StringResourceIds.data_call_error_dismissal_user)
            else -> ""
        }
    }
}
