/*
 * Reads the device's MediaStore image index and turns it into album folders and per-album image
 * lists for a gallery picker. getDirectoryListFlow and getImageListFlow each run one
 * content-resolver query on the IO dispatcher and emit results in fixed-size chunks as rows are
 * read. A null marks the end of each stream so collectors can tell the last chunk from a pause.
 * Folder thumbnails are the path of the first row per bucket; excludeLocalFile and
 * getAllViewThumbnail supply the thumbnail for the synthetic all-images folder.
 */
package com.dradalia.talsaro.image

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.image.model.PickerDir
import com.dradalia.talsaro.presentation.galleryselect.GalleryItem
import com.dradalia.talsaro.util.FileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.AppLog

class ImageLoader(private val appContext: Context) {
    private val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val sortOrder = MediaStore.Files.FileColumns._ID + " DESC"
    /**
     * Returns true (exclude) for a null path, a path FileUtil reports as hidden, a zero-length
     * file, or any exception while checking; a missing file also reports length 0 through
     * File.length and so is excluded.
     */
    fun excludeLocalFile(path: String?): Boolean {
        if (path == null) return true
        try {
            val file = File(path)
            if (FileUtil.hasHiddenFile(path)) return true
            if (0L == file.length()) return true
            return false
        } catch (e: Exception) {
        }
        return true
    }
    fun getAllViewThumbnail(): String {
        var thumbnail = ""

        // Rows come newest _ID first, so the first row is the most recently inserted image.
        appContext.contentResolver.query(contentUri, arrayOf(MediaStore.Files.FileColumns.DATA), null, null, sortOrder)?.use { cursor ->
            val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)

            if (cursor.moveToFirst()) {
                thumbnail = cursor.getString(dataColumn)

                if (excludeLocalFile(thumbnail)) {
                    cursor.moveToNext()
                } else {
                    AppLog.debug(TAG, "getAllViewThumbnail, thumbnail:${thumbnail}")
                    // The newest image's path is returned as soon as it passes excludeLocalFile.
                    return thumbnail
                }
            }
        }

