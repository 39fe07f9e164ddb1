/*
 * Carries an absence alarm time string and an enabled flag, both nullable and null by default.
 */
package com.dradalia.talsaro.network.model.absence

import com.google.gson.annotations.Expose

data class AbsentTimeData(
    @Expose var alarm_time: String? = null,
    @Expose var enabled: Boolean? = null
)
