/*
 * Callback that adds the image it captured as an attachment through the activity's mContentAdapter
 * when invoked.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.network.model.common.ImageInfo

internal class AddPhotoChoice(
    private val activity: PollWriteActivity,
    private val image: ImageInfo
) : () -> Unit {
    override fun invoke() {
        activity.mContentAdapter.addAttachment(image)
    }
}
