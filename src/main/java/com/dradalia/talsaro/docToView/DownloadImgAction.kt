/*
 * Downloads the activity's current image, then reports a downloadImg conversion event to
 * analytics.
 */
package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.manager.FileDownloader

internal class DownloadImgAction(
    private val activity: DocumentConvertViewActivity,
) : () -> Unit {
    override fun invoke() {
        FileDownloader.download(activity, activity.currentImage)
        activity.reportConvertGaEvent("downloadImg")
    }
}
