package com.dradalia.talsaro.presentation.dragselection

/**
 * Turns the ranges of a drag (DragSelectionTouchListener) into selection changes. In the mode
 * FirstItemDependent the item where the drag starts decides: starting on an unselected item the
 * drag selects the items it covers, starting on a selected one it unselects them; items that the
 * drag leaves again get their state from before the drag back.
 */
class DragSelectionProcessor(private val selectionHandler: SelectionHandler) :
    DragSelectionTouchListener.OnAdvancedDragSelectListener {

    enum class Mode { FirstItemDependent }

    interface SelectionHandler {
        fun getSelection(): Set<Int>
        fun isSelected(position: Int): Boolean
        fun updateSelection(start: Int, end: Int, select: Boolean, fromStart: Boolean)
    }

    interface StartFinishedListener {
        fun onSelectionStarted(start: Int, originalSelectionState: Boolean)
        fun onSelectionFinished(end: Int)
    }

    private var mode = Mode.FirstItemDependent
    private var startFinishedListener: StartFinishedListener? = null
    private var originalSelection: Set<Int> = emptySet()
    private var firstWasSelected = false

    fun withMode(mode: Mode): DragSelectionProcessor {
        this.mode = mode
        return this
    }

    fun withStartFinishedListener(listener: StartFinishedListener?): DragSelectionProcessor {
        startFinishedListener = listener
        return this
    }

    override fun onSelectionStarted(start: Int) {
        originalSelection = HashSet(selectionHandler.getSelection())
        firstWasSelected = originalSelection.contains(start)
        startFinishedListener?.onSelectionStarted(start, firstWasSelected)
        selectionHandler.updateSelection(start, start, !firstWasSelected, true)
    }

    override fun onSelectionFinished(end: Int) {
        originalSelection = emptySet()
        startFinishedListener?.onSelectionFinished(end)
    }

    override fun onSelectChange(start: Int, end: Int, isSelected: Boolean) {
        if (isSelected) {
            selectionHandler.updateSelection(start, end, !firstWasSelected, false)
        } else {
            // A left item goes back to its state from before the drag.
            for (position in start..end) {
                selectionHandler.updateSelection(position, position, originalSelection.contains(position), false)
            }
        }
    }
}
