package com.dradalia.talsaro.network.model.body.temperature

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * The JSON key "temperature" maps to the list temperatures; it is null when absent.
 */
data class TargetModel(
        @Expose var id: Long?,
        @Expose var name: String,
        @Expose var birthDay: String? = null,
        @Expose var pictureUrl: String?,
        @Expose @SerializedName("temperature") var temperatures: List<TemperatureModel>?,
        @Expose var type: Type,
) : CommonClass() {

    /** The row's identity in the lists: the member's id (one id is one row). */
    val targetId: Long?
        get() = id

    /** Set on the client while the target's latest measurement is one just taken here. */
    var new: Boolean = false

    /** The date and time of the target's latest measurement; a row is redrawn when it changes. */
    val modifiedTime: String?
        get() = temperatures?.maxOfOrNull { "${it.measuredDate} ${it.measuredTime}" }

    enum class Type {
        ADMIN,
        CHILD,
        TEACHER,
    }

    /**
     * Only CHILD gets the child placeholder; ADMIN and TEACHER share the adult one.
     */
    fun getPlaceholder(): Int {
        return if (type == Type.CHILD) DrawableResources.vic_profile_child else DrawableResources.vic_profile_adult
    }
}
