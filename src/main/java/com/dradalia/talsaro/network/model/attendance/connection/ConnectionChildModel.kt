package com.dradalia.talsaro.network.model.attendance.connection

import com.dradalia.talsaro.network.model.child.ChildModel

/*
	"id":1011,
	"key": null,
	"child":{
		"id":342,
		"gender":"M",
		"age_in_month":22,
		"student_grade":"old",
		"birthDay":"2016-06-16",
		"bloodType":"A",
		"restrictedFoods":null,
		"address":null,
		"caution":null,
		"profile_picture":{
			"templates":{
				"medium":null,
				"large":null
			}
		},
		"senior_guardian":null,
		"center":null,
		"center_room":null,
		"user_class":null
	},
	"absent_alarm_time":"20:10"}
 */
data class ConnectionChildModel(
	var id: Long?,
	var key: String?,
	var name: String?,
	var child: ChildModel?,
	var absent_alarm_time: String?
) {
	/**
	 * copy() is shallow, so child is replaced by its clone; if clone() returns something that is
	 * not a ChildModel, the copy gets a null child instead of sharing the original.
	 */
	fun deepCopy() =
		this.copy(child = this.child?.clone() as? ChildModel)
}
