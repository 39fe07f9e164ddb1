/*
 * Carries the push notification flags for simple attendance: a record id plus three on/off modes,
 * along with one shared placeholder value.
 */
package com.dradalia.talsaro.network.model.simpleAttendance

import com.dradalia.talsaro.network.model.common.CommonClass

data class SimpleAttendancePushNotification(
        var id: Long,
        var keypad_push_mode: Boolean,
        var attended_push_mode: Boolean,
        var dismissed_push_mode: Boolean
) : CommonClass() {

    companion object {
        /**
         * Placeholder instance with id -1 and every mode switched off.
         */
        val EMPTY = SimpleAttendancePushNotification(
                id = -1,
                keypad_push_mode = false,
                attended_push_mode = false,
                dismissed_push_mode = false
        )
    }
}
