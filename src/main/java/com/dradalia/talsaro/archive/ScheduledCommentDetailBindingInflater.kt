/*
 * Singleton function object that inflates this screen's view binding, usable wherever a
 * (LayoutInflater) -> binding factory is expected.
 */
package com.dradalia.talsaro.archive

import android.view.LayoutInflater
import app.databinding.ScheduledCommentDetailBinding

/** 이 화면의 ViewBinding inflater. */
object ScheduledCommentDetailBindingInflater :
    (LayoutInflater) -> ScheduledCommentDetailBinding {
    override fun invoke(inflater: LayoutInflater): ScheduledCommentDetailBinding {
        return ScheduledCommentDetailBinding.inflate(inflater)
    }
}
