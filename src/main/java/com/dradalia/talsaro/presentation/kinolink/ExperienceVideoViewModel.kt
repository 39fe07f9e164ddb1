/*
 * Hides content when InfoManager.isJapanCenter() is true, and turns play taps into a
 * PlayVideoEvent that the activity collects and acts on.
 */
package com.dradalia.talsaro.presentation.kinolink

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel

class ExperienceVideoViewModel: BaseViewModel() {
    /** Members */
    val isVisibleContent: Boolean get() = !InfoManager.isJapanCenter()

    /** Methods */
    fun playVideo() {
        fireEvent(UiEvent.PlayVideoEvent())
    }

    /** Events */
    sealed class UiEvent : BaseViewModel.ViewEvent() {
        class PlayVideoEvent : UiEvent()
    }
}
