/*
 * Holds a picked gallery file's content Uri, path and selection position.
 */
package com.dradalia.talsaro.image.model

import android.net.Uri

data class GallerySelectedFile (
        var uri: Uri,
        var path: String,
        var selectedIndex: Int
)