        // Still empty here when the query returned null or no rows.
        AppLog.debug(TAG, "getAllViewThumbnail, thumbnail:${thumbnail}")
        return thumbnail
    }


    /**
     * Gets the list of folders.
     *
     * @return Folder list
     */
    suspend fun getDirectoryListFlow(useAllView: Boolean, emitSize:Int): Flow<Pair<List<PickerDir>?, Int>> {
        // Emits pairs of (folder chunk, chunk index) and finally (null, number of chunks emitted),
        // which serves as the end marker.
        return flow<Pair<List<PickerDir>?, Int>> {
            val startTime = System.currentTimeMillis()
            AppLog.debug(TAG, "getDirectoryList start ${startTime} ")

            var lastEmitIndex = 0
            val listDirectorys =  LinkedHashMap<Long, PickerDir>()

            // Ordering by bucket name, then bucket id, then _ID descending keeps each bucket's
            // rows contiguous and puts its newest image first, which the grouping loop below
            // relies on.
            appContext.contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.DATA),
                null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME.plus(" ASC, ").plus(MediaStore.Images.Media.BUCKET_ID).plus(" ASC, ").plus(sortOrder))?.use { cursor ->
                if (cursor.count == 0) {
                    emit(Pair(null, 0))
                    // No images: finish without the trailing end marker
                    return@flow
                } else {
                    if (useAllView)
                        // The all-images entry takes key 0 and the total row count, and it counts
                        // toward the chunk size like any real folder.
                        listDirectorys[0] = PickerDir(0, appContext.getString(StringRes.all_show), getAllViewThumbnail(), cursor.count, "device_album")

                    val bucketIdCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                    val bucketNameCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    val thumbnailCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    if (cursor.moveToFirst()) {
                        do {
                            val bucketId = cursor.getLong(bucketIdCol)
                            // The first row seen for a bucket creates its folder; the inner loop
                            // then consumes the rest of that bucket's rows, raising counter once
                            // per extra row.
                            if (!listDirectorys.containsKey(bucketId)) { //Select the first file
                                val thumbnail = cursor.getString(thumbnailCol)
                                val bucketName = cursor.getString(bucketNameCol)
                                listDirectorys[bucketId] = PickerDir(bucketId, bucketName, thumbnail, "device_album")
                                while (cursor.moveToNext()) {
                                    if (cursor.getLong(bucketIdCol) != bucketId) {
                                        //This is the last position found. Move to the previous position for the next cursor.moveToNext().
                                        cursor.moveToPrevious()
                                        break
                                    }
                                    listDirectorys[bucketId]!!.counter++
                                }

                                // A chunk is emitted each time the folder count reaches a multiple
                                // of emitSize; with emitSize 10, size 10 emits folders [0,10) as
                                // chunk 0 and size 20 emits [10,20) as chunk 1.
                                if(emitSize > 0 && listDirectorys.size % emitSize == 0) {
                                    val fromIndex = lastEmitIndex * emitSize
                                    val toIndex = (lastEmitIndex + 1) * emitSize

                                    AppLog.debug(TAG, "emitCount:$lastEmitIndex, fromIndex:$fromIndex, toIndex:$toIndex size:${listDirectorys.size}")

                                    // LinkedHashMap keeps insertion order, so slicing its values
                                    // by index gives folders in query order.
                                    val dirs = listDirectorys.map { it.value }.slice(fromIndex until toIndex)
                                    emit(Pair(dirs, lastEmitIndex++))
                                }
                            }
                        } while (cursor.moveToNext())

                        if(listDirectorys.size > 0) {
                            // A non-positive emitSize disables chunking and the whole list goes
                            // out as one emission.
                            if (emitSize <= 0) {
                                val dirs = listDirectorys.map { it.value }
                                emit(Pair(dirs, lastEmitIndex++))
                            } else if (listDirectorys.size % emitSize > 0) {
                                val fromIndex = lastEmitIndex * emitSize
                                // Sends the leftover tail; with emitSize 10 and 23 folders, two
                                // chunks are already out, so this slices [20,23) as chunk 2.
                                val toIndex = fromIndex + (listDirectorys.size % emitSize)

                                AppLog.debug(TAG, "emitCount:$lastEmitIndex, fromIndex:$fromIndex, toIndex:$toIndex size:${listDirectorys.size}")

                                val dirs = listDirectorys.map { it.value }.slice(fromIndex until toIndex)
                                emit(Pair(dirs, lastEmitIndex++))
                            }
                        }
                    }
                }
            }

            // A null cursor skips every branch and reaches this marker with index 0.
            emit(Pair(null, lastEmitIndex))
            AppLog.debug(TAG, "getDirectoryList duration ${System.currentTimeMillis() - startTime} ")
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Gets the list of Image Files belonged to.
     *
     * @return ImageFile list
     */
    fun getImageListFlow(bucketId: Long, emitSize: Int): Flow<List<GalleryItem>?> {
        // Emits lists of at most emitSize items as rows are read, then null as the end marker;
        // emitSize must be positive, since zero makes the modulo throw and negative values give
        // invalid slice bounds.
        return flow<List<GalleryItem>?> {
            val bucketID = "${bucketId}"
            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            var selection: String? = null
            var selectionArgs: Array<String>? = null
            var lastEmitIndex = 0

            val list: MutableList<GalleryItem> = ArrayList()

            // Bucket id 0 is the all-images folder from getDirectoryListFlow, so it queries with
            // no selection.
            if ("0" == bucketID) {
                selection = null
                selectionArgs = null
            } else {
                selection = MediaStore.Images.Media.BUCKET_ID + " =?"
                selectionArgs = arrayOf(bucketID)
            }

            // Newest modification date first; DATE_ADDED and _ID break ties so the order is
            // stable.
            appContext.contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_MODIFIED), selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED.plus(" DESC, ").plus(MediaStore.Images.Media.DATE_ADDED).plus(" ASC, ").plus(MediaStore.Images.Media._ID).plus(" ASC"))?.use { cursor ->
                try {
                    val pathCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val idCol = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val dateModifiedCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                    if (cursor.moveToFirst()) {
                        do {
                            val imagePath = cursor.getString(pathCol)
                            val imageId = cursor.getInt(idCol)
                            // MediaStore stores DATE_MODIFIED in seconds; multiplying by 1000
                            // gives epoch milliseconds.
                            val imageDateModified = cursor.getLong(dateModifiedCol) * 1000
                            // A per-image content URI is built by appending the row id to the
                            // images collection URI.
                            val contentUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "${imageId}")
                            val item = GalleryItem(imageId.toLong(), contentUri.toString(), imageDateModified, imagePath)
                            list.add(item)

                            // Each time the list reaches a multiple of emitSize, the latest full
                            // window is emitted; with emitSize 30, item 30 emits [0,30) and item
                            // 60 emits [30,60).
                            if (list.size % emitSize == 0) {
                                val fromIndex = lastEmitIndex * emitSize
                                val toIndex = (lastEmitIndex + 1) * emitSize
                                val itemList = list.slice(fromIndex until toIndex)
                                emit(itemList)
                                lastEmitIndex++
                            }
                        } while (cursor.moveToNext())
                    }

                    if (list.size > 0) {
                        //size=17, fromIndex -> 16, toIndex -> 17
                        if (list.size % emitSize > 0) {
                            val fromIndex = lastEmitIndex * emitSize
                            val toIndex = fromIndex + (list.size % emitSize)
                            val itemList = list.slice(fromIndex until toIndex)
                            emit(itemList)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Sent even when the query returned null or nothing matched, so collectors always get
            // a completion signal.
            emit(null)
            AppLog.debug(TAG, "getImageFiles, bucketId:${bucketID} loading completed")
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        private val TAG = "picker" + ImageLoader::class.java.simpleName
    }
}
