/*
 * Tracks how many photos were selected against how many are reported as received.
 */
package com.dradalia.talsaro.network.model.photoprint;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class PhotoPrintQuantity extends CommonClass {
    @Expose public Integer received_photos;
    @Expose public Integer selected_photos;

    public PhotoPrintQuantity() {

    }

    public PhotoPrintQuantity(Integer selectedPhotoNum) {
        this.selected_photos = selectedPhotoNum;
    }

    public boolean onCompleted() {
        // Complete only when both counts are present and equal; intValue compares the numbers,
        // whereas == on two Integer objects would compare references.
        return selected_photos != null && received_photos != null && selected_photos.intValue() == received_photos.intValue();
    }
}
