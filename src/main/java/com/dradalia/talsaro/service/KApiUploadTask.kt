/*
 * Uploads a post's file through the Talsaro API request obtained from Hilt, then reports success
 * or a per-file error through the inherited send methods. onServiceIntent must run first: it reads
 * the parcelable ApiUploadParameters and keeps its uploadFile. childUpload then commits that file
 * and runs the request on an IO coroutine. Failures become a ServerResponse whose message comes
 * from resolveErrorMessage. cleanupUploadedFiles deletes a temp file and stores the last-sent
 * options in UserPreferences.
 */
package com.dradalia.talsaro.service

import android.content.Intent
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import logging.AppLog

class KApiUploadTask : FileUploadTask(), TalsaroApiRequest.ApiRequestCallback {

    /**
     * Hilt entry point that childUpload reads through EntryPoints.get on the application context
     * to reach TalsaroApiRequest.
     */
    interface TalsaroRequestProvider {
        val talsaroApiRequest: TalsaroApiRequest
    }

    class CoroutineExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), kotlinx.coroutines.CoroutineExceptionHandler {
        /**
         * It only logs, so an exception thrown inside the launched request calls neither
         * sendSuccess nor sendFileError.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.d("TalsaroApiRequest", "Coroutine Exception : $exception")
        }
    }

    val handler: kotlinx.coroutines.CoroutineExceptionHandler = CoroutineExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    /**
     * Each access builds a fresh scope on Dispatchers.IO carrying handler, and no reference to it
     * is kept here.
     */
    val apiCoroutineScope get() = CoroutineScope(Dispatchers.IO + handler)

    private var apiUploadParameters: ApiUploadParameters? = null
    var uploadFile: UploadFile? = null

    // On 412 the server's Last-Modified header is reported instead of the error message
    private fun resolveErrorMessage(failure: ApiResult.Failure): String? {
        // Only Error carries a code and headers, so other Failure kinds yield null. For a 412 with
        // a Last-Modified header the header value is returned. A 412 without that header falls
        // back to errorMessage.
        if (failure is ApiResult.Failure.Error) {
            if (failure.code == 412) {
                failure.headers?.get("Last-Modified")?.let { return it }
            }
            return failure.errorMessage
        }
        return null
    }

    override fun childUpload() {
        try {
            // Cancellation is checked once, before any request starts, and is answered with code
            // -1 and the localized canceled text.
            if (canceled) {
                sendResponse(
                    null,
                    ServerResponse(
                        -1,
                        null,
                        MyApp.get().getString(R.string.canceled)
                    )
                )
                return
            }

            // The request runs only when uploadFile is set and apiId is positive. Otherwise the
            // method returns without sending any response.
            uploadFile?.takeIf { it.apiId > 0 }?.let { file ->
                val request = EntryPoints.get(MyApp.get().applicationContext, TalsaroRequestProvider::class.java)
                    .talsaroApiRequest.commit(postId, file, this)

                apiCoroutineScope.launch {
                    // On success the body is passed on with the HTTP code, the raw message and the
                    // body's string form, or "" when the body is null.
                    request.apiRequest(
                        onSuccess = { success ->
                            AppLog.v(tag, "callback.onSuccess")
                            sendSuccess(
                                success.body,
                                ServerResponse(success.code, success.raw.message, success.body?.toString() ?: "")
                            )
                        },
                        onFailure = { failure ->
                            AppLog.v(tag, "callback.onFailure")
                            val fileInfo: FileBase? = fileParams?.let { params ->
                                when {
                                    // Only one FileBase is attached to the error, chosen in this
                                    // order: video, then the first image, then the first file.
                                    params.hasVideo() -> params.videos
                                    params.hasImages() -> params.images[0]
                                    params.hasFile() -> params.files[0]
                                    else -> null
                                }
                            }

                            val serverResponse = ServerResponse(
                                failure.code,
                                (failure as? ApiResult.Failure.Error)?.errorMessage,
                                resolveErrorMessage(failure)
                            )

                            AppLog.v(tag, "callback.onFailure, $serverResponse")
                            sendFileError(fileInfo, serverResponse)
                            false
                        }
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
        }
    }


    override fun onUploadedFile(): ArrayList<FileInfo> {
        return uploadedFiles
    }

    override fun onUploadedImage(): ArrayList<ImageInfo> {
        return uploadedImages
    }

    override fun onUploadedVideo(): VideoInfo? {
        return uploadedVideo?.apply { refineForApi() }
    }

    override fun onServiceIntent(service: UploadService, intent: Intent) {
        super.onServiceIntent(service, intent)
        // If the extra is absent, uploadFile keeps its previous value.
        apiUploadParameters = intent.getParcelableExtra("ApiUploadParameters")
        apiUploadParameters?.let {
            uploadFile = it.uploadFile
        }
    }

    override fun sendImageError(){
        // The first image flagged as not uploadable is chosen. If there is none, fileBase is null
        // and the message prints "null" for both fields.
        val fileBase = uploadedImages.find { it.isUploadableToServer == false }
        super.sendFileError(fileBase, ServerResponse(4102, null, "failed image name : ${fileBase?.original_file_name}, access key : ${fileBase?.access_key}"))
    }
    override fun sendVideoError() {
        super.sendFileError(uploadedVideo, ServerResponse(4102, null, "video_accessKey : ${uploadedVideo.access_key}"))
    }

    override fun cleanupUploadedFiles(){
        super.cleanupUploadedFiles()

        // Names that are blank after trimming are skipped. Trimming drops every character up to
        // and including the space, control characters among them.
        if (params.strClearUnSentData?.trim { it <= ' ' }?.isNotEmpty() == true) {
            context.deleteFile("temp_" + params.strClearUnSentData)
            AppLog.i(
                tag,
                "kApiUploadTask= onSuccessfulUpload = " + params.strClearUnSentData
            )
        }

        try {
            // save last options data
            if (!params.mapSentLastOptions.isEmpty()) {
                // Null values are skipped and each key is committed separately. An exception stops
                // the remaining keys, but it is caught, so cleanup still finishes.
                for (key in params.mapSentLastOptions.keys) {
                    val obj: Any? = params.mapSentLastOptions[key]
                    if (null != obj) {
                        UserPreferences.getInstance().putObject(key, obj).commit()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }

}
