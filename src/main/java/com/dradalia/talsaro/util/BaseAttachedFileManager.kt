/*
 * Runs the file-attach flow for an activity: it asks for the storage or audio permission, opens a
 * system picker limited to MIME_TYPES, and passes the chosen content to an AttachedFilePicker. The
 * picker's listener reports the result back through isAcceptedFile. Subclasses decide when
 * attaching is allowed and which files are accepted, by overriding canAttachFile and
 * isAcceptedFile. Both return false here, so the base class never opens the picker. The attached
 * count and the final file go through the AttachedProcess callbacks.
 */
package com.dradalia.talsaro.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.launch
import logging.AppLog

open class BaseAttachedFileManager(private val mActivity: TemplateAppCompatActivity, private val attachedProcess: AttachedProcess) {

    /**
     * The getter is renamed because its default JVM name, getTag, would clash with the explicit
     * getTag() method below.
     */
    @get:JvmName("tagOf")
    protected val tag = this::class.java.simpleName + "_KIDS"

    /**
     * The getter is renamed so that it does not clash with getActivity() on the JVM.
     */
    protected val activity: TemplateAppCompatActivity
        @JvmName("activityOf") get() = mActivity

    /**
     * This registers at construction time, so the manager must be created before the activity
     * reaches STARTED, as AndroidX requires.
     */
    private val activityResultLauncher = mActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (mActivity.isFinishing || result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        if (result.data?.data == null) return@registerForActivityResult

        if (!canAttachFile()) return@registerForActivityResult

        result.data?.data?.let {
            AppLog.debug(tag, "attached uri : $it")
            fileChooserController?.let { fileChooserController ->
                mActivity.showProgress(StringRes.progress_loading_file, false)
                // The progress dialog shown here is closed by the listener's fileChosen or
                // onError.
                fileChooserController.submit(500, result.data!!)
            }
        }
    }

    /**
     * Built on first access, which is in showFilePicker or the result callback. If the activity is
     * already finishing then, it stays null for good, because lazy caches the value.
     */
    private val fileChooserController: AttachedFilePicker? by lazy {
        when (mActivity.isFinishing) {
            false -> object : AttachedFilePicker.FileResultListener {
                override fun fileChosen(fileInfo: FileInfo) {
                    mActivity.closeProgress()
                    // The accept check runs in a coroutine on the activity's main scope.
                    mActivity.mainCoroutineScope.launch {
                        isAcceptedFile(fileInfo)
                    }
                }

                override fun onError(message: String) {
                    AppLog.error(tag, message)
                    // The dialog is posted to the UI thread, so onError may be called from another
                    // thread.
                    mActivity.runOnUiThread {
                        ConfirmDialog.show(activity, message)
                    }
                    mActivity.closeProgress()
                }
            }.run {
                AttachedFilePicker(mActivity, this)
            }
            true -> null
        }
    }

    interface AttachedProcess {
        /**
         * 파일 첨부되기 전
         */
        fun processBeforePickAttachedFile()

        /**
         * 첨부된 파일 개수 반환
         * @return
         */
        fun getAttachedFileCount(): Int?

        /**
         * 파일 첨부된 후
         * @param fileInfo
         */
        fun onAttachedFile(fileInfo: FileInfo)
    }

    /**
     * 첨부 가능한 파일인지 체크
     * @param fileInfo
     * @return 허용된 파일인 경우 true 를 반환
     */
    protected open fun isAcceptedFile(fileInfo: FileInfo): Boolean {
        return false
    }

    /**
     * 파일을 첨부할 수 있는지 확인
     * @return 첨부할 수 있는 경우 true 반환
     */
    protected open fun canAttachFile(): Boolean {
        return false
    }

    protected fun getActivity(): TemplateAppCompatActivity {
        return mActivity
    }

    protected fun getTag(): String {
        return tag
    }

    /**
     * 첨부된 파일을 전달한다.
     */
    protected fun notifyAttachedFile(fileInfo: FileInfo) {
        attachedProcess.onAttachedFile(fileInfo)
    }

    /**
     * 첨부된 파일 개수 반환
     * @return
     */
    fun getAttachedFileCount(): Int {
        // A null count from the callback counts as zero attached files.
        return attachedProcess.getAttachedFileCount() ?: 0
    }

    /**
     * 지정된 문자열이 제한되는 파일 타입인지 체크(녹음, 문서파일)
     * @param fileType
     * @return
     */
    fun isAttachedFixedFormat(fileType: String?): Boolean {
        return FileUtil.isAudioFileType(fileType!!) || FileUtil.isDocumentFileType(fileType)
    }

    /**
     * 파일을 선택할 수 있는 화면과 권한을 허가 받는다.
     */
    fun showFilePicker() {
        mActivity.lifecycleScope.launch {
            // A finishing activity gets no permission request and no picker.
            if (!mActivity.isFinishing) {
                PermissionUtil.requestPermission(
                    context = mActivity,
                    permissions = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        true -> listOf(Manifest.permission.READ_MEDIA_AUDIO)
                        false -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }.toTypedArray(),
                    rationaleMessage = mActivity.getString(StringRes.require_permisison_upload_image),
                    onGranted = {
                        when (canAttachFile()) {
                            true -> {
                                // The callback runs first, then the picker is readied, and only
                                // then is the chooser launched.
                                attachedProcess.processBeforePickAttachedFile()
                                fileChooserController?.pickAttachedFile()

                                val intent = Intent(Intent.ACTION_GET_CONTENT)
                                intent.addCategory(Intent.CATEGORY_OPENABLE)
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                // The wildcard type plus EXTRA_MIME_TYPES limits the pick to the
                                // listed formats.
                                intent.type = "*/*"

                                intent.putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES)
                                activityResultLauncher.launch(Intent.createChooser(intent, ""))
                            }
                            false -> Unit
                        }
                    }
                )
            }
        }
    }

    /**
     * The list holds audio, office, PDF and HWP types. It also includes application/octet-stream,
     * which lets through files the provider labels as generic binary.
     */
    companion object {
        /**
         * 첨부 가능한 파일 형식
         */
        val MIME_TYPES = arrayOf(
            "audio/mpeg",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.template",
            "text/rtf",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.template",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
            "application/vnd.openxmlformats-officedocument.presentationml.template",
            "application/pdf",
            "application/x-hwp",
            "application/octet-stream",
            "application/vnd.ms-excel.sheet.macroenabled.12",
            "audio/mp4"
        )
    }
}
