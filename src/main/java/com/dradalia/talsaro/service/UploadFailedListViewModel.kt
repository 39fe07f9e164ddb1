/*
 * Keeps the list of failed uploads for one upload type and lets the user retry, edit, stop or
 * delete them. init must run first: it sets the dialog and type and loads from DbHelper the type's
 * upload infos that did not succeed. The class is also the upload listener, registered through an
 * UploadIdFilter. Progress, error and cancel events replace the matching list entry in place, and
 * completion reloads the whole list. Retry paths can end early on some server codes, either with a
 * one-shot message or with a confirm dialog, before the stored task is configured and started
 * again.
 */
package com.dradalia.talsaro.service

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.date.DateHelper
import app.viewmodel.ObservableList
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.OneShotEvent
import com.dradalia.talsaro.util.PendingIntentFlags
import com.dradalia.talsaro.util.getString
import logging.AppLog
import java.util.Calendar

/**
 * The activity is used to show dialogs and start the write screen. The application defaults to the
 * MyApp instance.
 */
class UploadFailedListViewModel(val activity: Activity, application: Application = MyApp.get() as Application) : AndroidViewModel(application), UploadListener {
    override fun onCancelled(context: Context?, info: UploadInfo?) {
        AppLog.i("onCancelled", "onCancelled= " + info?.uploadId)
        updateUploadInfo(info)
    }

    override fun onCleared() {
        AppLog.d(tag, "onCleared()")
        super.onCleared()
        // Undoes the register call in the init block, so the filter stops delivering events to
        // this ViewModel.
        registry.unregister(getApplication<Application>().applicationContext)
    }

    override fun onCompleted(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
        AppLog.i("onCompleted", "onCompleted= " + uploadInfo?.uploadId)
        // A full reload rather than an in-place update, so the finished upload drops out through
        // the isSuccess filter in loadData.
        loadData()
    }

    override fun onError(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, errorResponse: ServerResponse?) {
        AppLog.i("onError", "onError= " + uploadInfo?.uploadId)
        serverResponse?.let { AppLog.i(tag, "server Resp= " + it.errorMessage) }
        errorResponse?.let { AppLog.i(tag, "server Resp= " + it.errorMessage) }
        updateUploadInfo(uploadInfo)
    }

    override fun onProgress(context: Context?, uploadInfo: UploadInfo?) {
        AppLog.i("onProgress", "onProgress= " + uploadInfo?.uploadId)
        updateUploadInfo(uploadInfo)
    }

    override fun onStart(context: Context?, uploadInfo: UploadInfo?) {
        AppLog.i("onStart", "onStart= " + uploadInfo?.uploadId)
    }

    /**
     * Both lateinit fields are set only by init(dialog, type). Any listener callback or action
     * that reads them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _dialog: TouchTrackingBottomSheetDialog
    private lateinit var _type: UploadFailType

    private val tag = "<UploadFailListViewModel>"
    /**
     * Wraps this listener; it is registered when the ViewModel is created, and retry adds ids to
     * it.
     */
    private val registry = UploadIdFilter(this)
    private val uploadInfos = ObservableList()
    private val failedReason = MutableLiveData<OneShotEvent>()
    /**
     * Carries the stored task of the item just removed, or null when none was found for its ids.
     */
    val deleteData = MutableLiveData<ApiUploadTask?>()

    @Suppress("UNCHECKED_CAST")
    val data: LiveData<ArrayList<UploadInfo>> get() = uploadInfos as LiveData<ArrayList<UploadInfo>>
    val failedReasonRes: LiveData<OneShotEvent> get() = failedReason

    init {
        AppLog.d(tag, "init - created")
        registry.register(application.applicationContext)
    }

    private fun removeUpload(uploadInfo: UploadInfo) {
        UploadService.stopUpload(uploadInfo.uploadId)
        // The task is read before its row is deleted, so the published value is the stored task as
        // it was.
        deleteData.value = DbHelper.get().getUploadTask(uploadInfo.uploadId, uploadInfo.centerId, uploadInfo.classId)
        DbHelper.get().deleteUploadTask(uploadInfo.uploadId)
    }

