/*
 * Tracks the videos, images and files attached in one session, caps each kind at the limits in
 * attachType, and passes accepted items to KageFileManager for upload or server deletion. It
 * publishes through availableSend whether every tracked item has a non-blank access_key. init must
 * run first: it sets the limits, clears old state and keeps snapshots of the preloaded items, so
 * that later deleting one of those removes it only locally. Each add, successful upload and delete
 * calls emitAvailableSend, which recomputes the flag on an IO coroutine. All state lives in this
 * singleton's plain lists, so every caller shares it.
 */
package com.dradalia.talsaro.network.kage

import com.dradalia.talsaro.enums.AttachType
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.common.VideoUploadInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import java.io.File

object KageUploadImmediateManager {

    /**
     * Snapshots of the lists given to init, used only by isAvailableDeleteKage and reset to null
     * by clear.
     */
    private var initVideoInfos: List<VideoInfo>? = null
    private var initImageInfos: List<ImageInfo>? = null
    private var initFileInfos: List<FileInfo>? = null

    /**
     * Returns false for null or when the list already holds fileMaxCount items. The &&
     * short-circuits, so nothing is added when full; with max 3 and size 3 the result is false.
     * ArrayList.add always returns true, so any item that fits yields true.
     */
    private fun addFile(info: FileInfo?): Boolean {
        return info?.let {
            fileList.size < attachType.fileMaxCount && fileList.add(it)
        } ?: false
    }

    private fun addImage(info: ImageInfo?): Boolean {
        return info?.let {
            imageList.size < attachType.imageMaxCount && imageList.add(it)
        } ?: false
    }

    private fun addVideo(info: VideoInfo?): Boolean {
        return info?.let {
            videoList.size < attachType.videoMaxCount && videoList.add(it)
        } ?: false
    }

    /**
     * The server delete runs only when access_key is present. The success path, the failure path
     * and the no-key path all re-emit availability, so the send flag updates even when the server
     * delete fails.
     */
    private fun deleteKage(base: FileBase) {
        AppLog.debug(TAG, "delete kage : $base")
        base.access_key?.let {
            KageFileManager.deleteKage(base,
                onSuccess = {
                    AppLog.debug(TAG, "delete kage onSuccess")
                    emitAvailableSend()
                },
                onFailure = {
                    AppLog.debug(TAG, "delete kage onFailure code : $it")
                    emitAvailableSend()
                }
            )
        } ?: run {
            AppLog.debug(TAG, "delete kage access_key is null")
            emitAvailableSend()
        }
    }

    /**
     * True when there is no snapshot or base is not in it, compared by equals. For example, a null
     * snapshot gives true, and an item passed to init gives false, so it is never deleted on the
     * server.
     */
    private fun <T : FileBase> isAvailableDeleteKage(
        list: List<T>?,
        base: FileBase
    ): Boolean {
        return list?.contains(base)?.not() ?: true
    }

    /**
     * Empty lists count as success. Otherwise every item needs an access_key that still has
     * characters after trimming everything at or below ' ' (spaces and control characters). An
     * item added but not yet uploaded has no key, so the result stays false until its key is set.
     */
    internal fun isKageUploadSuccess(): Boolean {
        return if (
            videoList.isEmpty() &&
            imageList.isEmpty() &&
            fileList.isEmpty()
        ) {
            true
        } else {
            videoList.all { it.access_key?.trim { c -> c <= ' ' }?.isNotEmpty() ?: false } &&
            imageList.all { it.access_key?.trim { c -> c <= ' ' }?.isNotEmpty() ?: false } &&
            fileList.all { it.access_key?.trim { c -> c <= ' ' }?.isNotEmpty() ?: false }
        }
    }

    /**
     * Starts true to match the empty lists. A StateFlow drops a value equal to the current one, so
     * repeated emits of the same result do not re-notify collectors.
     */
    private val availableSendFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val availableSend: Flow<Boolean>
        get() = availableSendFlow



    private const val TAG = "KageUploadImmediateManager"

    /**
     * %s is filled with the max count of the kind that overflowed.
     */
    private const val EXCEED_MAX_COUNT =
        "Attachments exceed the maximum allowable number [%s]"

    /**
     * Supplies the per-kind max counts read by addVideo, addImage and addFile. init overwrites it.
     */
    internal var attachType: AttachType = AttachType.NONE

    private val videoList: ArrayList<VideoInfo> = arrayListOf()
    private val imageList: ArrayList<ImageInfo> = arrayListOf()
    private val fileList: ArrayList<FileInfo> = arrayListOf()



