/*
 * Describes one attendance adjustment request for a child, mapped from JSON through Gson
 * serialized names and marked Serializable for Java serialization. It nests the signer, an
 * optional AdjustmentReport and a signature image, and its companion builds an empty starting
 * form.
 */
package com.dradalia.talsaro.network.model.attendance.adjustform

import com.dradalia.talsaro.enums.AdjustStateType
import com.dradalia.talsaro.network.model.attendance.SignedBy
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id, signedBy and adjustmentReport have default values, so every other parameter must be
 * supplied by callers.
 */
data class AttendanceAdjustFormModel constructor(
    var id: Long = -1,
    @field:SerializedName("child") var childId: Long,
    @field:SerializedName("date_adjusted") var dateAdjusted: String?,
    @field:SerializedName("estimated_time") var estimatedTime: String?,
    var state: String?,
    @field:SerializedName("state_reason") var stateReason: Int,
    @field:SerializedName("note") var memo: String?,
    var signature: ImageInfo?,
    @field:SerializedName("signed_by") var signedBy: SignedBy? = null,
    @field:SerializedName("adjustment_report") var adjustmentReport: AdjustmentReport? = null,
    @field:SerializedName("applied_date") var appliedDate: String?,
    @field:SerializedName("author_name") var authorName: String?
) : CommonClass(), Serializable {
    companion object {
        /**
         * The positional arguments set id and childId to -1 and stateReason to
         * AdjustStateType.NO_INPUT.state. They leave state and every other field null.
         */
        fun initAttendanceAdjustForm(): AttendanceAdjustFormModel = AttendanceAdjustFormModel(
            -1, -1, null, null, null, AdjustStateType.NO_INPUT.state, null, null, null, null, null, null
        )
    }
}
