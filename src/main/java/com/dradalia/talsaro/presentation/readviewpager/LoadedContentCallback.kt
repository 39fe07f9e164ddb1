/*
 * A no-argument function object that marks the model's tips page as viewed and dismissed.
 */
package com.dradalia.talsaro.presentation.readviewpager

class LoadedContentCallback(private val model: ReadViewPagerBaseViewModel) : () -> Unit {
    override fun invoke() {
        model.setTipsPageViewed(true)
        model.setTipsDismissed(true)
    }
}