    /**
     * Logs the message of any exception thrown in a coroutine launched by emitAvailableSend, and
     * the exception goes no further.
     */
    private val apiExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.debug(TAG, "error : ${exception.message}")
        }
    }

    /**
     * A new scope is built on every read, so launched coroutines share no Job and their emits can
     * finish in any order.
     */
    private val coroutineScope: CoroutineScope
        get() = CoroutineScope(apiExceptionHandler + Dispatchers.IO)

    /**
     * isKageUploadSuccess runs inside the coroutine, so it reads the lists as they are when the IO
     * thread runs it, not when this method is called.
     */
    fun emitAvailableSend() {
        coroutineScope.launch {
            availableSendFlow.emit(isKageUploadSuccess())
        }
    }

    /**
     * attachType is set before clear and the adds, so the new limits apply to the preloaded items.
     * Items beyond a limit are dropped silently, but the snapshot still keeps all of them.
     */
    fun init(
        attachType: AttachType,
        videoInfos: List<VideoInfo>? = null,
        imageInfos: List<ImageInfo>? = null,
        fileInfos: List<FileInfo>? = null
    ) {
        this.attachType = attachType

        // clear data
        clear()

        // init video list
        initVideoInfos = videoInfos?.toMutableList()
        initVideoInfos?.forEach { addVideo(it) }
        // init image list
        initImageInfos = imageInfos?.toMutableList()
        initImageInfos?.forEach { addImage(it) }
        // init file list
        initFileInfos = fileInfos?.toMutableList()
        initFileInfos?.forEach { addFile(it) }
    }

    /**
     * Leaves attachType and the current availableSend value unchanged.
     */
    fun clear() {
        initVideoInfos = null
        initImageInfos = null
        initFileInfos = null
        videoList.clear()
        imageList.clear()
        fileList.clear()
    }

    /**
     * The video is added before the upload starts, so it claims a slot and the emitted flag turns
     * false while it has no key. On failure the item stays in videoList.
     */
    fun uploadVideo(
        videoInfo: VideoInfo,
        callback: iKageResponse<String, VideoUploadInfo>,
        onProgress: (File?, Int) -> Unit
    ) {
        if (addVideo(videoInfo)) {
            emitAvailableSend()
            KageFileManager.uploadVideo(videoInfo,
                object : iKageResponse<String?, VideoUploadInfo> {
                    override fun fail(e: KageException) {
                        AppLog.debug(TAG, "fail " + e.message)
                        callback.fail(e)
                    }

                    override fun onProgressUpdate(info: VideoUploadInfo?, done: Boolean) {
                        callback.onProgressUpdate(info, done)
                    }

                    override fun success(access_key: String?) {
                        // Same blank test as isKageUploadSuccess. Storing the key here is what
                        // lets this video count as done. A null or blank key reaches neither the
                        // callback nor emitAvailableSend.
                        if (access_key != null && access_key.trim { it <= ' ' }.isNotEmpty()) {
                            videoInfo.access_key = access_key
                            AppLog.debug(
                                TAG,
                                "video url : ${
                                    KageFileManager.getVideoUrl(
                                        access_key,
                                        "video_high.mp4"
                                    )
                                }, " +
                                        "thumbnail url : ${videoInfo.thumbnailUrl}"
                            )
                            callback.success(access_key)
                            emitAvailableSend()
                        }
                    }
                }
            ) { videoFile, percent ->
                AppLog.debug(TAG, "onProgress file : $videoFile, percent : $percent")
                onProgress.invoke(videoFile, percent)
            }
        } else {
            // No slot is left, or the reservation failed, so no upload is started.
            callback.fail(KageException(String.format(EXCEED_MAX_COUNT, attachType.videoMaxCount)))
        }
    }

    /**
     * A null info makes addImage return false, so it is reported as an exceed-count failure.
     */
    fun uploadImage(info: ImageInfo?, callback: iKageResponse<ImageInfo, ImageInfo>) {
        if (addImage(info)) {
            emitAvailableSend()
            KageFileManager.uploadImage(info, object : iKageResponse<ImageInfo?, ImageInfo?> {
                override fun fail(e: KageException) {
                    callback.fail(e)
                }

                override fun onProgressUpdate(info: ImageInfo?, done: Boolean) {
                    callback.onProgressUpdate(info, done)
                }

                override fun success(info: ImageInfo?) {
                    AppLog.debug(
                        TAG,
                        "image : ${info?.small}, ${info?.large}, ${info?.original}, ${info?.imageUrl}"
                    )
                    callback.success(info)
                    emitAvailableSend()
                }
            })
        } else {
            callback.fail(KageException(String.format(EXCEED_MAX_COUNT, attachType.imageMaxCount)))
        }
    }

    /**
     * Only the images that still fit are uploaded. For example, with max 5 and 3 already held, a
     * batch of 4 adds the first 2 and drops the last 2. The parameter imageList shadows the field
     * here.
     */
    fun uploadImage(
        imageList: ArrayList<ImageInfo>,
        callback: iKageResponse<ArrayList<ImageInfo>, ImageInfo>,
        onPartialFail: ((String?) -> Unit)? = null
    ) {
        val list = arrayListOf<ImageInfo?>()
        imageList.forEach {
            if (addImage(it)) list.add(it)
        }

        if (list.isNotEmpty()) {
            emitAvailableSend()
            KageFileManager.uploadImage(
                list,
                object : iKageResponse<ArrayList<ImageInfo?>, ImageInfo?> {
                    override fun fail(e: KageException) {
                        callback.fail(e)
                    }

                    override fun onProgressUpdate(info: ImageInfo?, done: Boolean) {
                        callback.onProgressUpdate(info, done)
                    }

                    override fun success(info: ArrayList<ImageInfo?>) {
                        info.forEach {
                            val smallUrl = it?.small
                            val largeUrl = it?.large
                            val originalUrl = it?.original
                            val imageUrl = it?.imageUrl
                            AppLog.debug(
                                TAG,
                                "image : $smallUrl, $largeUrl, $originalUrl, $imageUrl"
                            )
                        }
                        // The cast to non-null elements is unchecked, and no element is tested for
                        // null.
                        @Suppress("UNCHECKED_CAST")
                        callback.success(info as ArrayList<ImageInfo>)
                        // imageList is the requested batch (the parameter), so a smaller list
                        // means some images were dropped for the limit. The drop is reported only
                        // after a successful upload.
                        if (imageList.size != list.size) {
                            onPartialFail?.invoke(
                                String.format(
                                    EXCEED_MAX_COUNT,
                                    attachType.imageMaxCount
                                )
                            )
                        }
                        emitAvailableSend()
                    }
                })
        } else {
            callback.fail(KageException(String.format(EXCEED_MAX_COUNT, attachType.imageMaxCount)))
        }
    }

    /**
     * Same partial-acceptance flow as the batch uploadImage. The parameter fileList shadows the
     * field.
     */
    fun uploadFile(
        fileList: ArrayList<FileInfo>,
        callback: iKageResponse<ArrayList<FileInfo>, FileInfo>,
        onPartialFail: ((String?) -> Unit)?,
    ) {
        val list = arrayListOf<FileInfo?>()
        fileList.forEach {
            if (addFile(it)) list.add(it)
        }

        if (list.isNotEmpty()) {
            emitAvailableSend()
            KageFileManager.uploadFile(
                list,
                object : iKageResponse<ArrayList<FileInfo?>, FileInfo?> {
                    override fun fail(e: KageException) {
                        callback.fail(e)
                    }

                    override fun onProgressUpdate(info: FileInfo?, done: Boolean) {
                        callback.onProgressUpdate(info, done)
                    }

                    override fun success(info: ArrayList<FileInfo?>) {
                        info.forEach {
                            val originalUri = it?.fileOriginalUri
                            AppLog.debug(TAG, "file : $originalUri")
                        }
                        @Suppress("UNCHECKED_CAST")
                        callback.success(info as ArrayList<FileInfo>)
                        // Compares the requested batch with the accepted items to detect files
                        // dropped by fileMaxCount.
                        if (fileList.size != list.size) {
                            onPartialFail?.invoke(
                                String.format(
                                    EXCEED_MAX_COUNT,
                                    attachType.fileMaxCount
                                )
                            )
                        }
                        emitAvailableSend()
                    }
                })
        } else {
            callback.fail(KageException(String.format(EXCEED_MAX_COUNT, attachType.fileMaxCount)))
        }
    }

    /**
     * Acts only when the item was really in videoList. A preloaded video is only removed locally.
     * Any other video first has the current video upload cancelled and is then deleted on the
     * server.
     */
    fun deleteVideo(info: VideoInfo?) {
        AppLog.debug(TAG, "delete video : $videoList")
        info?.takeIf{ videoList.remove(it) }?.run {
            if (isAvailableDeleteKage(initVideoInfos, this)) {
                KageFileManager.uploadVideoCancel()
                deleteKage(this)
            } else emitAvailableSend()
        }
        AppLog.debug(TAG, "delete video : $videoList")
    }

    fun deleteImage(info: ImageInfo?) {
        AppLog.debug(TAG, "delete image : $imageList")
        // Removes by equals. A preloaded image only triggers a new emit, while an image added in
        // this session is also deleted on the server.
        info?.takeIf { imageList.remove(it) }?.run {
            if (isAvailableDeleteKage(initImageInfos, this)) deleteKage(this)
            else emitAvailableSend()
        }
        AppLog.debug(TAG, "delete image : $imageList")
    }

    fun deleteFile(info: FileInfo?) {
        AppLog.debug(TAG, "delete file : $fileList")
        // Same rule as deleteImage, checked against the file snapshot.
        info?.takeIf { fileList.remove(it) }?.run {
            if (isAvailableDeleteKage(initFileInfos, this)) deleteKage(this)
            else emitAvailableSend()
        }
        AppLog.debug(TAG, "delete file : $fileList")
    }

}
