/*
 * Describes a child record that Gson fills in: each SerializedName maps a JSON key such as
 * date_birth onto a property, and nested data becomes ImageInfo and EnrollmentModel objects.
 */
package com.dradalia.talsaro.network.model.child

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel

/**
 * id, created, name, dateBirth and gender have no defaults, so Kotlin generates no no-arg
 * constructor. When Gson builds this object, the null defaults for picture and enrollmentList are
 * not applied, and missing keys leave those properties null.
 */
data class ChildChangeParentModel constructor(@SerializedName("id")
                                              var id: Long,
                                              @SerializedName("created")
                                              var created: String?,
                                              @SerializedName("name")
                                              var name: String?,
                                              @SerializedName("date_birth")
                                              var dateBirth: String?,
                                              @SerializedName("gender")
                                              var gender: String?,
                                              @SerializedName("picture")
                                              var picture: ImageInfo? = null,
                                              @SerializedName("enrollment")
                                              var enrollmentList: List<EnrollmentModel>? = null) : CommonClass()
