package com.dradalia.talsaro.network.model.attendance.adjustform

import com.dradalia.talsaro.enums.AdjustStateType
import com.dradalia.talsaro.network.model.attendance.SignedBy
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class AttendanceAdjustFormModel constructor(
    var id: Long = -1,
    @field:JsonName("child") var childId: Long,
    @field:JsonName("date_adjusted") var dateAdjusted: String?,
    @field:JsonName("estimated_time") var estimatedTime: String?,
    var state: String?,
    @field:JsonName("state_reason") var stateReason: Int,
    @field:JsonName("note") var memo: String?,
    var signature: ImageInfo?,
    @field:JsonName("signed_by") var signedBy: SignedBy? = null,
    @field:JsonName("adjustment_report") var adjustmentReport: AdjustmentReport? = null,
    @field:JsonName("applied_date") var appliedDate: String?,
    @field:JsonName("author_name") var authorName: String?
) : CommonClass(), Serializable {
    companion object {
        /**
         * Builds an empty form before any input: id and child both -1 mean no saved record or
         * chosen child yet, and stateReason holds AdjustStateType.NO_INPUT's state. The arguments
         * are positional, so adding or reordering constructor parameters silently shifts these
         * values.
         */
        fun initAttendanceAdjustForm(): AttendanceAdjustFormModel = AttendanceAdjustFormModel(
            -1, -1, null, null, null, AdjustStateType.NO_INPUT.state, null, null, null, null, null, null
        )
    }
}
