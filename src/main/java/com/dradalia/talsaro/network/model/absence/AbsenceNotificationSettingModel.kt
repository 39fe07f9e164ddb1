/*
 * Holds one absence notification setting, with center_id, child_id and an enabled flag, defaulting
 * to -1, -1, -1 and false.
 */
package com.dradalia.talsaro.network.model.absence

data class AbsenceNotificationSettingModel(
    val id: Int = -1,
    val center_id: Long = -1,
    val child_id: Long = -1,
    val enabled: Boolean = false
)
