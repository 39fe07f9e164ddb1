/*
 * Lays out the content field of ReportWriteActivity on each global layout pass and, while the
 * activity is not finishing, passes the content's current text length to detailManager.
 */
package com.dradalia.talsaro.presentation.report

import android.view.ViewTreeObserver

internal class ContentHeightAdjuster(
    private val activity: ReportWriteActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (activity.isFinishing) {
            return
        }
        // Gives the content field a minimum height of 30% of the root view, once
        if (!activity.hasUnsavedChanges) {
            activity.binding.edtContent.minHeight =
                (activity.binding.layoutRoot.rootView.height * 0.3).toInt()
            // Setting this flag is what stops the resize from repeating on later layout passes.
            activity.hasUnsavedChanges = true
        }

        activity.detailManager.onGlobalLayout(activity.binding.edtContent.text.length)
    }
}
