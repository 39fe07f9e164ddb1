/*
 * Wraps a FileChooser so an activity can pick a file, then turns the chooser's callbacks into a
 * FileInfo or a localized error message for a FileResultListener. pickAttachedFile must run first:
 * it creates the chooser and registers this object as its listener. The activity then passes its
 * result to submit, which records the returned Uri before handing the intent to the chooser.
 * onFileChosen or onError then reports to the listener and clears selectedUri, so the Uri is held
 * only between submit and that callback.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.network.model.common.FileInfo
import filechooser.ChosenFile
import filechooser.FileChooser
import filechooser.FileChooserConfig
import filechooser.FileChooserListener
import logging.AppLog
import java.io.File

class AttachedFilePicker(val activity: Activity, val fileResultListener: FileResultListener) : FileChooserListener {
    val TAG: String = AttachedFilePicker::class.simpleName + "_KIDS"
    private var fileChooser: FileChooser? = null
    private var selectedUri: Uri? = null

    fun pickAttachedFile() {
        try {
            val folderName = StoragePaths.PATH_UPLOAD
            FileChooserConfig(activity).folderName = folderName
            // If construction throws, the exception is only logged and fileChooser keeps its
            // earlier value, which is null on first use; submit then forwards nothing.
            fileChooser =
                FileChooser(activity, folderName, false).also {
                    it.fileChooserListener = this
                }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
        }
    }

    fun submit(requestCode: Int, data: Intent) {
        // Resetting first means a submit that throws cannot leave an earlier pick's Uri behind.
        selectedUri = null
        try {
            selectedUri = data.data
            // With no chooser, the intent is dropped and the listener gets no callback.
            fileChooser?.submit(requestCode, data)
        } catch (e: Exception) {
            // Routed through this class's own onError, so any exception text becomes the generic
            // error_occurred message.
            onError(e.message)
        }
    }

    interface FileResultListener {
        fun fileChosen(item: FileInfo)
        fun onError(message: String)
    }

    override fun onError(error: String?) {
        AppLog.d(TAG, "onError : $error")
        // Only the exact ERROR_FILE_NOT_EXIST text gets the specific message; null or any other
        // text from the chooser gets error_occurred.
        if (error == ERROR_FILE_NOT_EXIST) {
            fileResultListener.onError(getString(StringResourceIds.file_not_exist_contents))
        } else {
            fileResultListener.onError(getString(StringResourceIds.error_occurred))
        }
        selectedUri = null
    }

    override fun onFileChosen(file: ChosenFile) {
        AppLog.d(TAG, "[UPLOAD_FILE_CREATED] ${file.filePath}")
        val fileCreated = File(file.filePath)
        // These are read before the existence check; for a missing file length() is 0, but the
        // method returns before they are used.
        val (fileName, filePath, fileSize) = Triple(fileCreated.name, fileCreated.absolutePath, fileCreated.length())
        if (!fileCreated.exists()) {
            this.onError(ERROR_FILE_NOT_EXIST)
            return
        }
        val fileInfo = FileInfo().apply {
            original_file_name = fileName     //원본 이름
            if (filePath != null && filePath.trim().isNotEmpty()) {
                original_file_path = filePath
            }
            file_size = fileSize
            this.file = fileCreated
            // When submit recorded no Uri, this stores the text "null", because toString on a null
            // receiver returns that.
            fileOriginalUri = selectedUri.toString()
            originUriLoadType = 1
            mFileType = 2
        }
        fileResultListener.fileChosen(fileInfo)
        // Cleared so a later callback without a new submit does not reuse this Uri.
        selectedUri = null
    }

    companion object {
        const val ERROR_FILE_NOT_EXIST = "error_file_not_exist"
    }
}
