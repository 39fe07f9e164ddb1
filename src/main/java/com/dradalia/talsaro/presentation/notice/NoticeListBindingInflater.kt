/*
 * A singleton function object from LayoutInflater to the notice list binding, usable wherever such
 * an inflate function is expected as a value.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.LayoutInflater
import app.databinding.ActivityNoticeListBinding

/**
 * NoticeListActivity 의 ViewBinding 을 생성합니다.
 */
object NoticeListBindingInflater : (LayoutInflater) -> ActivityNoticeListBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityNoticeListBinding.inflate(inflater) as ActivityNoticeListBinding
}
