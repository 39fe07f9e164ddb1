/*
 * Keeps the shared state behind the board write screens: media shared in through the launch
 * intent, the unsent text the user typed, and the upload files tied to attachments. onCreate and
 * onNewIntent read the "sharedMedia" extra into a field, and subclasses later call
 * attachSharedPictures or attachSharedVideos to move it into their preview adapter. On every
 * onStop the text from getUnsentData is written to UserPreferences under getUnsentKey. Once
 * skipSaveUnsentData or discardAttachments has run, or mIsGoingToEntryActivity is set, that key is
 * removed instead. isUnchangedData compares two models by their JSON after each passes through
 * ignoreAttributeForCheckUserChange.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.domain.model.belvora.SharedMedia
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import listener.FocusClearListener
import logging.AppLog
import java.io.File

/**
 * 작성형 게시판 Activity 공통
 * - 공유 기능
 * - 입력 데이터 저장
 * - 파일 삭제
 */
abstract class BaseBoardWriteActivity  : TemplateAppCompatActivity(), FocusClearListener {

    /**
     * Set only by skipSaveUnsentData and never reset here, so every later onStop removes the saved
     * text instead of storing it.
     */
    private var unsentSaveSkipped: Boolean = false
    /**
     * Only replaced when an intent carries a SharedMedia extra, so an intent without one keeps the
     * earlier value.
     */
    private var sharedMedia: SharedMedia? = null

    /**
     * 첨부파일 객체 리스트
     */
    protected open fun getAttachedFileBaseList(): List<FileBase?>? {
        // The default null list means discardAttachments deletes no files unless a subclass
        // overrides this.
        return null
    }

