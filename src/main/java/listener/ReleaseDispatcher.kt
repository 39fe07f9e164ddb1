package listener

/**
 * Keeps registered [ReleaseListener]s and notifies them on release, the most recently added first.
 */
internal class ReleaseDispatcher {

    private val listeners = mutableListOf<ReleaseListener>()

    fun addListener(listener: ReleaseListener) {
        listeners.add(listener)
    }

    fun onRelease() {
        // Backwards by index, so a listener that removes itself during its callback does not cause
        // the next one to be skipped.
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].onRelease()
        }
    }

    fun removeListener(listener: ReleaseListener) {
        listeners.remove(listener)
    }
}
