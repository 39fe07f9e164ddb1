/*
 * Builds download and streaming URLs for Kage-stored media from an access key and the configured
 * domain, and runs image, file and video uploads and deletes on IO coroutines through use cases
 * fetched from the Hilt entry point. Each upload takes a callback that gets per-item progress and
 * then one success or fail when the use case finishes. Exceptions thrown inside a launched upload
 * go through failHandler, which logs them and passes a KageException to the callback on the main
 * thread. Video upload keeps its state in this singleton (cancel flag, status, last result, last
 * call), so cancel and resend always act on the most recent upload.
 */
package com.dradalia.talsaro.network.kage

import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.common.VideoUploadInfo
import com.dradalia.talsaro.util.StringUtil
import app.di.AppComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import logging.AppLog
import repository.DomainConfig
import app.network.api.FileListAction
import app.network.api.ImageListAction
import app.network.api.TokenAction
import app.network.api.VideoAction
import java.io.File
import java.util.Locale

object KageFileManager {

	/**
	 * Resolved lazily on first read from the application context, so the first URL builder call
	 * needs MyApp already set up; every URL method reads its API base from here.
	 */
	val domainRepository: DomainConfig by lazy {
		EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).domainRepository
	}

	/**
	 * Use cases are looked up through this entry point on each upload or delete call, not cached.
	 */
	interface KageFileManagerEntryPoint {
		val kageImageUploadUseCase: ImageListAction
		val kageFileUploadUseCase: FileListAction
		val kageVideoUploadUseCase: VideoAction
		val kageDeleteUseCase: TokenAction
	}

	/**
	 * Errors from launched coroutines are logged and reported here. The upload calls wrap it in
	 * failHandler, which then also tells the caller's callback.
	 */
	private val apiExceptionHandler =
		CoroutineExceptionHandler { context, throwable ->
			if (throwable is KApiException) {
				AppLog.w(TAG, "KApiException : " + throwable.message, throwable)
				AppLog.report(
					CrashlyticsKey.KAGE_UPLOAD,
					"KApiException, " + throwable.failure.code + ", " + throwable.failure.errorBodyString,
					"KApiException : " + throwable.message
				)
			} else {
				// Only the log text depends on whether the top stack frame's class lies in the app
				// package; both branches report the same way.
				val callerClass =
					throwable.stackTrace[0].className

				if (callerClass.contains("com.dradalia.talsaro")) {
					AppLog.w(TAG, "kn_exception throwable: " + throwable.message, throwable)
				} else {
					AppLog.w(TAG, "exceptionHandler : " + throwable.message, throwable)
				}

				AppLog.report(
					CrashlyticsKey.KAGE_UPLOAD,
					"$context, ${throwable.message}",
					throwable.message
				)

				// Only non-KApiException errors reach this extra log call.
				exceptionHandler(throwable)
			}
		}
		private fun exceptionHandler(throwable: Throwable?) {
			AppLog.w(TAG, throwable?.message, throwable)
		}

	/** Logs an upload's error as apiExceptionHandler does, then hands it to the caller's fail on the main thread. */
	private fun failHandler(fail: (KageException) -> Unit) = CoroutineExceptionHandler { context, throwable ->
		apiExceptionHandler.handleException(context, throwable)
		// A fresh main-thread scope carries apiExceptionHandler, so an exception thrown by fail
		// itself is logged too; a null message becomes "Unknown Error".
		CoroutineScope(apiExceptionHandler + Dispatchers.Main).launch { fail(KageException(throwable.message ?: "Unknown Error")) }
	}
	/**
	 * The getter builds a new scope on each read, so launches share no Job; in this object only
	 * deleteKage uses it, because the uploads declare local scopes of the same name.
	 */
	private val apiCoroutineScope: CoroutineScope get() = CoroutineScope(apiExceptionHandler + Dispatchers.IO)

	const val KAGE_VIDEO_LOW = "video_low.mp4"
	const val KAGE_VIDEO_HIGH = "video_high.mp4"
	const val KAGE_FILE_NAME = "file.hwp"
	const val KAGE_IMAGE_CHERRY = "img_cherry.gif"
	const val KAGE_THUMBNAIL_ORI = "pre1.jpg"
	const val KAGE_THUMBNAIL_LARGE = "pre1_large.jpg"
	const val KAGE_IMAGE_xl ="img_l.jpg"
	const val KAGE_IMAGE_ORI = "img.jpg"
	const val KAGE_IMAGE_THUMBNAIL = "img_240x240.jpg"
	const val KAGE_THUMBNAIL_SMALL = "pre1_small.jpg"
	
	/*
	B	(바이트)	Byte	1
	K	(킬로)	Kilo[1024^1]	1,024
	M	(메가)	Mega[1024^2]	1,048,576
	G	(기가)	Giga[1024^3]	1,073,741,824
	T	(테라)	Tera[1024^4]	1,099,511,627,776
	P	(페타)	Peta[1024^5]	1,125,899,906,842,624
	E	(엑사)	Exa[1024^6]	1,152,921,504,606,846,976
	Z	(제타)	Zetta[1024^7]	1,180,591,620,717,411,303,424
	Y	(요타)	Yotta[1024^8]	1,208,925,819,614,629,174,706,176
	 */
	const val MAX_UPLOAD_DURATION = 1000L * 60 * 90 // 90 min
	/**
	 * 1024 * 1024 * 1024 = 1,073,741,824 bytes; the duration above is 1000 * 60 * 90 = 5,400,000
	 * ms.
	 */
	const val MAX_UPLOAD_SIZE = 1024L * 1024 * 1024 // 1G
	/**
	 * 30 * 1024 * 1024 = 31,457,280 bytes, which the image limit reuses; the Wi-Fi image size
	 * below is 10,485,760 bytes.
	 */
	const val MAX_UPLOAD_ATTACHED_SIZE = 30L * 1024 * 1024
	const val MAX_UPLOAD_IMAGE_SIZE = MAX_UPLOAD_ATTACHED_SIZE
	const val WIFI_UPLOAD_IMAGE_SIZE = 10L * 1024 * 1024

	const val VIDEO_TYPE_KAGE = "kage"
	const val VIDEO_TYPE_YOUTUBE = "youtube"
	const val MINE_TYPE_APPLICATION = "application/x-www-form-urlencoded"
	private const val TAG = "<KAGE_UPLOAD>"
	/**
	 * Set by uploadVideoCancel, reset at the start of each uploadVideo, and returned to the use
	 * case from every progress update.
	 */
	var videoUploadCancel: Boolean = false

	fun getVideoUrl(accessKey: String?, fileType: String): String{
		// For key "abc" and KAGE_VIDEO_LOW this gives kageApi + "/dn/abc/video_low.mp4"; a null
		// key is concatenated as the text "null".
		return domainRepository.kageApi + "/dn/" + accessKey + "/" + fileType
	}

	fun getOriginalUrlForDownload(accessKey: String?,ext: String): String {
		return domainRepository.kageApi + "/dn/" + accessKey + "/" + ext
	}

	fun getDownLoadFileUrl(accessKey: String?,fileType: String): String {
		// A blank fileType such as "  " trims to empty and yields "" instead of a URL.
		return if(fileType.trim().isEmpty()) "" else domainRepository.getKageDefaultApi() + "/" + accessKey + "/" + fileType
	}

	fun getStreamingUrl(accessKey: String?, fileType: String): String{
		return if(fileType.trim().isEmpty()) "" else domainRepository.getKageApi() + "/streaming/" + accessKey + "/" + fileType
	}

	fun getImageUrl(accessKey: String?): String {
		return domainRepository.getKageApi() + "/dn/" + accessKey + "/" + KAGE_IMAGE_xl
	}

	fun getImageThumbnailUrl(accessKey: String?): String {
		return domainRepository.getKageApi() + "/dn/" + accessKey + "/" + KAGE_IMAGE_THUMBNAIL
	}

	fun getImageOriginalUrl(accessKey: String?): String {
		return domainRepository.getKageApi() + "/dn/" + accessKey + "/" + KAGE_IMAGE_ORI
	}

	fun getVideoThumbnailUrl(accessKey: String?): String {
		return domainRepository.getKageApi() + "/dn/" + accessKey + "/" + KAGE_THUMBNAIL_SMALL
	}
	fun getVideoThumbnailOriginal(accessKey: String?): String {
		return domainRepository.getKageApi() + "/dn/" + accessKey + "/" + KAGE_THUMBNAIL_ORI
	}

	/**
	 * Wraps one item in a single-element list, so success always passes index 0, the same info
	 * given here (possibly null).
	 */
	fun uploadImage(info: ImageInfo?, callback: iKageResponse<ImageInfo?, ImageInfo?>) {
		val imageList: ArrayList<ImageInfo?> = ArrayList()
		imageList.add(info)
		this.uploadImage(
			imageList,
			object : iKageResponse<ArrayList<ImageInfo?>, ImageInfo?> {
				override fun success(imageInfos: ArrayList<ImageInfo?>) {
					callback.success(imageInfos[0])
				}

				override fun fail(e: KageException) {
					callback.fail(e)
				}

				override fun onProgressUpdate(info: ImageInfo?, isSuccess: Boolean) {
					callback.onProgressUpdate(info, isSuccess)
				}
			}
		)

	}

	fun uploadImage(imageList: ArrayList<ImageInfo?>, callback: iKageResponse<ArrayList<ImageInfo?>, ImageInfo?>) {
		// An empty list succeeds at once on the caller's thread without launching anything.
		if(imageList.isNotEmpty()){

			// failHandler routes exceptions thrown in this coroutine to callback.fail on the main
			// thread.
			val apiCoroutineScope = CoroutineScope(failHandler(callback::fail) + Dispatchers.IO)
			var kageImageUploadUseCase =
				EntryPoints.get(MyApp.get().applicationContext, KageFileManagerEntryPoint::class.java)
					.kageImageUploadUseCase
			apiCoroutineScope.launch {
				kageImageUploadUseCase.invoke(imageList as ArrayList<ImageInfo>,
					{ info:ImageInfo? ->
						var isSuccess: Boolean = false
						if (info != null) {
							isSuccess = info.isSuccessfullyUploadedFromKage()
							AppLog.v(TAG, "updateStatus, isSuccess:$isSuccess, getImageUrl:${info.imageUrl}")
						}
						callback.onProgressUpdate(info, isSuccess)
					},
					{kageError:KageError? ->

						AppLog.v(TAG, "finish, imageList:${imageList.size}")

						// The batch succeeds only if every entry is non-null and reports an
						// uploaded state, so one null or failed entry fails the whole list.
						var isSuccess: Boolean = true
						for (fileInfo in imageList) {
							if (fileInfo == null || !fileInfo.isSuccessfullyUploadedFromKage()) {
								isSuccess = false
								break
							}
						}
						AppLog.v(TAG, "finish, isSuccess:$isSuccess")

						if (isSuccess) {
							callback.success(imageList)
						} else {

							val errorString: String
							// Error code 415 maps to the unsupported-type string, 997 to the
							// network string and any other code to the image upload failure
							// string; a null kageError gives an empty message.
							if(MyApp.get() != null) {
								errorString = if (kageError != null) {
									when(kageError.code){
										415 ->
											//RESULT_CODE_UNSUPPORTED_ON_KAGE
											MyApp.get().getString(StringResourceIds.kage_error_unsupported_type)
										997 ->
											//RESULT_CODE_NETWORK
											MyApp.get().getString(StringResourceIds.msg_error_network)
										else ->
											MyApp.get().getString(StringResourceIds.failed_upload_image)
									}
								} else {
									""
								}
							}else {
								// Without an app instance the raw error message is used,
								// defaulting to "Unknown Error".
								errorString = kageError?.message ?: "Unknown Error"
							}

							callback.fail(
								KageException(
									errorString
								)
							)

						}
					})
			}

		}else{
			callback.success(imageList)
		}

	}

	/**
	 * Follows the same flow as the image list upload: empty lists succeed immediately, and the
	 * batch succeeds only when every entry reports uploaded.
	 */
	fun uploadFile(fileList: ArrayList<FileInfo?>, callback: iKageResponse<ArrayList<FileInfo?>, FileInfo?> ) {
		if(fileList.isNotEmpty()) {

			val apiCoroutineScope = CoroutineScope(failHandler(callback::fail) + Dispatchers.IO)
			var kageFileUploadUseCase =
				EntryPoints.get(MyApp.get().applicationContext, KageFileManagerEntryPoint::class.java)
					.kageFileUploadUseCase
			apiCoroutineScope.launch {
				kageFileUploadUseCase.invoke(fileList as ArrayList<FileInfo>, { fileInfo: FileInfo? ->
					var isSuccess: Boolean = false
					if (fileInfo != null) {
						isSuccess = fileInfo.isSuccessfullyUploadedFromKage()
						val extension = StringUtil.getExtFromFileName(fileInfo.original_file_name)
						// The logged URL uses the original file name's extension, lowercased with
						// the default locale.
						AppLog.v(TAG, "updateStatus, isSuccess:$isSuccess, geFileUrl:${domainRepository.kageApi}/dn/${fileInfo.access_key}/etc.${extension.lowercase(Locale.getDefault())}")
					}
					callback.onProgressUpdate(fileInfo, isSuccess)
				}) { kageError: KageError? ->

					AppLog.v(TAG, "finish, fileList:${fileList.size}")

					var isSuccess: Boolean = true
					for (fileInfo in fileList) {
						if (fileInfo == null || !fileInfo.isSuccessfullyUploadedFromKage()) {
							isSuccess = false
							break
						}
					}
					AppLog.v(TAG, "finish, isSuccess:$isSuccess")

					if (isSuccess) {
						callback.success(fileList)
					} else {
						// Maps error codes the same way as the image upload: 415, 997, otherwise
						// the image failure string, and an empty message when kageError is null.
						val errorString = if (MyApp.get() != null) {
							if (kageError != null) {
								when (kageError.code) {
									415 ->
										//RESULT_CODE_UNSUPPORTED_ON_KAGE
										MyApp.get().getString(StringResourceIds.kage_error_unsupported_type)

									997 ->
										//RESULT_CODE_NETWORK
										MyApp.get().getString(StringResourceIds.msg_error_network)

									else ->
										MyApp.get().getString(StringResourceIds.failed_upload_image)
								}
							} else {
								""
							}
						} else {
							kageError?.message ?: "Unknown Error"
						}

						callback.fail(
							KageException(
								errorString
							)
						)

					}
				}
			}

		}else{
			callback.success(fileList)
		}
	}

	/**
	 * Only sets the flag; the upload stops when the use case reads the value returned from its
	 * next progress callback.
	 */
	fun uploadVideoCancel(){
		videoUploadCancel = true
	}

	/** The video upload's state, as the older write screens read it: -1 none running, 0 running, -3 failed. */
	@JvmStatic
	var status = -1
		private set

	/** False after a video upload failed, until the next one succeeds. */
	@JvmField
	var mLastResult = true

	private var lastVideoUpload: (() -> Unit)? = null

	/** Uploads the last video again (the older screens' resend after a failed upload). */
	fun resumeVideoUpload() {
		lastVideoUpload?.invoke()
	}

	fun uploadVideo(videoInfo: VideoInfo, callback: iKageResponse<String?, VideoUploadInfo>, onProgress: (File, Int) -> Unit){
		videoUploadCancel = false
		// Captures these exact arguments, so resumeVideoUpload repeats the latest call; each new
		// call replaces the previous one.
		lastVideoUpload = { uploadVideo(videoInfo, callback, onProgress) }
		status = 0

		// Exceptions mark the upload failed (status -3, mLastResult false) before calling
		// callback.fail on the main thread.
		val apiCoroutineScope = CoroutineScope(failHandler { status = -3; mLastResult = false; callback.fail(it) } + Dispatchers.IO)
		val kageVideoUploadUseCase =
			EntryPoints.get(MyApp.get().applicationContext, KageFileManagerEntryPoint::class.java).kageVideoUploadUseCase

		apiCoroutineScope.launch {
			kageVideoUploadUseCase.invoke(videoInfo,
				{ accessKey: String, partSize: Int, totalSize: Int, isSuccess: Boolean ->
					val info = VideoUploadInfo(
						accessKey,
						partSize,
						totalSize
					)

					// Each update carries the access key with partSize and totalSize, from which
					// the caller can work out progress.
					callback.onProgressUpdate(info, isSuccess)

					// tells the use case whether the upload has been cancelled
					videoUploadCancel
				},
				{ result:String? ->
					status = -1
					// Success returns status to -1 and clears the failed flag before the callback
					// runs.
					mLastResult = true
					callback.success(result)
				},
				{ message:String ->
					status = -3
					// A failure reported by the use case sets the same failed state as a thrown
					// exception.
					mLastResult = false
					callback.fail(KageException(message))
				}
			) {file:File, partSize:Int ->
				onProgress.invoke(file,partSize)}
		}

	}

	/**
	 * A file with a null access_key is skipped and neither callback runs; errors thrown inside are
	 * only logged, and onFailure is not called for them.
	 */
	fun deleteKage(file: FileBase, onSuccess: (() -> Unit)? = null, onFailure: ((Int) -> Unit)? = null) {
		val kageDeleteUseCase =
			EntryPoints.get(MyApp.get().applicationContext, KageFileManagerEntryPoint::class.java).kageDeleteUseCase

		apiCoroutineScope.launch {
			AppLog.v(TAG, "deleteKage $file, access_key : ${file.access_key}")
			val accessKey = file.access_key
			if (accessKey != null) {
				kageDeleteUseCase.invoke(accessKey,
					{
						onSuccess?.invoke()
						// The key is cleared after onSuccess, so onSuccess still sees the old
						// value.
						file.access_key = null
					},
					{ code: Int ->
						onFailure?.invoke(code)
					}
				)
			}
		}
	}

}