    private fun extractBoardModel(task: ApiUploadTask): BoardModel? {
        // An archive wrapper whose archiveObject is present wins. Otherwise the same JSON is
        // parsed as the type's model class, and the result is null when that is not a BoardModel.
        CommonClass.fromJSon(ArchiveModel::class.java, task.uploadFile?.`object`)?.archiveObject?.let { return it }

        return CommonClass.fromJSon(_type.dataModelClass, task.uploadFile?.`object`) as? BoardModel
    }

    private fun createNotificationConfig(uploadId: String, pendingMessage: Int, completeMessage: Int): UploadNotificationConfig {
        // Both click intents open the type's target class with its parent stack. This one carries
        // failList=false and applies to every status, while the second one, with failList=true,
        // overrides it for the error status only.
        val retryIntent = TaskStackBuilder.create(getApplication<Application>())
            .addNextIntentWithParentStack(createListIntent(false)
                .apply { flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP })
            .getPendingIntent(KFirebaseMessagingService.createNotificationId(), PendingIntentFlags.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val errorIntent = TaskStackBuilder.create(getApplication<Application>())
            .addNextIntentWithParentStack(createListIntent(true)
                .apply { flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TOP })
            .getPendingIntent(KFirebaseMessagingService.createNotificationId(), PendingIntentFlags.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        return UploadNotificationConfig().apply {
            setTitleForAllStatuses(_type.statusBar)
                .setRingToneEnabled(true)
                .setClickIntentForAllStatuses(retryIntent)
                .setClickIntentForErrorStatus(errorIntent)
                .setClearOnActionForAllStatuses(true)

            progress.apply {
                largeIconKey = _type.statusIcon
                iconResourceID = android.R.drawable.stat_sys_upload
                iconColorResourceID = getColor(ColorResources.kidsnoteblue)
                message = getString(pendingMessage)
                // The progress notification gets a cancel button bound to this uploadId.
                actions.add(UploadNotificationAction(DrawableResources.ic_cancel, getString(StringResourceIds.cancel), UploadNotifications.getCancelUploadAction(getApplication<Application>(), 1, uploadId)))
            }

            completed.apply {
                largeIconKey = _type.statusIcon
                iconResourceID = DrawableResources.ic_check_circle_transparent
                iconColorResourceID = getColor(ColorResources.kidsnoteblue)
                message = getString(completeMessage)
            }

            cancelled.apply {
                largeIconKey = _type.statusIcon
                iconResourceID = DrawableResources.ic_cancel
                iconColorResourceID = getColor(ColorResources.kidsnotered)
                message = getString(StringResourceIds.cancel)
            }

            error.apply {
                largeIconKey = _type.statusIcon
                iconResourceID = DrawableResources.vic_error_white
                iconColorResourceID = getColor(ColorResources.kidsnotered)
                message = getString(StringResourceIds.error_occurred)
            }
        }
    }

    private fun createListIntent(isComeError: Boolean): Intent = Intent(getApplication<Application>(), _type.targetClass).apply {
        putExtra("failList", isComeError)
    }

    private fun showDialogErrorPollUpload(activity: Activity, callback: PopupResultListener?) {
        ConfirmDialog.Builder()
            .with(activity) // Activity instance.
            .title(StringResourceIds.upload_fail)
            .content(StringResourceIds.aleady_date_cant_push_poll)
            .confirm(StringResourceIds.confirm) { key ->
                callback?.onCompleted(key)
            }
            .cancelable(false) // Boolean expression to decide whether this dialog is canceled on back key down.
            .cancelOnTouchOutside(false) // Boolean expression to decide whether this dialog is canceled on touch outside.
            .build()
            .show()
    }

    private fun handleErrorCode(code: Int?): Boolean {
        // Returns true when it has posted a one-shot message for the code, which tells retry to
        // stop. Any other code, including null, gives false and lets the retry go on.
        return when (code) {
            406 -> { // modify limit
                failedReason.value = OneShotEvent(StringResourceIds.modify_limit_msg)
                true
            }

            481 -> { // modify end
                failedReason.value = OneShotEvent(StringResourceIds.modify_end_msg)
                true
            }

            else -> {
                false
            }
        }
    }

    private fun updateUploadInfo(uploadInfo: UploadInfo?) {
        // A null event is ignored. An event whose uploadId matches no entry is dropped, because
        // this method never adds entries.
        if (uploadInfo == null) return
        uploadInfos.value?.forEachIndexed { index, info ->
            if (uploadInfo.uploadId == (info as UploadInfo).uploadId) {
                // Once the upload reaches 80 percent of its total, the item is marked non-stop
                // before it replaces the stored entry. 79 percent leaves the flag untouched, and
                // no step here clears it again.
                if (uploadInfo.progressMax > 0 && uploadInfo.uploadedBytes * 100 >= uploadInfo.progressMax * 80) {
                    uploadInfo.setNonStopUploading(true)
                }
                // The incoming object replaces the old entry, so any flags set earlier on the old
                // object, such as progress animation, are lost unless the new one carries them.
                uploadInfos.set(index, uploadInfo)
            }
        }
    }

    private fun loadData() {
        // A new ArrayList is assigned rather than mutating the old one, so observers always get a
        // fresh value. Successful items are filtered out.
        uploadInfos.value = ArrayList(DbHelper.get().getUploadInfos(_type.taskId).filter { !it.isSuccess })
    }

    fun checkErrorAndRetry(uploadInfo: UploadInfo) {
        AppLog.i("UploadFailListViewModel", "uploadinfo= " + uploadInfo.uploadId)
        // For status 482 the retry only happens after the user confirms the dialog. Confirming
        // also closes the bottom sheet if it is open, while cancelling only reports the event.
        if (uploadInfo.serverResponse?.statueCode == 482) {
            ErrorDialog.showDialogError482(activity, StringResourceIds.cancel, StringResourceIds.retry, object : PopupResultListener {
                override fun onCompleted(key: String) {
                    reportPopupEvent("retry")
                    retry(uploadInfo)
                    if (_dialog.isShowing) _dialog.dismiss()
                }

                override fun onCancelled(isCancel: Boolean) {
                    reportPopupEvent("cancel")
                }

                private fun reportPopupEvent(key: String) {
                    (activity as? TemplateAppCompatActivity)?.reportGaEvent("popup", key, "inactiveCenter", 0)
                }
            })
        } else {
            // Other codes go straight to retry, which still checks 406 and 481.
            retry(uploadInfo)
        }
    }

    fun delete(uploadInfo: UploadInfo) {
        removeUpload(uploadInfo)
        loadData()
    }

    fun deleteAll() {
        // A null list does nothing. An empty list just reloads. Otherwise every entry is stopped
        // and removed, and the list is reloaded once at the end.
        uploadInfos.value?.let { infos ->
            infos.forEach { removeUpload(it as UploadInfo) }
            loadData()
        }
    }

    fun edit(uploadInfo: UploadInfo) {
        AppLog.i("UploadFailListViewModel", "uploadinfo= " + uploadInfo.uploadId)
        // The upload is stopped even when no task or board model is found afterwards; in that case
        // the list is left unchanged.
        UploadService.stopUpload(uploadInfo.uploadId)
        DbHelper.get().getUploadTask(uploadInfo.uploadId, uploadInfo.centerId, uploadInfo.classId)?.let { task ->
            (extractBoardModel(task))?.let { boardItem ->
                boardItem.initForEditFromUploadFailed(uploadInfo.postId > 0)
                activity.startActivityForResult(Intent(activity, boardItem.getBoardWriteClass()).apply {
                    // The draftItem extra is added only when the stored JSON parses as an archive
                    // with a non-null archiveObject, matching the first branch of
                    // extractBoardModel.
                    CommonClass.fromJSon(ArchiveModel::class.java, task.uploadFile?.`object`)?.takeIf { it.archiveObject != null }?.let { putExtra("draftItem", it.toJson()) }
                    putExtra("board_item", boardItem.toJson())
                }, 0)
                // The stored task is deleted once the write screen is launched, so the item leaves
                // the failed list whatever the editor later does.
                DbHelper.get().deleteUploadTask(uploadInfo.uploadId)
                loadData()
            }
        }
    }

    fun init(dialog: TouchTrackingBottomSheetDialog, type: UploadFailType) {
        _dialog = dialog
        _type = type
        // Must be called before any other action or listener event, because loadData reads _type.
        loadData()
    }

    fun retry(uploadInfo: UploadInfo) {
        AppLog.i("UploadFailListViewModel", "uploadinfo= " + uploadInfo.uploadId)

        // For 406 or 481 the method returns before registering the id or touching the task.
        if (handleErrorCode(uploadInfo.serverResponse?.statueCode))
            return

        // The id is added before the task is looked up, so it stays added even when no stored task
        // exists.
        registry.addUploadId(UploadIds(_type.taskId, uploadInfo.uploadId, uploadInfo.centerId, uploadInfo.classId))

        DbHelper.get().getUploadTask(uploadInfo.uploadId, uploadInfo.centerId, uploadInfo.classId)?.let { task ->
            // 소식 설문 게시물 종료 30일 가능하도록
            if (activity is NoticeListActivity) {
                extractBoardModel(task)?.let { boardItem ->
                    (boardItem as NoticeModel).survey?.let { survey ->
                        if (survey.expired_datetime != null) {
                            // Compares the survey's expiry with AppCalendar's latest calendar and
                            // blocks the upload when the signed hour difference is below 1 or the
                            // day difference is 30 or more. For example, dateDiff 29 with hourDiff
                            // 5 passes, while dateDiff 30, or hourDiff 0, shows the dialog.
                            val expireCal = Calendar.getInstance()
                            expireCal.time = boardItem.survey.expired_datetime
                            val todayCal = AppCalendar.getInstance().getLatestCalendar()
                            val dateDiff = DateHelper.getDayDiff(todayCal, expireCal)
                            val hourDiff = DateHelper.getHourDiffNonAbs(todayCal.timeInMillis, expireCal.timeInMillis)
                            if (hourDiff < 1 || dateDiff >= 30) {
                                showDialogErrorPollUpload(activity, object : PopupResultListener {
                                    override fun onCompleted(key: String) {
                                        // Confirming removes the item. No path from this dialog
                                        // starts the upload.
                                        delete(uploadInfo)
                                    }

                                    override fun onCancelled(isCancel: Boolean) {}
                                })
                                return
                            }
                        }
                    }
                }
            }

            task.run {
                setPostId(uploadInfo.postId)
                // The restarted task gets a retry limit of 3 and a fresh notification config built
                // from this upload's id.
                setMaxRetries(3)
                setTitle(uploadInfo.title)
                setNotificationConfig(createNotificationConfig(uploadInfo.uploadId, StringResourceIds.uploading, StringResourceIds.upload_complete))
                setAutoDeleteSuccessfullyUploadedFiles(uploadInfo.isAutoDeleteSuccessfullyUploadedFiles)
                startUpload()
            }

            // These flags change the list entry object directly and are not assigned back through
            // uploadInfos.set, so observers learn of them only through a later update or reload.
            uploadInfo.setProgressAnimation(true)
            uploadInfo.setFailed(false)
        }
    }

    fun stop(uploadInfo: UploadInfo) {
        // Acts only on an item already marked successful whose stopUpload call returns false. It
        // then deletes the item and reloads; in every other case nothing happens.
        if (uploadInfo.isSuccess && !UploadService.stopUpload(uploadInfo.uploadId)) {
            delete(uploadInfo)
        }
    }
}
