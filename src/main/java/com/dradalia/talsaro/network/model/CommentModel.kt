/*
 * Holds one comment as Gson reads it from JSON, with snake_case keys bound through SerializedName,
 * and picks an author id and name from either the nested author or the flat fields.
 */
package com.dradalia.talsaro.network.model

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.user.UserModel
import java.util.Date

data class CommentModel (
        var id:Long? = null,
        var created:Date? = null,
        var author:UserModel? = null,
        @SerializedName("author_name")
        var authorName:String? = null,
        var content:String? = null,
        var child:ChildModel? = null,
        @SerializedName("attached_images")
        var attachedImages:ArrayList<ImageInfo>? = null,
        @SerializedName("attached_video")
        var attachedVideo:VideoInfo? = null,
        @SerializedName("attached_files")
        var attachedFiles:ArrayList<FileInfo>? = null,
        @SerializedName("images_count")
        var imagesCount:Int? = null,
        @SerializedName("author_id")
        var authorId:Long? = null
    ): CommonClass()
{
    /**
     * Declared in the body, so these flags are left out of the data class's equals, hashCode,
     * toString and copy; Gson still binds them by field name.
     */
    var delete:Boolean = false
    var is_staff:Boolean? = null
    var modify:Boolean = false
    var post_id:Long? = null

    /**
     * Prefers the nested author's id, then authorId, and gives -1 when both are null.
     */
    fun getValidAuthorId():Long
    {
        return (author?.id ?: authorId ?: -1).toLong()
    }

    fun getValidAuthorName():String
    {
        // Names made up only of characters up to ' ' count as blank
        authorName?.let {
            if(it.trim { c -> c <= ' ' }.isNotEmpty())
                return it
        }

        // A blank authorName falls through to here; e.g. "  " with author name "x" gives "x", and
        // both blank gives "".
        author?.name?.let {
            if(it.trim { c -> c <= ' ' }.isNotEmpty())
                return it
        }

        return ""
    }

}
