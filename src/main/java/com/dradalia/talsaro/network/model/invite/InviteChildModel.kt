package com.dradalia.talsaro.network.model.invite

import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo

/**
 * Only picture has a default, so id, name, gender, dateBirth, recipientKey and familyType must all
 * be passed, though most may be null; JSON keys come from JsonName.
 */
data class InviteChildModel(
    @JsonName("id")
    var id: Long,
    @JsonName("name")
    var name: String?,
    @JsonName("gender")
    var gender: String?,
    @JsonName("date_birth")
    var dateBirth: String?,
    @JsonName("recipient_key")
    var recipientKey: String?,
    @JsonName("family_type")
    var familyType: String?,
    @JsonName("picture")
    var picture: ImageInfo? = null,
) : CommonClass()
