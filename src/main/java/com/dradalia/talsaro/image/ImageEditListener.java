package com.dradalia.talsaro.image;

import android.view.View;

/**
 * Told when an edit tab (TabButtonPhotoEdit) is marked applied or not.
 */
public interface ImageEditListener {
    void onEditedImage(View view);
}
