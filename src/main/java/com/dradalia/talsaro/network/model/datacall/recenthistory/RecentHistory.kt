/*
 * Holds one recent-call entry read from JSON by Gson, plus computed properties that choose a
 * display name, icon and text style for it. Every getter is re-evaluated on each read, so results
 * follow the current InfoManager.amIParent() answer. The icon and style depend on whether the
 * current user's side placed the call, and then on whether the status code equals
 * Status.NOT_COMPLETED.
 */
package com.dradalia.talsaro.network.model.datacall.recenthistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.network.model.user.UserModel

data class RecentHistory (
    @SerializedName("id") @Expose var id              : Long,
    @SerializedName("channel") @Expose var channel    : String,
    @SerializedName("center_name") @Expose var centerName: String,
    @SerializedName("start_time") @Expose var startTime : String?,
    @SerializedName("end_time") @Expose var endTime   : String?,
    @SerializedName("status") @Expose var status    : Int,
    @SerializedName("caller_type") @Expose var callerType                    : String,
    @SerializedName("parents_user") @Expose var parentUser                      : UserModel?,
    @SerializedName("parents_device") @Expose var parentDevice                    : DeviceModel?,
    @SerializedName("parents_child_name") @Expose var parentChildName        : String?,
    @SerializedName("parents_display_name") @Expose var parentDisplayName: String?,
    
    @SerializedName("teacher_user") @Expose var teacherUser             : UserModel?,
    @SerializedName("teacher_device") @Expose var teacherDevice           : DeviceModel?,
    @SerializedName("teacher_user_name") @Expose var teacherUserName                  : String?,
    @SerializedName("teacher_display_name") @Expose var teacherDisplayName            : String?,
    
    @SerializedName("child") @Expose var child                   : ChildModel?,
    @SerializedName("class_name") @Expose var className               : String,
    @SerializedName("class_id") @Expose var classId : Long?,
){
    
    // NOT_COMPLETED when the status matches, otherwise -1
    private val callStatus : Any              get() = if (status == Status.NOT_COMPLETED.value) Status.NOT_COMPLETED else -1
    /**
     * True when the caller and the current user are on the same side: callerType "parent" with a
     * parent user, or any other callerType with a non-parent user. For example, callerType
     * "teacher" with amIParent() false gives true.
     */
    private val isCallITried : Boolean          get() = (callerType == "parent" && InfoManager.amIParent()) || (callerType != "parent" && !InfoManager.amIParent())
    
    /**
     * Unknown caller type strings give -1.
     */
    val callerRoleType      : Int              get() = when (callerType) {
        "admin" -> 0
        "teacher" -> 1
        "parent" -> 2
        else -> -1
    }
    /**
     * A null teacherUser or an unlisted type gives -1.
     */
    val teacherRoleType     : Int              get() = when (teacherUser?.type) {
        "admin" -> 0
        "teacher" -> 1
        "parent" -> 2
        else -> -1
    }
    
    /**
     * For a teacher with class "3B", shows "3B". An admin, or an empty className, falls back to
     * teacherUserName.
     */
    val filteredTeacherUserName : String?       get() = if (teacherRoleType == 1 && className.isNotEmpty()) className else teacherUserName
    /**
     * A call placed by the user's own side always gets the forwarded icon. Otherwise status 3
     * picks the out icon, and any other status picks callback.
     */
    val iconImage       : Int                  get() = if(isCallITried) DrawableResources.vic_phone_forwarded_n50   else if (callStatus == Status.NOT_COMPLETED) DrawableResources.vic_phone_out_n50 else if (isCallITried.not()) DrawableResources.vic_phone_callback_n50 else DrawableResources.vic_phone_forwarded_n50
    /**
     * F16MR500 is used only for a call from the other side whose status is 3.
     */
    val textColor       : Int              get() = if(isCallITried) StyleIds.F16MN700 else if (callStatus == Status.NOT_COMPLETED) StyleIds.F16MR500 else StyleIds.F16MN700
    
    
    /**
     * Maps raw status codes. callStatus matches only code 3 here.
     */
    enum class Status(val value : Int) {
        NOT_COMPLETED(3)
    }
    
}
