/*
 * Base for activities that track background uploads. While resumed, it registers with
 * UploadServiceReceiverManager and passes it the upload ids stored for uploadTaskId, and it
 * unregisters on pause. Subclasses supply the refresh and cancel steps, which the completion and
 * error callbacks call.
 */
package com.dradalia.talsaro

import android.content.Context
import android.content.Intent
import app.databinding.UploadFailureReasonBinding
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.service.ServerResponse
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.service.UploadServiceReceiverManager
import com.dradalia.talsaro.util.DbHelper
import androidx.viewbinding.ViewBinding
import logging.AppLog

abstract class UploadBaseActivity<VB : ViewBinding> : TemplateAppCompatActivityB<VB>(), UploadServiceReceiverManager.UploadListener {

    abstract val uploadTaskId: Int
    abstract fun updateUIFailedList()
    abstract fun reloadList()

    /**
     * An id returned by another activity is tracked only when the result code is 301 or 302 and
     * the data carries a non-null "uuid" extra; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val uuid = data.getStringExtra("uuid")
            if (uuid != null && (resultCode == 301 || resultCode == 302)) {
                UploadServiceReceiverManager.addUploadId(uuid)
            }
        }

    }

    abstract fun cancelUpload(uploadInfo: UploadInfo): Boolean
    override fun onCompleted(uploadInfo: UploadInfo) {
        reloadList()
    }

    /**
     * The failed list is refreshed first, whatever the response. A 400 statueCode shows the
     * failure-reason dialog, 404 calls showAlreadyProcessingDialog, and any other code shows
     * nothing. In every case cancelUpload still runs when uploadInfo is non-null.
     */
    override fun onError(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, response: ServerResponse?) {
        updateUIFailedList()
        var isCanceled = false
        serverResponse?.apply {
            uploadInfo?.apply {
                this.serverResponse = serverResponse
            }
            when (serverResponse.statueCode) {
                400 ->{
                    showUploadFailureReason()
                }
                404 -> {
                    showAlreadyProcessingDialog()
                }
            }
        }
        if( uploadInfo != null ) {
            isCanceled = cancelUpload(uploadInfo)
        }

        AppLog.info(TAG, "onError. isCanceled:$isCanceled")
    }

    override fun onPause() {
        super.onPause()
        UploadServiceReceiverManager.unregister(this)
    }

    /**
     * Registration comes before the ids read from DbHelper for uploadTaskId are added back, so
     * uploads started while this screen was paused are followed again.
     */
    override fun onResume() {
        super.onResume()
        UploadServiceReceiverManager.register(this, this)

        val uploadInfoList = DbHelper.get().getUploadInfos(uploadTaskId)
        for (uploadInfo in uploadInfoList) {
            UploadServiceReceiverManager.addUploadId(uploadInfo.uploadId)
        }
    }
    open fun showUploadFailureReason() {

        val dialogView = UploadFailureReasonBinding.inflate(layoutInflater)

        CustomAlertDialog.Builder(this@UploadBaseActivity)
            .setView(dialogView.root)
            .setPositiveButton(StringResourceIds.confirm) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
