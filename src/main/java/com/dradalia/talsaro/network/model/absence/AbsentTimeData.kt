package com.dradalia.talsaro.network.model.absence

import com.google.gson.annotations.Expose as JsonField

/**
 * Both fields may stay null, so readers must handle a missing alarm time or flag.
 */
data class AbsentTimeData(
    @JsonField var alarm_time: String? = null,
    @JsonField var enabled: Boolean? = null
)
