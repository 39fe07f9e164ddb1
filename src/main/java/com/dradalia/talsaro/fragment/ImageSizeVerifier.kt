/*
 * Checks that an image returned in a response has the same size as the source image, and writes a
 * crash-log report when it does not. The source dimension is fixed at construction, and the
 * companion factories can build it from an ImageInfo or a KageBase. verifyDimension reads the
 * width, height and length from the response, then compares them through equalsSize. A zero in any
 * source field turns off the check for that field.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.network.kage.KageBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.kage.ImageResponse
import logging.AppLog

class ImageSizeVerifier(private val sourceImageDimension: ImageDimension) {

    fun verifyDimension(response: ImageResponse?, message: String) {
        val accessKey = response?.accessKey
        var resultDimension: ImageDimension? = null
        // If the response is missing or its access key is empty, resultDimension stays null.
        // equalsSize treats null as a mismatch, so the report is written.
        if (response != null && !accessKey.isNullOrEmpty()) {
            response.info?.img?.apply {
                // A missing length becomes 0, which only counts as a match when the source length
                // is also 0 or less.
                resultDimension = ImageDimension(width, height, length ?: 0)
            }
        }

        if (!sourceImageDimension.equalsSize(resultDimension)) {
            AppLog.report(
                CrashlyticsKey.CORRUPTED_KAGE_IMAGE,
                message,
                "The image size is not the same",
                "accessKey : $accessKey",
                "origin : $sourceImageDimension",
                "kage : $resultDimension"
            )
        }
    }

    data class ImageDimension(
        val width: Int = 0,
        val height: Int = 0,
        val length: Long = 0
    ) {
        /**
         * Only positive fields on this side must match exactly. For example, a source of (100, 0,
         * 0) equals (100, 50, 999) but not (90, 50, 999).
         */
        fun equalsSize(other: ImageDimension?): Boolean {
            other ?: return false
            return !(width > 0 && width != other.width)
                    && !(height > 0 && height != other.height)
                    && !(length > 0 && length != other.length)
        }
    }

    companion object {

        fun getImageDimension(source: ImageInfo) = ImageDimension(
            width = source.width,
            height = source.height,
            length = source.file_size ?: 0
        )

        fun getImageDimension(source: KageBase) = ImageDimension(
            width = source.width.toInt(),
            height = source.height.toInt(),
            length = source.file_size ?: 0
        )
    }
}
