/*
 * Popup result listener for the recommended survey: completion stores hasShownRecommendSurvey as
 * true in KidsPreferences, while cancellation only defers to the interface's default handling.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.presentation.popup.PopupResultListener

class RecommendSurveyListener : PopupResultListener {
    override fun onCancelled(cancellable: Boolean) {
        super.onCancelled(cancellable)
    }

    override fun onCompleted(surveyId: String?) {
        // Mark as already shown
        KidsPreferences.getInstance()
            .putBoolean("hasShownRecommendSurvey", true)
            .commit()
    }
}
