/*
 * Click callback that runs the wrapped action first, then dismisses the activity's electronic-sign
 * dialog.
 */
package com.dradalia.talsaro.rollbook.manual

internal class RollBookDetailDoBeforeClickAction(private val runnable: Runnable, private val activity: RollBookDetailActivity) : (() -> Unit) {
    override fun invoke() {
        runnable.run()

        // The dismiss is skipped while the activity is finishing; otherwise electronicSignDialog
        // must be non-null, or !! throws.
        if (!activity.isFinishing) {
            activity.electronicSignDialog!!.dismiss()
        }
    }
}
