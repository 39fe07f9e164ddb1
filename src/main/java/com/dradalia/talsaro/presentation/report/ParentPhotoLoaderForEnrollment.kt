/*
 * Loads the thumbnail URL held in thumb into the parent photo view of ReportWriteActivity, as a
 * function over a Glide RequestManager using the getDIOThumbChild options.
 */
package com.dradalia.talsaro.presentation.report

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import kotlin.jvm.internal.Ref

internal class ParentPhotoLoaderForEnrollment(
    private val thumb: Ref.ObjectRef<String>,
    private val activity: ReportWriteActivity
) : Function1<RequestManager, Unit> {
    override fun invoke(requestManager: RequestManager) {
        // thumb.element is read when invoke runs, not at construction, so the value last put into
        // the shared ref is the one loaded.
        val requestBuilder: RequestBuilder<*> = requestManager.load(thumb.element)
            .apply(ImageRequestOptions.getDIOThumbChild())
        requestBuilder.into(activity.binding.includedLayoutKidsName.imgParentKidPhoto)
    }
}
