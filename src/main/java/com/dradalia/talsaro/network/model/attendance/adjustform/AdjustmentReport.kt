/*
 * Holds the report attached to an attendance adjustment, deserialized by Gson, with the JSON key
 * author_name mapped onto authorName.
 */
package com.dradalia.talsaro.network.model.attendance.adjustform

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import java.util.Date

data class AdjustmentReport(
    var reported_by: ReportedBy? = null,
    var created: Date? = null,
    @field:SerializedName("author_name")
    var authorName: String?
) : CommonClass() {
    /**
     * Approval is inferred only from whether the created date is present.
     */
    fun isApproved(): Boolean = created != null
}
