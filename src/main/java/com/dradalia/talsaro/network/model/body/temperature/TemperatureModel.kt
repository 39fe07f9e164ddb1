/*
 * Holds one temperature reading and classifies it as high or mild fever. Both checks first round
 * the reading to one decimal. They then pick the child (39.0) or adult (38.0) threshold from the
 * argument or from whichever id is set. They return null when neither the argument nor an id
 * decides.
 */
package com.dradalia.talsaro.network.model.body.temperature

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TemperatureModel(
        @Expose var id: Long? = null,
        @Expose var user_id: Long? = null,
        @Expose var child_id: Long? = null,
        @SerializedName("measured_date") var measuredDate: String? = null,
        @SerializedName("measured_time") var measuredTime: String? = null,
        var temperature: Double = 0.0,
        @SerializedName("symptom_cough") var symptomCough: Boolean = false,
        @SerializedName("symptom_throat") var symptomThroat: Boolean = false,
        @SerializedName("symptom_snot") var symptomSnot: Boolean = false,
        @SerializedName("symptom_etc") var symptomEtc: Boolean = false,
        @Expose var action: String? = null,
        var source: Int = 1,
        @SerializedName("device_id") var deviceId: String? = null,
) {
    /**
     * Rounds to one decimal by formatting, for example 38.96 becomes 39.0; swapping the comma lets
     * the parse work where the default locale writes decimal commas.
     */
    val refinedTemperature: Double
        get() = String.format("%.1f", temperature).replace(",", ".").toDouble()

    fun isHighFever(isChild: Boolean? = null): Boolean? {
        val temperature = refinedTemperature
        val threshold = when {
            // Because this branch is tried first, a set child_id selects the child threshold even
            // when isChild is false.
            isChild == true || child_id != null -> CHILDREN_HIGH_FEVER_THRESHOLD
            isChild == false || user_id != null -> NON_CHILDREN_HIGH_FEVER_THRESHOLD
            else -> return null
        }
        return temperature >= threshold
    }

    fun isMildFever(isChild: Boolean? = null): Boolean? {
        val temperature = refinedTemperature
        // Readings under 37.5 return false before the null case, so null only appears at 37.5 or
        // above. For example, 38.5 is mild for a child but not for an adult.
        if (!(temperature >= MILD_FEVER_THRESHOLD)) return false
        val threshold = when {
            isChild == true || child_id != null -> CHILDREN_HIGH_FEVER_THRESHOLD
            isChild == false || user_id != null -> NON_CHILDREN_HIGH_FEVER_THRESHOLD
            else -> return null
        }
        return temperature < threshold
    }

    companion object {
        private const val NON_CHILDREN_HIGH_FEVER_THRESHOLD = 38.0
        private const val CHILDREN_HIGH_FEVER_THRESHOLD = 39.0
        private const val MILD_FEVER_THRESHOLD = 37.5
    }
}
