/*
 * Handles the result of the signature drawing step. It always closes the progress first, and on
 * result code 0 uploads the saved sign image, with the outcome reported through the given
 * listener.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ChildSelectListener
import java.io.File

internal class SignDrawResultHandler(
    private val fragment: NoticeReadFragment,
    private val listener: ChildSelectListener<ImageInfo>,
) : (Int, Int) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int) {
        fragment.closeProgress()
        // Any other result code only closes the progress; the listener is not notified.
        if (resultCode == 0) {
            val data = ImageInfo()
            val img = File(StoragePaths.PATH_TALSARO_SIGN + "sign.png")
            data.file = img

            // A missing sign file cancels the listener instead of starting an upload.
            if (img.exists()) {
                KageFileManager.uploadImage(data, SignUploadCallback(listener, fragment))
            } else {
                listener.onCancelled()
            }
        }
    }
}
