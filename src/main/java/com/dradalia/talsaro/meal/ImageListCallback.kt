/*
 * Adapts a callback that expects a non-null image list to one that receives nullable results:
 * success passes on the list given at construction instead of the received one, failure is
 * forwarded, and progress updates are dropped.
 */
package com.dradalia.talsaro.meal

import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.ImageInfo

class ImageListCallback(
    private val callback: iKageResponse<ArrayList<ImageInfo>, ImageInfo>,
    private val list: ArrayList<ImageInfo>
) : iKageResponse<ArrayList<ImageInfo?>, ImageInfo?> {

    override fun success(t: ArrayList<ImageInfo?>) {
        callback.success(list)
    }

    override fun fail(e: KageException) {
        callback.fail(e)
    }

    override fun onProgressUpdate(progress: ImageInfo?, isComplete: Boolean) {

    }
}
