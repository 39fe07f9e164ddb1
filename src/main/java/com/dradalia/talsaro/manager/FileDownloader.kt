/*
 * Starts downloads through KDownloadManager, with ".download" passed as a fixed argument. The
 * single-file method picks the name field by the file's type, and the list method feeds each
 * element to it.
 */
package com.dradalia.talsaro.manager

import android.app.Activity
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo

object FileDownloader {
    /**
     * For images and files, a non-empty original is required. For videos, a non-empty high is
     * required. Every type downloads from originalUrlForDownload, and other FileBase types do
     * nothing.
     */
    fun download(activity: Activity, file: FileBase, flag: Int = -1) {
        if (file is ImageInfo) {
            if (!file.original.isNullOrEmpty()) {
                KDownloadManager.download(activity, file.originalUrlForDownload, file.getFileName(file.original), ".download", flag)
            }
        } else if (file is FileInfo) {
            if (!file.original.isNullOrEmpty()) {
                KDownloadManager.download(activity, file.originalUrlForDownload, file.getFileName(file.original), ".download", flag)
            }
        } else if (file is VideoInfo) {
            if (!file.high.isNullOrEmpty()) {
                // The file name comes from high, while the URL comes from originalUrlForDownload.
                KDownloadManager.download(activity, file.originalUrlForDownload, file.getFileName(file.high), ".download", flag)
            }
        }
    }

    fun download(activity: Activity, url: String, fileName: String, flag: Int) {
        KDownloadManager.download(activity, url, fileName, ".download", flag)
    }

    /**
     * Each element is cast to FileBase, so a null or any other type throws partway through the
     * list.
     */
    fun downloads(activity: Activity, files: List<Any?>) {
        for (file in files) {
            // The default flag of -1 is used here.
            download(activity, file as FileBase)
        }
    }
}
