package com.dradalia.talsaro.network.model.child

import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel

/**
 * The id is non-null, while every other field may be absent. Picture and enrollment default to
 * null, so payloads lacking those keys still build. Each JSON key is snake_case, e.g. "date_birth"
 * fills dateBirth; created and dateBirth stay raw strings with no date parsing.
 */
data class ChildChangeParentModel constructor(@JsonName("id")
                                              var id: Long,
                                              @JsonName("created")
                                              var created: String?,
                                              @JsonName("name")
                                              var name: String?,
                                              @JsonName("date_birth")
                                              var dateBirth: String?,
                                              @JsonName("gender")
                                              var gender: String?,
                                              @JsonName("picture")
                                              var picture: ImageInfo? = null,
                                              @JsonName("enrollment")
                                              var enrollmentList: List<EnrollmentModel>? = null) : CommonClass()
