/*
 * Resizes a batch of picked images through the shared TaskManager singleton and returns them as
 * ImageInfo objects ordered by sequence. getResizeImageInfo turns each Bundle into a
 * GallerySelectedFile and collects a callbackFlow. That flow resets the task manager, starts one
 * task per file with a single shared callback, and then suspends. On success the callback converts
 * the results, sends the sorted list once and closes the flow, and closing clears the task manager
 * again. The fail and progress callbacks only log and do not close the flow.
 */
package com.dradalia.talsaro.image

import android.net.Uri
import android.os.Bundle
import com.dradalia.talsaro.image.model.GallerySelectedFile
import com.dradalia.talsaro.network.kage.KageBase
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.ImageInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import logging.AppLog
import com.dradalia.talsaro.task.TaskManager

object ImageResize {

    private fun createResizeFlow(resolutionType : Int, pickerFileList : List<GallerySelectedFile>) = callbackFlow {

        var resultList = arrayListOf<ImageInfo>()

        val rem = TaskManager.getsInstance()
        // The clear, initialize and resolution steps must run before any startTask call so that
        // the tasks use this call's settings.
        rem.clear()
        rem.initialize()
        rem.setResolutionType(resolutionType)

        val iKageResponse = object : iKageResponse<ArrayList<KageBase>, KageBase> {
            override fun fail(e: KageException) {
                AppLog.i("ImageResize", "error" + e.message)
            }

            override fun onProgressUpdate(kageBase: KageBase?, isFirst: Boolean) {
                AppLog.i("ImageResize", "original_file_path:" + kageBase?.original_file_path)
            }

            override fun success(kageBaseList: ArrayList<KageBase>?) {
                val tempImageList = ArrayList<ImageInfo>()
                kageBaseList?.let {
                    // Entries that are null or have no crop file path are dropped, so the result
                    // can be shorter than the picked list.
                    tempImageList.addAll(it.mapNotNull { kage ->
                        kage?.takeIf { base -> base.crop_file_path != null }?.let { base ->
                            ImageInfo().apply {
                                file = File(base.crop_file_path)
                                original_file_name = base.original_file_name
                                original_file_path = base.original_file_path
                                fileOriginalUri = base.fileOriginalUri
                                originUriLoadType = base.imageLoadType

                                sequence = base.seq.toInt()
                                file_size = base.file_size
                                width = base.width.toInt()
                                height = base.height.toInt()
                            }
                        }
                    })
                }

                AppLog.i("ImageResize", "size=" + tempImageList.size)

                // Either branch leaves resultList holding exactly the converted images.
                if (resultList.size != pickerFileList.size) {
                    resultList.clear()
                    resultList.addAll(tempImageList)
                } else {
                    resultList = tempImageList
                }
                // Sorting by sequence, which is copied from each KageBase seq, puts the results in
                // a stable order.
                resultList.sortWith(java.util.Comparator { f0, f1 ->
                    if (f0 == null || f1 == null)
                        -1
                    else
                        f0.sequence.compareTo(f1.sequence)
                })
                // The collector receives a single list. close then ends the flow and triggers
                // awaitClose.
                trySend(resultList)
                close()
            }
        }

        for (i in pickerFileList.indices) {
            val currentFile = pickerFileList[i]
            // All tasks share one callback and receive the total file count.
            rem.startTask(currentFile, pickerFileList.size,iKageResponse)
        }

        // This runs when the flow is closed or the collector is cancelled, and it clears the
        // singleton's tasks.
        awaitClose {
            AppLog.i("ImageResize", "finish!!")
            TaskManager.getsInstance().clear()
        }
    }
    .flowOn(Dispatchers.IO)

    suspend fun getResizeImageInfo(resolutionType : Int, imageList: List<Bundle>): ArrayList<ImageInfo>? {
        var resultList: ArrayList<ImageInfo>? = null

        // A missing path becomes an empty string. indexOf returns the first matching bundle, so
        // the same Bundle listed twice gets its first index both times.
        val list =imageList.map { bundle ->
            GallerySelectedFile(
                Uri.parse(bundle.getString("originalUri")),
                bundle.getString("path") ?: "",
                imageList.indexOf(bundle)
            )
        }
        // collect suspends until the flow closes and keeps the last emitted list. The result is
        // null if nothing was sent.
        createResizeFlow(resolutionType, list).collect {
            resultList = it
        }

        return resultList
    }

}
