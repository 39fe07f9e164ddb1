package com.dradalia.talsaro.network.model.invite

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo

/**
 * Only picture has a default, so id, name, gender, dateBirth, recipientKey and familyType must all
 * be passed, though most may be null; JSON keys come from SerializedName.
 */
data class InviteChildModel(
    @SerializedName("id")
    var id: Long,
    @SerializedName("name")
    var name: String?,
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("date_birth")
    var dateBirth: String?,
    @SerializedName("recipient_key")
    var recipientKey: String?,
    @SerializedName("family_type")
    var familyType: String?,
    @SerializedName("picture")
    var picture: ImageInfo? = null,
) : CommonClass()