    /**
     * 업로드 파일 삭제
     */
    private fun deleteUploadedFiles(attachedFileBaseList: List<FileBase?>?) {
        if (attachedFileBaseList != null && attachedFileBaseList.size >= 1) {
            for (fileBase in attachedFileBaseList) {
                if (fileBase != null && fileBase.file != null) {
                    try {
                        val fileAbsolutePath = fileBase.file.absolutePath
                        if (fileAbsolutePath != null && fileAbsolutePath.trim { it <= ' ' }.length > 0) {
                            // Only paths containing PATH_UPLOAD are touched, and all other
                            // attachments are left on disk.
                            if (fileAbsolutePath.contains(StoragePaths.PATH_UPLOAD)) {
                                //업로드파일삭제
                                if (fileBase.file.exists()) {
                                    val isRemoved = fileBase.file.delete()
                                    AppLog.d(TAG, "[UPLOAD_FILE_DELETED] " + fileAbsolutePath + ", isRemoved:" + isRemoved)
                                }
                                //수정파일삭제
                                var filePathToDelete: String? = null
                                // Gets the edit copy's path by swapping the upload segment for the
                                // edit segment. If the path lacks PATH_TALSARO_UPLOAD, replace
                                // returns it unchanged.
                                filePathToDelete = fileAbsolutePath.replace(StoragePaths.PATH_TALSARO_UPLOAD, StoragePaths.PATH_TALSARO_EDIT)
                                val fileEdit = File(filePathToDelete)
                                if (fileEdit.exists()) {
                                    val isRemoved = fileEdit.delete()
                                    AppLog.d(TAG, "[EDIT_FILE_DELETED]" + fileEdit.absolutePath + ", isRemoved:" + isRemoved)
                                }
                                //임시파일삭제
                                filePathToDelete = fileAbsolutePath.replace(StoragePaths.PATH_TALSARO_UPLOAD, StoragePaths.PATH_TALSARO_TEMP)
                                val fileTemp = File(filePathToDelete)
                                if (fileTemp.exists()) {
                                    val isRemoved = fileTemp.delete()
                                    AppLog.d(TAG, "[TEMP_FILE_DELETED]" + fileTemp.absolutePath + ", isRemoved:" + isRemoved)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The catch sits inside the loop, so a failure on one file is logged and
                        // the remaining files are still processed.
                        AppLog.w(TAG, "[FILE_DELETED] error "+e.message)
                    }
                }
            }
        }
    }


    /**
     * 화면에서 입력된 데이타를 저장하는 데 사용되는 KEY
     *
     * @return Unsent key
     */
    protected abstract fun getUnsentKey(): String?

    /**
     * 화면에서 입력된 데이타 중 저장할 문자열
     *
     * @return Unsent data
     */
    protected abstract fun getUnsentData(): String?

    /**
     * 파라매터로 전송된 key에 해당되는 값을 읽는다.
     *
     * @param intent the intent
     * @param key    the key
     */
    private fun readSharedMedia(intent: Intent, key: String) {
        // An extra of any other type, or a missing one, leaves sharedMedia as it was.
        val extra = intent.getSerializableExtra(key)
        if (extra is SharedMedia) {
            sharedMedia = extra
        }
    }

    /**
     * 입력된 데이타를 key로 저장하거나, 저장하지 않기로 한 경우에는 지운다.
     * - onStop될때 처리를 한다.
     */
    private fun saveUnsentData2() {
        // Called from onStop, so this runs each time the screen stops, not only when it is
        // finished.
        var key = getUnsentKey()

        if (key == null || key.trim { it <= ' ' }.length == 0) {
            return
        }

        if (mIsGoingToEntryActivity || unsentSaveSkipped) {
            AppLog.d(TAG, "saveUnsentData(), Key:" + key + ", Remove")
            // commit writes synchronously before returning, so the removal is stored before
            // super.onStop runs.
            UserPreferences.getInstance().remove(key).commit()
            return
        }

        var data = getUnsentData()

        // Blank text is stored as an empty string rather than removed, so the key stays present
        // with "" as its value.
        if (data == null || data.trim { it <= ' ' }.length == 0) {
            data = ""
        }

        AppLog.d(TAG, "saveUnsentData(), Key:" + key + ", Data:" + data)
        UserPreferences.getInstance().putString(key, data).commit()
    }


    /**
     * 공유된 사진을 adapter에 첨부한다.
     *
     * @param editablePreviewRecyclerAdapter editablePreviewRecyclerAdapter
     */
    protected fun attachSharedPictures(editablePreviewRecyclerAdapter: EditablePreviewRecyclerAdapter?) {
        if (sharedMedia != null && editablePreviewRecyclerAdapter != null) {

            // Closes any progress indicator before the alert dialogs may appear.
            closeProgress()

            //공통으로 넣는 부분
            for (shareImages in sharedMedia!!.sharedImagesInfo) {

                //업로드할 사진 크기를 산출한다.
                val attachedImageSize: Double = editablePreviewRecyclerAdapter.calculateToUploadPhotoSize(shareImages)

                //공통으로 쓰이는 부분 ( 경고창 )
                WifiAlertDialog.showIfNecessary(this@BaseBoardWriteActivity, getString(StringRes.wifi_alert_sub_title), attachedImageSize, StringRes.upload) {

                    //확인 시 사진을 첨부한다.
                    editablePreviewRecyclerAdapter.add(shareImages)
                }
            }
        }
    }

    /**
     * 공유된 동영상을 adapter에 첨부한다.
     *
     * @param editablePreviewRecyclerAdapter editablePreviewRecyclerAdapter
     */
    protected fun attachSharedVideos(editablePreviewRecyclerAdapter: EditablePreviewRecyclerAdapter?) {
        if (sharedMedia != null && editablePreviewRecyclerAdapter != null) {

            closeProgress()

            //공통으로 넣는 부분
            for (shareVideo in sharedMedia!!.sharedVideosInfo) {
                // The VideoInfo is rebuilt from the stored JSON. original_file_path is then set
                // from shareVideo.filePath rather than from that JSON.
                val info = CommonClass.fromJSon(VideoInfo::class.java, shareVideo.uriJson)
                editablePreviewRecyclerAdapter.add(info)
                if (info != null) {
                    info.original_file_path = shareVideo.filePath
                }
            }
        }
    }

    /**
     * Returns true only when removeDamagedAttachment reports that it removed something, and in
     * that case a confirm dialog tells the user.
     */
    protected fun showDamagedAttachmentDialog(boardModel: BoardModel?): Boolean {
        if (boardModel == null) {
            return false
        }

        if (boardModel.removeDamagedAttachment()) {
            ConfirmDialog.show(this@BaseBoardWriteActivity, StringRes.dialog_message_removed_damaged_attachment)
            return true
        }
        return false
    }

    /**
     * Same check as showDamagedAttachmentDialog, but it shows the message for damaged documents.
     */
    protected fun showDamagedDocumentDialog(boardModel: BoardModel?): Boolean {
        if (boardModel == null) {
            return false
        }

        if (boardModel.removeDamagedAttachment()) {
            ConfirmDialog.show(this@BaseBoardWriteActivity, StringRes.dialog_message_removed_damaged_attachment_document)
            return true
        }
        return false
    }

    /**
     * 초기 모델과 새 모델을 JSON으로 바꿔 비교한다.
     *
     * @param initData 초기 모델
     * @param newData  새 모델
     * @return 같으면 true
     */
    protected fun isUnchangedData(initData: BoardModel, newData: BoardModel): Boolean {

        // Both models are changed in place by ignoreAttributeForCheckUserChange before they are
        // serialized. For example, two models that differ only in tz produce equal JSON and return
        // true.
        val json1: String = CommonClass.toJson(ignoreAttributeForCheckUserChange(initData))
        val json2: String = CommonClass.toJson(ignoreAttributeForCheckUserChange(newData))

        AppLog.d(TAG, "isNotChangedData() - initJson:$json1")
        AppLog.d(TAG, "isNotChangedData() - newJson:$json2")

        return json1 == json2
    }

    /**
     * 변경되었는지 판단하기 위해서는 특정한 값은 초기화해야 garbage데이터가 들어오지 않는다.
     *
     * @param boardModel the board model
     * @return the board model
     */
    protected open fun ignoreAttributeForCheckUserChange(boardModel: BoardModel): BoardModel? {
        // Overrides can clear more fields that should not count as a user change. The model passed
        // in is itself changed, not a copy.
        boardModel.tz = null

        return boardModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            // The extra is read under the fixed key "sharedMedia". onNewIntent uses the same key.
            readSharedMedia(intent, "sharedMedia")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { readSharedMedia(it, "sharedMedia") }
    }

    /**
     * 입력 데이타를 저장하지 않도록 하고 업로드용 첨부파일을 삭제한다.
     */
    protected fun discardAttachments() {
        // The flag is set first so the next onStop removes the stored text rather than saving it.
        skipSaveUnsentData()
        deleteUploadedFiles(getAttachedFileBaseList())
    }

    fun skipSaveUnsentData() {
        unsentSaveSkipped = true
    }

    protected fun loadUnsentData(): String {
        val key = getUnsentKey()

        // With a blank or null key this returns "", the same result as when nothing was saved.
        return if (key == null || key.trim { it <= ' ' }.length == 0) {
            ""
        } else UserPreferences.getInstance().getString(key, "") ?: ""

    }

    override fun onStop() {
        // Saving runs before super.onStop, while subclass views still hold the user's input for
        // getUnsentData.
        saveUnsentData2()
        super.onStop()
    }

    /**
     * Left empty here.
     */
    override fun clearFocusEdit() {}
}
