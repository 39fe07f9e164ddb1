package com.dradalia.talsaro.presentation.medication

import app.databinding.MedicationContentBinding
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.PopupResultListener

private class MedicineTypeCallback(private val binding: MedicationContentBinding) : PopupResultListener {
    override fun onCompleted(result: String) {
        binding.tvMedicineTypeContents.text = result
    }

    /**
     * Cancelling leaves the current medicine type text unchanged.
     */
    override fun onCancelled(isClose: Boolean) {}
}

private class ImageUploadCallback(
    private val callback: (ImageInfo?, String?) -> Unit
) : iKageResponse<ImageInfo?, ImageInfo?> {

    override fun success(data: ImageInfo?) {
        // A null result is replaced by an empty ImageInfo, so a null first argument to the
        // callback signals failure only.
        callback(data ?: ImageInfo(), null)
    }

    override fun onProgressUpdate(data: ImageInfo?, doesCancel: Boolean) {}

    override fun fail(e: KageException) {
        // On failure the callback gets no image and the exception message, which may itself be
        // null.
        callback(null, e.message)
    }
}
