package com.dradalia.talsaro.presentation.notice

/**
 * Forwards the classes selected in the nursery selection dialog to the listener.
 */
internal class NurseryClassSelectAction(private val listener: (ArrayList<Long>, Boolean) -> Unit): (ArrayList<Long>, Boolean) -> Unit {

    /**
     * Passes the selected list through unchanged, so the listener sees the same instance as the
     * dialog.
     */
    override fun invoke(selectedClassList: ArrayList<Long>, isShowPost: Boolean) {
        listener.invoke(selectedClassList, isShowPost)
    }
}
