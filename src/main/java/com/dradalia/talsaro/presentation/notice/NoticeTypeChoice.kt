/*
 * Invoked with the chosen index; the result depends only on that index and whether the model is
 * null.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.classes.ClassModel

/**
 * Builds the class list for the chosen option, reports the choice and passes
 * the list to the listener.
 */
internal class NoticeTypeChoice (
    private val model: ClassModel?,
    private val activity: NoticeWriteActivity,
    private val listener: (ArrayList<Long>, Boolean) -> Unit
    ): (Int) -> Unit {

        override fun invoke(which: Int) {
            val classIds = ArrayList<Long>()
            var small = false
            // A null model leaves the list empty and small false, so individualNotice is reported.
            if (model != null) {
                // Both branches add the model id, and only which == 1 sets small: 1 gives [id],
                // true and 0 gives [id], false.
                if (which == 1) {
                    small = true
                    classIds.add(model.id)
                } else {
                    small = false
                    classIds.add(model.id)
                }
            }

            if (small) {
                activity.reportGaEventCustom("noticeWrite", "click", "centerNotice", 0)
            } else {
                activity.reportGaEventCustom("noticeWrite", "click", "individualNotice", 0)
            }

            listener.invoke(classIds, small)
        }
}
