/*
 * Downloads the activity's original file and reports the caller-supplied event label.
 */
package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.manager.FileDownloader

internal class DownloadOriginalFileAction(
    private val activity: DocumentConvertViewActivity,
    private val gaContents: String,
) : () -> Unit {
    override fun invoke() {
        // With no file info, nothing is downloaded or reported.
        activity.fileInfo?.let {
            FileDownloader.download(activity, it, 0)
            activity.reportConvertGaEvent(gaContents)
        }
    }
}
