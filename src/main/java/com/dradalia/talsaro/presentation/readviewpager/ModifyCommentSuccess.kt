/*
 * Applies an edited comment from the server to the cached comment list: it finds the entry with
 * the same id, copies the content and attachments onto it, then fires UpdateModifyComment with
 * that id as a Long.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.CommentModel
import logging.AppLog

fun ReadViewPagerBaseViewModel.onModifyCommentSuccess(success: ApiResult) {
    (success as ApiResult.Success).body?.let { body ->
        val model = body as CommentModel
        AppLog.i(tag2, "[Success] CommentModel Success=${model.getValidAuthorName()}")
        // update comment array record
        commentListResponse.results?.firstOrNull { it.id == model.id }?.let { commentModel ->
            commentModel.content = body.content
            commentModel.attachedVideo = body.attachedVideo
            commentModel.attachedImages = body.attachedImages
            commentModel.attachedFiles = body.attachedFiles

            model.id?.toLong()?.let { commentId ->

                fireEvent(ReadViewPagerBaseViewModel.UpdateModifyComment(commentId))
            }
        }

        // Runs whenever the body is present, even if no cached comment matched.
        showWorkTimeAlert()

    }
}
