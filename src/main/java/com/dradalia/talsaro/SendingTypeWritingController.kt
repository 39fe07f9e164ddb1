/*
 * Sends a board post through a background upload task and then closes the writing screen with a
 * result code. writeWithUploadService maps the sending type (0 send, 1 draft, 2 scheduled) to an
 * API id, stops trial users, may show an etiquette popup once, and for scheduled sends waits on a
 * server-time check before calling startUpload. startUpload builds and starts ApiUploadTask, then
 * doLastAction either deletes the source archive first or sets the activity result and finishes.
 * Deletes run on the activity's API coroutine scope and switch to the main thread before touching
 * the UI, then re-enter doLastAction with isAfterDeleteAction set so the delete is not repeated.
 */
package com.dradalia.talsaro

import android.content.Intent
import app.date.DateHelper
import app.network.api.CalendarAction
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.service.ApiUploadTask
import com.dradalia.talsaro.service.UploadNotificationConfig
import com.dradalia.talsaro.widget.ActivityTrackingUtil
import logging.AppLog
import dagger.hilt.EntryPoints
import repository.DraftBoxApi
import repository.ScheduledArchiveApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * archiveModel is the draft or scheduled item being edited, or null for a fresh post;
 * uploadInterface supplies content and target ids, and its star projection is cast to
 * UploadInterface<BoardModel> in startUpload.
 */
