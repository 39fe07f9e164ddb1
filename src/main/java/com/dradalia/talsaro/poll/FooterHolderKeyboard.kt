package com.dradalia.talsaro.poll

import com.dradalia.talsaro.extension.showSoftInput

/**
 * Shows the soft keyboard on the choice item at index size - 1.
 */
internal class FooterHolderKeyboard(
    private val activity: PollWriteActivity,
    private val size: Int
) : () -> Unit {
    override fun invoke() {
        // Guards the index: with holderCount below size, holder[size - 1] could be out of range.
        if (activity.mContentAdapter.holderCount >= size) {
            activity.mContentAdapter.getHolder()[size - 1].let {
                val holder = it as PollWriteActivity.MultiChooseHolder
                holder.itemEditOrTextBinding.edtContent.showSoftInput()
            }
        }
    }
}
