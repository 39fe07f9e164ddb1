package com.sendbird.calls

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The class that holds such properties as unique ID, nickname, profile URL and metadata of a user.
 */
open class User(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("profile_url")
    val profileUrl: String?,
    @SerializedName("metadata")
    val metaData: Map<String, String?>?,
    @SerializedName("is_active")
    val isActive: Boolean
) : Serializable
