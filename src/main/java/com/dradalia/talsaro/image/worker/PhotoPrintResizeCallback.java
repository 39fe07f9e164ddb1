package com.dradalia.talsaro.image.worker;

import com.dradalia.talsaro.network.model.photoprint.PhotoPrint;

/**
 * Told when a print photo has been cut to its print size (onCompleted with the print, whose
 * original_file_path is the new file) or could not be (onFailed).
 */
interface PhotoPrintResizeCallback {
    void onCompleted(PhotoPrint photoPrint);

    void onFailed(String message);
}
