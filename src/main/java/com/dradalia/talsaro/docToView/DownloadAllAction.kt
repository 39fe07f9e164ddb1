/*
 * Downloads every image in the activity's pager adapter, then reports a downloadAll conversion
 * event.
 */
package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.manager.FileDownloader

internal class DownloadAllAction(
    private val activity: DocumentConvertViewActivity,
) : () -> Unit {
    override fun invoke() {
        FileDownloader.downloads(activity, activity.pagerAdapter.images)
        activity.reportConvertGaEvent("downloadAll")
    }
}
