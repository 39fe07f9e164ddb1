/*
 * Completes a survey vote once a signature is chosen by storing the signature on the vote and
 * submitting the vote through the view model; cancellation shows an error toast.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.survey.Vote
import com.dradalia.talsaro.presentation.popup.ChildSelectListener

class SurveySignCallback(private val vote: Vote , private val fragment: NoticeReadFragment) : ChildSelectListener<ImageInfo> {

    override fun onCompleted(signature: ImageInfo?) {
        // A null signature is stored as is and still submitted.
        vote.signature = signature
        fragment.viewModel.apiSurveyComplete(vote)
    }

    override fun onCancelled() {
        fragment.showToast(StringResourceIds.error_occurred)
    }
}
