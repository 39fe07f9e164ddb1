/*
 * Deletes a scheduled comment through the activity's use case. On success it reports the outcome
 * and closes the activity with result 308. The confirmedResult string chooses between
 * copy-and-delete and plain delete, and all UI work is switched onto the main dispatcher. Failures
 * that the response marks as handled end quietly, and other failures are thrown.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteCommentCompletion(
  activity: ScheduledCommentDetailActivity,
  confirmedResult: String
) {
  // Runs in the caller's coroutine context; the archive id is converted to Long for the delete
  // call.
  val response = activity.scheduledCommentUseCase.delete(activity.mArchiveModel.id.toLong())

  if (response is ApiResult.Success) withContext(Dispatchers.Main) {
    when (confirmedResult) {
      "true" -> {
        MyApp.copyToClipboard(null, activity.mCommentModel.content)
        activity.showToast(StringResourceIds.comment_copy_and_delete)
        activity.reportGaEvent(
          "scheduleDetail",
          "copyAndDelete", activity.commentType + "Comment", 0)
      }
      else -> {
        activity.showToast(StringResourceIds.comment_deleted)
        activity.reportGaEvent(
          "scheduleDetail",
          "delete", activity.commentType + "Comment", 0)
      }
    }

    // The result is set before finish so the calling screen receives code 308.
    activity.setResult(308)
    activity.finish()
  }

  if (response is ApiResult.Failure) withContext(Dispatchers.Main) {
    if (response.isErrorHandle()) {
      return@withContext
    } else {
      // Thrown inside the main-dispatcher block, so it propagates to the caller of this suspend
      // function.
      throw KApiException(response)
    }
  }
}
