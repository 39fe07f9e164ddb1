/*
 * Logs a translate click, then asks the view model to translate the given text, sending an empty
 * string when the text is null.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.analytics.AnalyticsTrackers

internal class TranslateRequester(private val fragment: NoticeReadFragment) : (String?) -> Unit {
    override fun invoke(source: String?) {
        AnalyticsTrackers.trackEvent("Translate", "Click", "notice")
        fragment.viewModel.apiTranslate(source.orEmpty())
    }
}
