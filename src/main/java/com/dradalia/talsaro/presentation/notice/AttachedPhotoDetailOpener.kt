/*
 * Opens the photo detail screen for a tapped poll image by merging the adapter's images with the
 * poll's new images into one list and working out the tapped image's index in that list.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.survey.Poll

internal class AttachedPhotoDetailOpener(private val fragment: NoticeReadFragment, private val adapter: NoticeReadFragment.NoticeReadAdapter) :
    (Int, Poll, ArrayList<ImageInfo>) -> Unit {
    override fun invoke(pollPosition: Int, poll: Poll, newAttachedImages: ArrayList<ImageInfo>) {
        // Number of poll items before this one that carry an attached image
        var position = pollPosition
        // Example: with pollPosition 3 and items 0 and 2 lacking images, position ends at 1.
        for (i in 0 until pollPosition) {
            if (poll.items[i].attached_image == null) {
                position--
            }
        }
        val totalImages = ArrayList<ImageInfo>()
        totalImages.addAll(adapter.imageInfos)
        totalImages.addAll(newAttachedImages)
        // The adapter's images come first in totalImages, so the index is shifted by their count.
        fragment.movePhotoDetail(adapter.imageInfos.size + position, totalImages, ArrayList())
    }
}
