/*
 * Describes who filed an adjustment report, with id, type, name, username and an optional picture.
 */
package com.dradalia.talsaro.network.model.attendance.adjustform

import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo

data class ReportedBy(
    var id: Int,
    var type: String?,
    var name: String?,
    var picture: ImageInfo? = null,
    var username: String?
) : CommonClass()
