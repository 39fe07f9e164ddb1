/*
 * Checks a file picked for attachment and, if it passes, hands it to the base manager through
 * notifyAttachedFile. The checks run in order: supported extension, then size limit, then
 * attachment count. The first check that fails shows a message and returns false.
 */
package com.dradalia.talsaro.util

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class ActivityFileAttacher(mActivity: TemplateAppCompatActivity, attachedProcess: BaseAttachedFileManager.AttachedProcess) : BaseAttachedFileManager(mActivity, attachedProcess) {

    override fun isAcceptedFile(fileInfo: FileInfo): Boolean {

        val ext = StringUtil.getExtFromFileName(fileInfo.original_file_name)
        if (!isAttachedFixedFormat(ext)) {
            ConfirmDialog.showNoCancelable(activity, StringRes.attached_not_support_file_format_contents)
            return false
        }

        // Files of 30 MB or more are rejected
        if (fileInfo.file_size.toLong() >= 31457280L) {
            ConfirmDialog.showNoCancelable(activity, StringRes.attached_max_file_size_contents)
            return false
        }

        // The count is checked last. canAttachFile shows its own toast, so this branch returns
        // false without another dialog.
        if (canAttachFile()) {
            notifyAttachedFile(fileInfo)
            return true
        }

        return false
    }

    override fun canAttachFile(): Boolean {
        // With four files attached the check passes; with five it fails.
        if (getAttachedFileCount() >= 5) {
            activity.showAlertToast(getString(StringRes.attached_max_count_contents, 5))
            return false
        }
        return true
    }

    companion object {
        const val TYPE_FILE_ADD = 0
        const val TYPE_ATTACHED_FILE = 1
    }
}
