/*
 * Ignores its string argument and reloads content for the view model's current post.
 */
package com.dradalia.talsaro.presentation.notice

internal class ApiSurveyCompleteLoadContent(
    private val model: NoticeReadViewModel
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        model.loadContent(model.wrId)
    }
}
