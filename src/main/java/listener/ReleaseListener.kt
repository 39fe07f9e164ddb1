package listener

/**
 * Told by [ReleaseDispatcher] when a release happens.
 */
internal fun interface ReleaseListener {
    fun onRelease()
}
