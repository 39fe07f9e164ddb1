package ad.listeners

/**
 * A view that slides in and then runs its stored callback.
 */
interface TranslateAnimationHost {
    var onTranslateEnd: (() -> Unit)?

    /**
     * Shared default for hosts: runs the stored callback, or does nothing when none is set.
     */
    fun onTranslateAnimationEnd() {
        onTranslateEnd?.invoke()
    }
}
