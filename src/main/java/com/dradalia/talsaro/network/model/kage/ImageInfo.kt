/*
 * Groups image variants under JSON keys that match the property names exactly, so any absent
 * variant stays null.
 */
package com.dradalia.talsaro.network.model.kage

data class ImageInfo(
        var img: ImageDetailInfo? = null,
        var img_1: ImageDetailInfo? = null,
        var img_240x240: ImageDetailInfo? = null,
        var img_480x480: ImageDetailInfo? = null,
        var img_720x940: ImageDetailInfo? = null,
        var img_blur: ImageDetailInfo? = null)
