package com.dradalia.talsaro.archive

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityScheduledCommentDetailBinding

/** 이 화면의 ViewBinding inflater. */
object ScheduledCommentDetailBindingInflater :
    (LayoutInflater) -> ActivityScheduledCommentDetailBinding {
    /**
     * Inflates without a parent, so the caller must attach the binding's root view itself, for
     * example through setContentView.
     */
    override fun invoke(inflater: LayoutInflater): ActivityScheduledCommentDetailBinding {
        return ActivityScheduledCommentDetailBinding.inflate(inflater)
    }
}
