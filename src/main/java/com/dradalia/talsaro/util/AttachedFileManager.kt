/*
 * Checks a picked file's extension and size before it is attached. A refused file gets a
 * non-cancelable dialog, and an accepted one is passed to notifyAttachedFile. Local copies of
 * attachments are also removed, but only for files whose path contains the upload storage path.
 * The list form of delete keeps the file while another entry still has the same original path.
 */
package com.dradalia.talsaro.util

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import logging.AppLog

class AttachedFileManager(mActivity: TemplateAppCompatActivity, attachedProcess: BaseAttachedFileManager.AttachedProcess) : BaseAttachedFileManager(mActivity, attachedProcess) {

    override fun isAcceptedFile(fileInfo: FileInfo): Boolean {
        val fileName = fileInfo.original_file_name
        if (!isAttachedFixedFormat(StringUtil.getExtFromFileName(fileName))) {
            ConfirmDialog.showNoCancelable(activity, StringResourceIds.attached_not_support_file_format_contents)
            return false
        }

        // 30MB 이상은 첨부 불가
        if (fileInfo.file_size.toLong() >= 31457280L) {
            // Reached when file_size is at least 31457280 bytes (30 × 1024 × 1024), so a file of
            // exactly 30 MiB is also refused.
            ConfirmDialog.showNoCancelable(activity, StringResourceIds.attached_max_file_size_contents)
            return false
        }
        notifyAttachedFile(fileInfo)
        return true
    }

    override fun canAttachFile(): Boolean {
        return true
    }

    /**
     * 첨부된 파일 삭제
     * @param fileInfo
     */
    fun deleteAttachedFile(fileInfo: FileInfo) {
        val filePath = fileInfo.originalFilePath
        // Trimming every character up to a space treats a path of only spaces or control
        // characters as empty, so nothing is deleted.
        if (filePath != null && filePath.trim { it <= ' ' }.length > 0) {
            // Files outside StoragePaths.PATH_UPLOAD are never deleted, even when they exist.
            if (filePath.contains(StoragePaths.PATH_UPLOAD) && fileInfo.file.exists()) {
                fileInfo.file.delete()
                AppLog.d(tag, "[UPLOAD_FILE_DELETED] $filePath")
            }
        }
    }

    fun deleteAttachedFile(fileInfos: java.util.ArrayList<FileInfo>, fileInfo: FileInfo) {
        val filePath = fileInfo.originalFilePath
        // If any entry shares this original path, the file is still referenced and is kept. A null
        // path matches nothing, and the single-file delete then does nothing.
        for (f in fileInfos) {
            if (filePath != null) {
                if (filePath == f.original_file_path) {
                    return
                }
            }
        }
        deleteAttachedFile(fileInfo)
    }
}
