package com.dradalia.talsaro.network.model

import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo

/**
 * Outgoing body for creating a comment: the child goes as a bare childId, not a ChildModel, and
 * there is no id or author.
 */
data class CommentRequest (
        var content:String? = null,
        @JsonName("author_name")
        var authorName:String? = null,
        @JsonName("child_id")
        var childId:Long? = null,
        @JsonName("attached_images")
        var attachedImages:ArrayList<ImageInfo>? = null,
        @JsonName("attached_video")
        var attachedVideo:VideoInfo? = null,
        @JsonName("attached_files")
        var attachedFiles:ArrayList<FileInfo>? = null
)
    :
        CommonClass()
