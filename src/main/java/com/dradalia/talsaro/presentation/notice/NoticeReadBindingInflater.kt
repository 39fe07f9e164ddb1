/*
 * Stateless singleton that inflates the notice read screen's view binding by delegating to the
 * binding class's inflate with the same inflater, parent and attach flag.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentNoticeReadBinding

internal object NoticeReadBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoticeReadBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ) = FragmentNoticeReadBinding.inflate(inflater, container, attachToRoot)
}
