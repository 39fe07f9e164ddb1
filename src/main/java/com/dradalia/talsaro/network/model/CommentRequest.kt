/*
 * Holds comment fields for Gson under snake_case keys; unlike CommentModel it names the child only
 * by childId and has no id, author or timestamps.
 */
package com.dradalia.talsaro.network.model

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo

/**
 * All fields default to null, and Gson by default leaves null fields out of the JSON it writes.
 */
data class CommentRequest (
        var content:String? = null,
        @SerializedName("author_name")
        var authorName:String? = null,
        @SerializedName("child_id")
        var childId:Long? = null,
        @SerializedName("attached_images")
        var attachedImages:ArrayList<ImageInfo>? = null,
        @SerializedName("attached_video")
        var attachedVideo:VideoInfo? = null,
        @SerializedName("attached_files")
        var attachedFiles:ArrayList<FileInfo>? = null
)
    :
        CommonClass()
