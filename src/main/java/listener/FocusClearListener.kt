package listener

/**
 * A write screen whose text field gives up its focus (and the keyboard) on request, e.g. when
 * one of its attachment rows is tapped.
 */
interface FocusClearListener {
    fun clearFocusEdit()
}
