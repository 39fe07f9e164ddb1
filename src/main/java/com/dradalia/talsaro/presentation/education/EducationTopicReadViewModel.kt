/*
 * Drives the read screen for after-school activity reports inside a view pager. reloadPost works
 * out the activity id from saved state. apiReadPost fetches one report by id and hands it to
 * loadBoardContent, which stores it in activityReport and fires events for the option menu, report
 * sections and comment layout. apiContentList pages through the activity's report ids for the
 * pager. activityReport starts as an empty model with id -1 and stays that way until a fetched
 * report replaces it.
 */
package com.dradalia.talsaro.presentation.education

import android.content.res.Resources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportList
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.FileItemList
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.util.DeviceUtil
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.AfterSchoolRepository

class EducationTopicReadViewModel(
  private val afterSchoolRepository: AfterSchoolRepository
  ) : ReadViewPagerBaseViewModel() {

  /**
   * Decoded from the "jsonActivityModel" saved-state string; passed on unchanged when editing.
   */
  private var activityModel: ActivityModel? = null
  /**
   * Every getter and event below reads this model, so before a report loads they see only its
   * empty fields.
   */
  private var activityReport: ActivityReportModel = ActivityReportModel().apply { id = -1 }
  /**
   * Activity whose reports apiContentList pages through; -1 means no id has been resolved yet.
   */
  private var activityId: Long = -1

  /**
   * A null media section means that part of the report has nothing to show.
   */
  data class UpdateData(
    val header: WriterInfoState,
    val body: ProgramReportItemState,
    val video: VideoItemState?,
    val photo: PhotoGridState?,
    val files: FileItemList?,
    val material: MediaItemList?,
  ) : BaseViewModel.ViewEvent()

  data class ModifyContent(
    val wrId: Long,
    val activityModel: ActivityModel?,
    val programItem: ActivityReportModel?
  ) : BaseViewModel.ViewEvent()

  data class InitUICommentLayout(
    val isCommentVisible: Boolean,
    val selectedScheduledButton: Boolean,
    val isScheduledButtonVisible: Boolean = false,
    val isAttachedVideo: Boolean = false,
    val isAttachedPhoto: Boolean = false,
    val isAttachedDocument: Boolean = false
  ) : BaseViewModel.ViewEvent()


  /**
   * The third branch repeats the check in hasMaterialMedia.
   */
  private val hasAttachedMedia: Boolean
    get() = when {
      !this@EducationTopicReadViewModel.activityReport.attached_images.isNullOrEmpty() -> true
      activityReport.attached_video != null -> true
      !activityReport.material_files.isNullOrEmpty() ||
          !activityReport.material_images.isNullOrEmpty() ||
          activityReport.material_video != null -> true

      else -> false
    }

  private val hasMaterialMedia: Boolean
    get() = !activityReport.material_files.isNullOrEmpty()
        || !activityReport.material_images.isNullOrEmpty()
        || activityReport.material_video != null

  override val isCommentVideoFunction: Boolean = false

  override val isCommentPhotoFunction: Boolean = false

  override val isCommentDocumentFunction: Boolean = false

  /**
   * Sets activity_id first, then replaces it with the JSON model's activityId when that is
   * positive; for example activity_id 5 with model activityId 9 gives 9, and model activityId 0
   * keeps 5.
   */
  override fun reloadPost() {
    activityId = savedStateHandle.get<Long>("activity_id") ?: -1
    savedStateHandle.get<String>("jsonActivityModel")?.let {
      // Strings that are empty after trimming spaces and control characters are skipped, so any
      // earlier model is kept.
      if (it.trim { c -> c <= ' ' }.isNotEmpty()) activityModel = CommonClass.fromJSon(ActivityModel::class.java, it)
    }
    activityModel?.activityId?.toLong()?.let {
      if (it > 0) activityId = it
    }
    // The delayed page move is requested only when a positive activity id is known.
    if (activityId > 0) {
      fireEvent(
        DelayOnMoveCurrentPage(false)
      )
    }

    loadContent()
  }

  /**
   * A model that is not an ActivityReportModel is not stored, yet the UI is still rebuilt from the
   * current activityReport.
   */
  override suspend fun loadBoardContent(boardModel: BoardModel?) {
    AppLog.i(tag2, "[Success] notice_read Success=${boardModel?.authorName}")
    fireEvent(Loading)
    if (boardModel is ActivityReportModel) {
      activityReport = boardModel
    }
    updateButtonState()
    publishReportUi()
    showCommentOptions()
    onLoadedContent()
  }

  private fun showCommentOptions() {
    fireEvent(
      InitUICommentLayout(
        false, false, false,
        isCommentVideoFunction, isCommentPhotoFunction, isCommentDocumentFunction
      )
    )
  }


  /**
   * Each media section is built only when it has data; for example an empty attached_images list
   * gives photo = null. A Resources.NotFoundException while building the video shows a toast, any
   * other exception drops the video silently. ShowDeleteDialog is fired after UpdateData.
   */
  private fun publishReportUi() {
    val header = WriterInfoState(activityReport)
    val hasMedia = hasAttachedMedia
    val body = ProgramReportItemState(activityReport, hasMedia)
    val video = try {
      activityReport.attached_video?.let { model ->
        model.mFileType = 0
        VideoItemState(model)
      }
    } catch (e: Resources.NotFoundException) {
      showToast(StringResourceIds.cant_play_video, 3)
      null
    } catch (e: Exception) {
      null
    }
    val photo = activityReport.attached_images?.takeIf { it.isNotEmpty() }?.let {
      PhotoGridState(it, activityReport.created.toString(), DeviceUtil.mScreenWidth)
    }
    val files = activityReport.attached_files?.takeIf { it.isNotEmpty() }?.let {
      FileItemList(it, false)
    }
    val material = if (hasMaterialMedia) {
      MediaItemList(
        activityReport.material_files,
        activityReport.material_images,
        activityReport.material_video
      )
    } else null

    fireEvent(
      UpdateData(header, body, video, photo, files, material)
    )
    fireEvent(ShowDeleteDialog)
  }

  override suspend fun apiReadPost(wrId: Long) {
    // The requested id is stored first, so it is kept even if the request fails.
    activityReport.id = wrId
    val response = afterSchoolRepository.getActivityReport(wrId)

    if (response is ApiResult.Success) {
      withContext(Dispatchers.Main) {
        AppLog.v(tag2, "[Success], activityReportModel.toJson() : ${(response.body as ActivityReportModel?)?.toJson()}")
        this@EducationTopicReadViewModel.loadBoardContent(response.body as BoardModel?)
      }
    }
    if (response is ApiResult.Failure) {
      withContext(Dispatchers.Main) {
        onRequestFailed()
        var errorHandle = false

        // A 404 shows the deleted-post dialog and other codes go to onReadFail. If neither handles
        // the error and the response is not flagged as handled, KApiException is thrown on the
        // main context.
        if (response.code == HttpURLConnection.HTTP_NOT_FOUND) {
          errorHandle = showNonExistingPostDialog(StringResourceIds.deleted_notice_item, 301)
        } else {
          errorHandle = onReadFail(response.code)
        }
        if (!errorHandle && !response.isErrorHandle) {
          throw KApiException(response)
        }
      }
    }
  }

  override suspend fun apiDeletePost(): ApiResult {
    // Deletes by the base class's wrId, not by activityReport.id.
    val response: ApiResult = afterSchoolRepository.deleteActivityReport(wrId)
    if (response is ApiResult.Failure) {
      withContext(Dispatchers.Main) {
        // A 404 counts as already deleted: the dialog is shown and the response is marked handled
        // before it is returned.
        if (response.code == HttpURLConnection.HTTP_NOT_FOUND) {
          showAlreadyDeletedArticleDialog()
          response.errorHandle = true
        }
      }
    }
    return response
  }

  override fun editContent(callback: ((Boolean) -> Unit)?) {
    fireEvent(
      ModifyContent(wrId, activityModel, activityReport)
    )
  }

  protected fun updateButtonState() {
    // Both menu flags get the same value: true for nursery accounts or when the shown report's
    // author is the current user.
    val permission = InfoManager.amINursery() || isMyWritingPost()
    fireEvent(OptionMenuVisible(permission, permission))
  }

  override fun isMyWritingPost(): Boolean =
    activityReport.authorId == InfoManager.getMyId()


  override suspend fun apiContentList(pageCursor: String?) {
    AppLog.d(tag2, "next : ${pageCursor}")
    // A null cursor sends no "page" key and requests the first page; otherwise the cursor is sent
    // as "page".
    val pageOption = hashMapOf<String, String>().apply {
      pageCursor?.let { this@apply["page"] = it }
    }
    val response = afterSchoolRepository.getActivityReportList(activityId, pageOption)
    if (response is ApiResult.Success) {
      withContext(Dispatchers.Main) {
        AppLog.v(tag2, "API_ACTIVITY_REPORT_LIST - onSuccess")

        val body = response.body as ActivityReportList?
        body?.let { list ->
          val items = list.results.map { it.id }.toCollection(ArrayList())
          updateContentList(list.previous, list.next, items)
        }

      }
    }
    // A failure is only logged, and the pager's list is left as it was.
    if (response is ApiResult.Failure) {
      withContext(Dispatchers.Main) {
        AppLog.v(tag2, "API_ACTIVITY_REPORT_LIST - onFailure")
      }
    }

  }
}
