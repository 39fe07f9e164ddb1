package com.dradalia.talsaro.network.model.datacall.recenthistory

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.network.model.user.UserModel

data class RecentHistory (
    @SerializedName("id") @JsonField var id              : Long,
    @SerializedName("channel") @JsonField var channel    : String,
    @SerializedName("center_name") @JsonField var centerName: String,
    @SerializedName("start_time") @JsonField var startTime : String?,
    @SerializedName("end_time") @JsonField var endTime   : String?,
    @SerializedName("status") @JsonField var status    : Int,
    @SerializedName("caller_type") @JsonField var callerType                    : String,
    @SerializedName("parents_user") @JsonField var parentUser                      : UserModel?,
    @SerializedName("parents_device") @JsonField var parentDevice                    : DeviceModel?,
    @SerializedName("parents_child_name") @JsonField var parentChildName        : String?,
    @SerializedName("parents_display_name") @JsonField var parentDisplayName: String?,
    
    @SerializedName("teacher_user") @JsonField var teacherUser             : UserModel?,
    @SerializedName("teacher_device") @JsonField var teacherDevice           : DeviceModel?,
    @SerializedName("teacher_user_name") @JsonField var teacherUserName                  : String?,
    @SerializedName("teacher_display_name") @JsonField var teacherDisplayName            : String?,
    
    @SerializedName("child") @JsonField var child                   : ChildModel?,
    @SerializedName("class_name") @JsonField var className               : String,
    @SerializedName("class_id") @JsonField var classId : Long?,
){
    
    // NOT_COMPLETED when the status matches, otherwise -1
    private val callStatus : Any              get() = if (status == Status.NOT_COMPLETED.value) Status.NOT_COMPLETED else -1
    /**
     * True when this device's side placed the call: caller "parent" while the user is a parent, or
     * any other caller type while the user is not a parent.
     */
    private val isCallITried : Boolean          get() = (callerType == "parent" && InfoManager.amIParent()) || (callerType != "parent" && !InfoManager.amIParent())
    
    /**
     * Maps caller type to 0 for admin, 1 for teacher, 2 for parent and -1 for anything else.
     */
    val callerRoleType      : Int              get() = when (callerType) {
        "admin" -> 0
        "teacher" -> 1
        "parent" -> 2
        else -> -1
    }
    /**
     * A null teacher user or unknown type yields -1.
     */
    val teacherRoleType     : Int              get() = when (teacherUser?.type) {
        "admin" -> 0
        "teacher" -> 1
        "parent" -> 2
        else -> -1
    }
    
    /**
     * A teacher-type teacher user with a non-empty class name is shown by class name, e.g. a class
     * name instead of the teacher's own name.
     */
    val filteredTeacherUserName : String?       get() = if (teacherRoleType == 1 && className.isNotEmpty()) className else teacherUserName
    /**
     * A call placed from this side always gets the forwarded icon; otherwise status 3 gives the
     * outgoing icon and every other status gives the callback icon, so the final branch is never
     * reached.
     */
    val iconImage       : Int                  get() = if(isCallITried) DrawableResources.vic_phone_forwarded_n50   else if (callStatus == Status.NOT_COMPLETED) DrawableResources.vic_phone_out_n50 else if (isCallITried.not()) DrawableResources.vic_phone_callback_n50 else DrawableResources.vic_phone_forwarded_n50
    /**
     * Status 3 is styled differently only for calls placed from the other side.
     */
    val textColor       : Int              get() = if(isCallITried) StyleIds.F16MN700 else if (callStatus == Status.NOT_COMPLETED) StyleIds.F16MR500 else StyleIds.F16MN700
    
    
    /**
     * Holds the raw status code 3 used by the getters above.
     */
    enum class Status(val value : Int) {
        NOT_COMPLETED(3)
    }
    
}
