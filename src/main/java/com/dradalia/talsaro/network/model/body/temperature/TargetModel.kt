package com.dradalia.talsaro.network.model.body.temperature

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * The JSON key "temperature" maps to the list temperatures; it is null when absent.
 */
data class TargetModel(
        @JsonField var id: Long?,
        @JsonField var name: String,
        @JsonField var birthDay: String? = null,
        @JsonField var pictureUrl: String?,
        @JsonField @JsonName("temperature") var temperatures: List<TemperatureModel>?,
        @JsonField var type: Type,
) : CommonClass() {

    /** The row's identity in the lists: a child and a teacher may share an id. */
    val targetId: String
        get() = "$type-$id"

    /** When the last reading was taken, so a row redraws when a reading comes in. */
    val modifiedTime: String?
        get() = temperatures?.lastOrNull()?.let { "${it.measuredDate} ${it.measuredTime}" }

    /** Marks a target that the lists have not shown yet. */
    var new: Boolean = false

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
