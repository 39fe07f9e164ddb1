/*
 * Wraps post deletion as a no-argument function: each call passes isSchedulePage() to the optional
 * analytics callback, then deletes the post.
 */
package com.dradalia.talsaro.presentation.readviewpager

class DeletePostAction(
    private val analyticsReport: ((Boolean) -> Unit)?,
    private val model: ReadViewPagerBaseViewModel
) : () -> Unit {
    override operator fun invoke() {
        runDelete()
    }
    fun runDelete() {
        analyticsReport?.invoke(model.isSchedulePage())
        model.deletePost()
    }
}
