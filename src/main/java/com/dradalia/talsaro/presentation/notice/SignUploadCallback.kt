/*
 * Relays the result of a signature image upload to a selection listener. Success delivers the
 * uploaded image; failure shows the error message in a dialog, closes the fragment's progress and
 * cancels the listener.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ChildSelectListener
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class SignUploadCallback(
    private val listener: ChildSelectListener<ImageInfo>,
    private val fragment: NoticeReadFragment,
) : iKageResponse<ImageInfo?, ImageInfo?> {

    override fun onProgressUpdate(data: ImageInfo?, isStartProgress: Boolean) {
    }

    override fun success(data: ImageInfo?) {
        // A null upload result notifies the listener of neither completion nor cancellation.
        data?.let { listener.onCompleted(it) }
    }

    override fun fail(ke: KageException) {
        ConfirmDialog.show(fragment.requireActivity(), ke.message)
        fragment.closeProgress()
        listener.onCancelled()
    }
}
