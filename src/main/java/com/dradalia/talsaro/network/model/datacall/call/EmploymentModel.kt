/*
 * Holds one employment record that Gson reads from JSON keys such as "teacher_id". The record
 * links a teacher to a center and a class, and a helper picks the name to display.
 */
package com.dradalia.talsaro.network.model.datacall.call

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo

data class EmploymentModel(
    @field:Expose @field:SerializedName("id") var id: Long?,
    @field:Expose @field:SerializedName("user_id") var userId: Long?,
    @field:Expose @field:SerializedName("teacher_id") var teacherId: Long?,
    @field:Expose @field:SerializedName("teacher_name") var teacherName: String,
    @field:Expose @field:SerializedName("teacher_picture") var teacherPicture: ImageInfo? = null,
    @field:Expose @field:SerializedName("center_id") var centerId: Long?,
    @field:Expose @field:SerializedName("center_name") var centerName: String?,
    @field:Expose @field:SerializedName("class_in_charge") var classInCharge: Long?,
    @field:Expose @field:SerializedName("class_name") var className: String?,
    @field:Expose @field:SerializedName("is_approved") var isApproved: Boolean?
) : CommonClass() {

    // Uses the class name when it is set and not empty, otherwise the teacher's name
    fun getFilteredTeacherName(): String{
        // A null or empty className gives teacherName, while "Class A" gives "Class A"; a
        // className of only spaces still counts as set.
        return (if(className == null || className?.length == 0) null else className)
            ?: teacherName
    }
}
