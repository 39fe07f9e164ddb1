/*
 * A process-wide singleton that owns one lazily built UploadIdFilter receiver and forwards its
 * completion and error callbacks to the UploadListener most recently passed to register. Upload
 * ids are added through addUploadId. register stores the listener before registering the receiver.
 * unregister only unregisters the receiver and leaves the stored listener in place.
 */
package com.dradalia.talsaro.service

import android.content.Context

object UploadServiceReceiverManager {
    private val uploadReceiverLazy = lazy {
        UploadIdFilter(object : EmptyUploadListener() {
            override fun onCompleted(
                context: Context,
                uploadInfo: UploadInfo,
                serverResponse: ServerResponse,
            ) {
                // If register has not been called yet, listener is null and the completion is
                // dropped.
                listener?.onCompleted(uploadInfo)
            }

            override fun onError(
                context: Context?,
                uploadInfo: UploadInfo?,
                serverResponse: ServerResponse?,
                errorResponse: ServerResponse?,
            ) {
                listener?.onError(context, uploadInfo, serverResponse, errorResponse)
                // The stored listener is called first, then the base EmptyUploadListener error
                // handling still runs.
                super.onError(context, uploadInfo, serverResponse, errorResponse)
            }
        })
    }

    private val uploadReceiver by uploadReceiverLazy
    private var listener: UploadListener? = null
    fun addUploadId(uuid: String) {
        uploadReceiver.addUploadId(uuid)
    }

    fun register(context: Context, listener: UploadListener) {
        // Each call replaces the previous listener, so only one listener is notified at a time.
        this.listener = listener
        uploadReceiver.register(context)
    }

    fun unregister(context: Context) {
        uploadReceiver.unregister(context)
    }

    interface UploadListener {
        fun onCompleted(uploadInfo: UploadInfo)
        fun onError(context: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, errorResponse: ServerResponse?)
    }
}
