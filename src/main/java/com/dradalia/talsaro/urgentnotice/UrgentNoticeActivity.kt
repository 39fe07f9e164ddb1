/*
 * Shows the urgent-notice screen and sets its toolbar title. When the view model emits a
 * GoWriteNotice event, it opens NoticeWriteActivity for that event's notice. The view model and
 * the binding inflater are supplied to the inherited base class.
 */
package com.dradalia.talsaro.urgentnotice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ActivityUrgentNoticeBinding
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UrgentNoticeActivity : Hilt_UrgentNoticeActivity() {
    override val viewModel: UrgentNoticeViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivityUrgentNoticeBinding
        get() = ActivityUrgentNoticeBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes binding was built by bindingInflater above; any other binding type
        // would throw ClassCastException here.
        val activityBinding = binding as ActivityUrgentNoticeBinding
        val toolbarHost = activityBinding
        var toolbar: Toolbar = toolbarHost.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringResourceIds.urgent_notice)
    }

    // The event flow never completes, so this suspends for the collector's lifetime.
    override suspend fun uiEventCollect() {
        // Only GoWriteNotice events are handled; every other event type is silently ignored.
        viewModel.uiEvent.collect { event ->
            if (event is UrgentNoticeViewModel.UiEvent.GoWriteNotice) {
                openWriteNotice(event.noticeModel)
            }
        }
    }

    private fun openWriteNotice(model: NoticeModel) {
        val intent: Intent = Intent(this, NoticeWriteActivity::class.java)
        // The same notice JSON goes under both "board_item" and "item", and the urgentNotice flag
        // marks the launch as urgent.
        intent.putExtra("board_item", model.toJson())
        intent.putExtra("item", model.toJson())
        intent.putExtra("urgentNotice", true)
        startActivity(intent)
    }
}
