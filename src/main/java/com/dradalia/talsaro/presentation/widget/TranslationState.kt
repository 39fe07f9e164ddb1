/*
 * Turns one translation result into text and visibility flows for a translation view. A null
 * translation means none exists yet, so only the translate prompt may show. A present translation
 * shows the translated layout and the source language instead. The flows start empty or hidden
 * until the constructor sets them.
 */
package com.dradalia.talsaro.presentation.widget

import kotlinx.coroutines.flow.MutableStateFlow

class TranslationState(
    rootVisible: Boolean,
    translated: String?,
    sourceLang: String
) {
    val layoutRootVisible = MutableStateFlow(false)
    val translatedText = MutableStateFlow("")
    val originalLanguage = MutableStateFlow("")
    val tvTranslateVisible = MutableStateFlow(false)
    val layoutTranslatedVisible = MutableStateFlow(false)
    val tvOriginalLangVisible = MutableStateFlow(false)

    init {
        layoutRootVisible.value = rootVisible

        // The prompt shows only when the root is also visible.
        tvTranslateVisible.value = rootVisible && translated == null
        layoutTranslatedVisible.value = translated != null
        tvOriginalLangVisible.value = translated != null

        if (translated == null) {
            translatedText.value = ""
            originalLanguage.value = sourceLang
        } else {
            translatedText.value = translated
            originalLanguage.value = sourceLang
        }
    }
}
