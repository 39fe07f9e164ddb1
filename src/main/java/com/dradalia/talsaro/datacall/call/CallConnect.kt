/*
 * Defines a view event that asks for a call to be connected, carrying a numeric type, an optional
 * device, an untyped payload and an emergency flag. getNameAndThumbNailUrl uses the type to choose
 * which model the payload is safely cast to, then builds a display name and thumbnail URL from
 * that model. If the type and payload do not match, or the type is unknown, the result is an empty
 * pair rather than an error.
 */
package com.dradalia.talsaro.datacall.call

import com.dradalia.talsaro.network.model.admin.AdminModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.datacall.call.EmploymentModel
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.BaseViewModel

data class CallConnect(val type: Int, val device: DeviceModel?, val data: Any?, val isEmergency: Boolean = false): BaseViewModel.ViewEvent() {
    /**
     * Example: type 1 with an EmploymentModel payload gives its filtered teacher name and its
     * picture's thumbnail, while type 1 with an AdminModel payload fails the safe cast and gives
     * ("", "").
     */
    fun getNameAndThumbNailUrl(): Pair<String, String> {
        return when(type) {
            0 -> {
                val admin: AdminModel? = data as? AdminModel
                val thumbNailUrl = if(admin == null) {
                    ""
                }else {
                    // A missing picture gives an empty URL, but the name is still returned.
                    admin.picture?.let { it.getThumbnailUrl()!! } ?: ""
                }
                return if(admin != null) {
                    Pair(admin.name, thumbNailUrl)
                }else {
                    Pair("", "")
                }
            }
            1 -> {
                val tch: EmploymentModel? = data as? EmploymentModel
                val thumbNailUrl = if(tch == null) {
                    ""
                }else {
                    tch.teacherPicture?.let { it.thumbnailUrl!! } ?: ""
                }
                return if(tch != null) {
                    Pair("${tch.getFilteredTeacherName()}", thumbNailUrl)
                }else {
                    Pair("", "")
                }
            }
            2 -> {
                val me: ChildModel? = data as? ChildModel
                val thumbNailUrl = if(me == null) {
                    ""
                }else {
                    // only pictures with an access key have a usable thumbnail
                    me.picture?.run {
                        takeIf { access_key != null }?.let { it.getThumbnailUrl()!! }
                    } ?: ""
                }
                return if(me != null) {
                    val chdName = me.getChildName()
                    Pair(chdName, thumbNailUrl)
                }else {
                    Pair("", "")
                }
            }
            else -> Pair("", "")
        }
    }
}
