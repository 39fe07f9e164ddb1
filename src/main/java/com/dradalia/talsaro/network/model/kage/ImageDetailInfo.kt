/*
 * Describes one image variant; width and height are required, the others optional.
 */
package com.dradalia.talsaro.network.model.kage

data class ImageDetailInfo(
    var filename: String? = null,
    var length: Long? = null,
    var content_type: String? = null,
    var width: Int,
    var height: Int
    )
