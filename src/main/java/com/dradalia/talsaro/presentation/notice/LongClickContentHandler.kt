/*
 * Passes long-clicked text to the view model, turning null into an empty string, and returns the
 * view model's result.
 */
package com.dradalia.talsaro.presentation.notice

internal class LongClickContentHandler(private val fragment: NoticeReadFragment) : (String?) -> Boolean {
    override fun invoke(text: String?): Boolean {
        return fragment.viewModel.onLongClickContent(text.orEmpty())
    }
}