@Suppress("DEPRECATION")
class SendingTypeWritingController(
    val mActivity: TemplateAppCompatActivity,
    private val mRequestModel: BoardModel,
    private val archiveModel: ArchiveModel? = null,
    private val uploadInterface: UploadInterface<*>
) {
    private val TAG = "SendingTypeWriteCTRL"

    /**
     * Resolved on first use from the application's entry point, so building a controller does not
     * touch these until a delete or scheduled check runs.
     */
    private val draftBoxRepository: DraftBoxApi by lazy {
        EntryPoints.get(MyApp.get(), ControllerDependencies::class.java).draftBoxRepository
    }
    private val scheduledRepository: ScheduledArchiveApi by lazy {
        EntryPoints.get(MyApp.get(), ControllerDependencies::class.java).scheduledRepository
    }
    private val checkScheduledSendWithServerTimeUseCase: CalendarAction by lazy {
        EntryPoints.get(MyApp.get(), ControllerDependencies::class.java)
            .checkScheduledSendWithServerTimeUseCase
    }

    /**
     * String resource shown when the upload notification completes; setCompleteMessage must run
     * before startUpload to take effect.
     */
    private var completeMessage = R.string.upload_complete

    /**
     * Public flag that forces the non-normal ids in resolveWriteApi and makes doLastAction delete
     * the source archive.
     */
    var needToWriteInNewPostAgain = false

    /**
     * Limits the etiquette popup to one showing per controller.
     */
    private var etiquetteShown = false

    fun setCompleteMessage(completeMessage: Int) {
        this.completeMessage = completeMessage
    }

    /**
     * Uses the draft repository when is_normal is present and the scheduled repository when only
     * status is present; with neither nothing is deleted. A null archiveModel gives id -1. A
     * failure is thrown as KApiException unless handleDeleteFailure took the 404 path or the
     * result reports the error as already handled.
     */
    private fun apiDeleteArchive(apiId: Int, intent: Intent) {
        mActivity.apiCoroutineScope.launch {
            val archiveId = archiveModel?.id ?: -1L
            when {
                isNormalArchive() -> {
                    when (val res = draftBoxRepository.deleteDraftBox(archiveId)) {
                        is ApiResult.Success -> {
                            withContext(Dispatchers.Main) { handleDeleteSuccess(apiId, intent) }
                        }
                        is ApiResult.Failure -> {
                            withContext(Dispatchers.Main) {
                                if (handleDeleteFailure(apiId, intent, res.code) || res.isErrorHandle) {
                                    // handled
                                } else throw KApiException(res)
                            }
                        }
                    }
                }
                isScheduledArchive() -> {
                    when (val res = scheduledRepository.deleteScheduled(archiveId)) {
                        is ApiResult.Success -> {
                            withContext(Dispatchers.Main) { handleDeleteSuccess(apiId, intent) }
                        }
                        is ApiResult.Failure -> {
                            withContext(Dispatchers.Main) {
                                if (handleDeleteFailure(apiId, intent, res.code) || res.isErrorHandle) {
                                    // handled
                                } else throw KApiException(res)
                            }
                        }
                    }
                }
                else -> return@launch
            }
        }
    }

    /**
     * A 404 means the item is already gone, so a dialog explains it and true is returned; any
     * other code still finishes through doLastAction and returns false, leaving the throw decision
     * to the caller.
     */
    private fun handleDeleteFailure(apiId: Int, intent: Intent, code: Int): Boolean {
        mActivity.closeProgress()

        if (code == 404) {
            showAlreadyProcessingDialog()
            return true
        }
        doLastAction(apiId, intent, true)

        return false
    }

    private fun handleDeleteSuccess(apiId: Int, intent: Intent) {
        // Removed with commit, so the write is synchronous before the activity may finish.
        UserPreferences.getInstance().remove("report_unsent_data")
            .commit()

        // If the activity is already closing, progress and result handling are skipped; only the
        // preference removal above runs.
        if (mActivity.isFinishing) {
            return
        }
        mActivity.closeProgress()
        skipSaveUnsentData()

        // Passing true skips analytics and the delete branch, so this call only sets the result
        // and finishes.
        doLastAction(apiId, intent, true)
    }

    /**
     * Final step after an upload starts or an archive delete ends. Analytics are sent only on the
     * first pass; a post opened from an archive whose status is not normal, or one flagged to be
     * written as new, has its archive deleted first and comes back here afterwards.
     */
    private fun doLastAction(apiId: Int, intent: Intent, isAfterDeleteAction: Boolean = false) {
        AppLog.v(TAG, "doLastAction >>> apiId:$apiId, isAfterDeleteAction:$isAfterDeleteAction")

        if (!isAfterDeleteAction) {
            uploadInterface.sendGA(apiId)
        }
        val rActivity = mActivity
        if (!(archiveModel == null || archiveModel.isNormalStatus()) || needToWriteInNewPostAgain) {
            if (!isAfterDeleteAction) {
                apiDeleteArchive(apiId, intent)
                return
            }
        }

        // Result codes: 301 new post, 302 edit, 307 draft list, 308 scheduled list; an id not
        // listed sets no result but the activity still finishes. Example: apiId 2502 adds the
        // scheduled marker and sendingItemCount and returns 308.
        if (apiId == uploadInterface.getWriteTargetApi()
            || apiId == uploadInterface.getModifyTargetApi()) {
            rActivity.setResult(if (mRequestModel.isNewPost()) 301 else 302, intent)
        } else if (apiId == 2402) {
            intent.putExtra("archiveChangedListAfterUpload", "draft")
            intent.putExtra("sendingItemCount", mRequestModel.sendingItemCount)
            rActivity.setResult(307, intent)
        } else if (apiId == 2404) {
            intent.putExtra("archiveChangedListAfterUpload", "draft")
            rActivity.setResult(307, intent)
        } else if (apiId == 2401) {
            rActivity.setResult(301, intent)
        } else if (apiId == 2502) {
            intent.putExtra("archiveChangedListAfterUpload", "scheduled")
            intent.putExtra("sendingItemCount", mRequestModel.sendingItemCount)
            rActivity.setResult(308, intent)
        } else if (apiId == 2501) {
            intent.putExtra("archiveChangedListAfterUpload", "archiveType")
            rActivity.setResult(308, intent)
        }

        rActivity.finish()
    }

    // Maps the chosen sending type to the API id used for the upload
    private fun resolveWriteApi( originApiForSend:Int ):Int{

        // Example: type 1 with an archive whose is_normal is true and needToWriteInNewPostAgain
        // false gives 2404; the same with the flag set gives 2402. Any type other than 0, 1 or 2
        // gives -1.
        return when(originApiForSend){
            0 -> {
                    when{
                        // isNormalArchive only checks that is_normal is present, so an archive
                        // with is_normal false lands here and gets the write target API rather
                        // than 2401.
                        isNormalArchive() -> {
                            if (isNormalWriting())
                                2401
                            else
                                uploadInterface.getWriteTargetApi()
                        }
                        mRequestModel.isNewPost() -> uploadInterface.getWriteTargetApi() // write
                        else ->  uploadInterface.getModifyTargetApi()          // modify
                    }
            }
            1 -> { //draft
                if( isNormalWriting() ) {
                    2404
                } else {
                    2402
                }
            }
            2 -> { //scheduled
                if( isNormalWriting() ) {
                    2501
                } else {
                    2502
                }
            }
            else -> -1
        }
    }

    /**
     * The notification key is the draft key, the scheduled key or the board target depending on
     * apiId; a null key means null is passed to the upload task as its config.
     */
    private fun buildNotificationConfig(uploadId: String, apiId: Int): UploadNotificationConfig? {
        val targetDraftKey = when{
            isDraftApi(apiId) ->      uploadInterface.getTargetDraftKey()
            isScheduledApi(apiId) ->  uploadInterface.getTargetScheduledKey()
            else ->                   uploadInterface.getNotificationTargetBoard()
        }
        val notificationConfig = targetDraftKey?.let { mActivity.getNotificationConfig(uploadId, it, R.string.uploading, completeMessage) }
        return notificationConfig
    }

    /**
     * Draft and scheduled uploads take a task id from the current activity type, each type having
     * one draft and one scheduled id; an unrecognised type gives -1. Other uploads use the
     * interface's task API.
     */
    private fun resolveTaskApi(apiId: Int): Int {
        return when {
            isDraftApi(apiId) -> {
                when (ActivityTrackingUtil.getCurrentActivityType(mActivity)) {
                    "notice" -> 2508
                    "report" -> 2504
                    "bbs" -> 2512
                    "album" -> 2510
                    "medication" -> 2505
                    else -> -1
                }
            }
            isScheduledApi(apiId) -> {
                when (ActivityTrackingUtil.getCurrentActivityType(mActivity)) {
                    "notice" -> 2509
                    "report" -> 2506
                    "bbs" -> 2513
                    "album" -> 2511
                    "medication" -> 2507
                    else -> -1
                }
            }
            else -> uploadInterface.getTaskApi()
        }
    }

    /**
     * True whenever is_normal is non-null, whatever its value; apiDeleteArchive and
     * resolveWriteApi use it to pick the draft path.
     */
    private fun isNormalArchive(): Boolean {
        return if (archiveModel?.is_normal == null) {
            false
        } else true
    }

    private fun isDraftApi(apiId: Int): Boolean {
        return apiId == 2402 || apiId == 2404
    }

    /**
     * Stricter than isNormalArchive: is_normal must be true and the post must not be flagged to be
     * written as new. It chooses within the pairs 2404/2402 and 2501/2502.
     */
    private fun isNormalWriting(): Boolean {
        return archiveModel != null && archiveModel.is_normal == true && !needToWriteInNewPostAgain
    }

    /**
     * True when the archive has any status; apiDeleteArchive checks it only after isNormalArchive
     * is false.
     */
    private fun isScheduledArchive(): Boolean {
        return if (archiveModel?.status == null) {
            false
        } else true
    }

    private fun isScheduledApi(apiId: Int): Boolean {
        return apiId == 2502 || apiId == 2501
    }

    /**
     * Neither back press nor an outside touch closes it; confirming sets result 307 with no intent
     * and finishes.
     */
    private fun showAlreadyProcessingDialog() {
        ConfirmDialog.Builder()
                .with(mActivity)
                .title(R.string.notification)
                .content(R.string.already_write_and_deleted_article)
                .confirm(R.string.confirm)
                .onConfirmed {
                    mActivity.setResult(307)
                    mActivity.finish()
                }.cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
    }

    /**
     * Only a BaseBoardWriteActivity is told to skip saving; other activities are left alone.
     */
    private fun skipSaveUnsentData() {
        if (mActivity is BaseBoardWriteActivity) {
            mActivity.skipSaveUnsentData()
        }
    }

    /**
     * Gathering data is pushed to the interface before getModel is read, and getModel must return
     * non-null for this apiId or the !! throws. A fresh UUID names the task and is returned to the
     * caller as the uuid extra.
     */
    private fun startUpload(apiId: Int ) {

        @Suppress("UNCHECKED_CAST")
        (uploadInterface as UploadInterface<BoardModel>).updateGatheringData(mRequestModel)

        val uploadId = UUID.randomUUID().toString()

        val boardModel = uploadInterface.getModel(apiId)!!

        // Retries up to three times; the notification config may be null when no target key
        // exists.
        val builder = ApiUploadTask(mActivity, uploadId, resolveTaskApi(apiId), boardModel.id, apiId, boardModel)
                .setMaxRetries(3)
                .setNotificationConfig(buildNotificationConfig(uploadId, apiId))
                .setClearUnsentData(mActivity.localClassName)
                .setTitle(uploadInterface.getBoardTitle())
                .addPhotos(uploadInterface.getImages(), uploadInterface.getOriginPaths())
                .addVideo(uploadInterface.getVideo())
                .addFiles(uploadInterface.getFiles())
                .addStoreSentLastOption(uploadInterface.getStoreSentLastOption())
                .setAutoDeleteSuccessfullyUploadedFiles(uploadInterface.shouldDeleteAfterSendImages())
        builder.startUpload()

        val intent = Intent()
        intent.putExtra("uuid", uploadId)
        // Album uploads also return the model id as wr_id.
        if (ActivityTrackingUtil.getCurrentActivityType(mActivity) == "album") {
            intent.putExtra("wr_id", uploadInterface.getModel(apiId)?.id)
        }

        // doLastAction may finish the activity or start an archive delete; skipSaveUnsentData runs
        // after it either way.
        doLastAction(apiId, intent)
        skipSaveUnsentData()
    }

    /**
     * apiId here is the sending type 0, 1 or 2, not an API id. maxScheduledDate goes to the
     * server-time check, and the value 3 selects the three-day message while any other value
     * selects the fourteen-day one.
     */
    fun writeWithUploadService(apiId: Int, maxScheduledDate: Int?, onUploadCancelled: (() -> Unit)? = null) {

        val originApiForSend = apiId

        val revisedApiForSend = resolveWriteApi( originApiForSend )

        mActivity.closeProgress()

        // The scheduled time is read only when the resolved model is an ArchiveModel, then
        // formatted and parsed back into a Calendar used by the etiquette and server-time checks.
        val calendar2 = DateHelper.getCalendar(DateHelper.format((uploadInterface.getModel(revisedApiForSend) as? ArchiveModel)?.scheduled, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd'T'HH:mm:ss")

        // Runs after closeProgress, so the progress indicator is already closed when the toast
        // shows.
        if (InfoManager.isTrial()) {
            mActivity.showToast(R.string.not_available_in_trial_mode)
            return
        }


        // The flag is set when the popup shows, so a second submit from the same controller passes
        // even at the same time; the caller learns through onUploadCancelled that this attempt
        // stopped.
        if (!etiquetteShown && InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(calendar2)) {
            AnalyticsTrackers.trackEvent("popup", "view", "manner | noticeTime")
            EtiquettePopup.showReselectDialog(mActivity, calendar2)
            onUploadCancelled?.invoke()
            etiquetteShown = true
            return
        }

        // Tests the original sending type, not the resolved id. Scheduled sends upload only from
        // onPassed; the other callbacks call onUploadCancelled, most after an alert.
        if( apiId == 2 ) {
            mActivity.apiCoroutineScope.launch {
                // 예약전송 관련 사전 체크
                checkScheduledSendWithServerTimeUseCase.invoke(calendar2, maxScheduledDate,
                    onPassed = {
                        startUpload( revisedApiForSend )
                        (uploadInterface.getModel( revisedApiForSend ) as ArchiveModel).let {
                            // After the upload starts, the scheduled time is stored as HH:mm under
                            // a key per archive type, for example 09:30 for a post scheduled at
                            // 09:30; the cast above requires the model to be an ArchiveModel.
                            UserPreferences.getInstance().putString(
                                ActivityTrackingUtil.getCustomScheduledPrefKey(it.type),
                                DateHelper.format(
                                    it.scheduled,
                                    "HH:mm"
                                )
                            ).apply()
                        }
                    },
                    onPastFailed = {
                        mActivity.showAlertToast(R.string.cant_be_set_before_current)
                        onUploadCancelled?.invoke()
                    },
                    until10MinFailed = {
                        mActivity.showAlertToast(R.string.cant_be_set_before_ten)
                        onUploadCancelled?.invoke()
                    },
                    onFutureFailed = {
                        mActivity.showAlertToast(
                            if(maxScheduledDate == 3)
                                R.string.cant_be_scheduled_after_3_days
                            else
                                R.string.cant_be_scheduled_after_14_days
                        )
                        onUploadCancelled?.invoke()
                    },
                    onFailed = {
                        onUploadCancelled?.invoke()
                    }
                )
            }
        } else{
            // Send and draft types upload at once, with no server-time check.
            startUpload( revisedApiForSend )
        }


    }

    /**
     * These are resolved lazily through EntryPoints from the application, so the controller
     * never needs them passed in.
     */
    interface ControllerDependencies {
        val draftBoxRepository: DraftBoxApi
        val scheduledRepository: ScheduledArchiveApi
        val checkScheduledSendWithServerTimeUseCase: CalendarAction
    }

    /**
     * Source of the model, attachments, titles and target ids for the upload; getModel must return
     * non-null for any id startUpload receives.
     */
    interface UploadInterface<T : BoardModel> {
        fun getModel(apiId: Int): BoardModel?
        fun updateUIBaby()

        fun getImages(): ArrayList<ImageInfo>
        fun getOriginPaths(): HashMap<String, String>?
        fun getVideo(): VideoInfo?
        fun getFiles(): ArrayList<FileInfo>?
        fun getTaskApi(): Int
        fun getTargetDraftKey(): String?
        fun getTargetScheduledKey(): String?
        fun getNotificationTargetBoard(): String?
        fun getBoardTitle(): String?
        fun getStoreSentLastOption(): HashMap<String, Any>?
        fun shouldDeleteAfterSendImages(): Boolean
        /**
         * Both are compared with the resolved id in doLastAction to choose result 301 or 302, and
         * returned by resolveWriteApi for the send type.
         */
        fun getWriteTargetApi(): Int
        fun getModifyTargetApi(): Int

        /**
         * Called only on doLastAction's first pass, so a delete round trip does not send it twice.
         */
        fun sendGA(apiId: Int)
        fun updateGatheringData(model: T)
    }
}
