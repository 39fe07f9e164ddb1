/*
 * Runs the family-invite screen. A button tap logs an analytics event and asks the view model for
 * the invite text. The view model sends the text back as a SendFamilyInviteMessage event on
 * uiEvent, and uiEventCollect passes it to shareMessage. The text only reaches the share sheet
 * through that collector.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.databinding.ActivityInviteFamilyBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers

class InviteFamilyActivity : InviteFamilyActivityHiltBase<ActivityInviteFamilyBinding, InviteFamilyViewModel>() {

  override val viewModel by viewModels<InviteFamilyViewModel>()

  /**
   * Used as the screen name and also as the first argument of the click event reported in
   * onInviteButtonClick.
   */
  override val trackScreenName: String
    get() = "사이드메뉴_가족초대하기"

  override val bindingInflater: (LayoutInflater) -> ActivityInviteFamilyBinding = ActivityInviteFamilyBinding::inflate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val toolbar = binding.layoutToolbar.toolbar
    updateUIToolbar(
      toolbar,
      StringResourceIds.invite_family_now,
      ColorResources.tool_bar_font_common,
      ColorResources.tool_bar_background2
    )

    // The method reference ignores the clicked view, so the button only starts the invite flow.
    binding.btnInviteFamily.setOnClickListener(::onInviteButtonClick)
  }

  private fun onInviteButtonClick(view: View) {
    AnalyticsTrackers.reportEvent(trackScreenName, "사이드메뉴_가족초대하기_가족초대하기")
    viewModel.sendFamilyInviteMessage()
  }

  private fun shareMessage(message: String) {
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.type = "text/plain"
    share.putExtra(android.content.Intent.EXTRA_TEXT, message)

    // Sends plain text with ACTION_SEND inside a chooser with a null title, so the user picks the
    // app to share with.
    startActivity(Intent.createChooser(share, null))
  }

  override suspend fun uiEventCollect() {
    viewModel.uiEvent.collect {
      // Only SendFamilyInviteMessage is handled here, and any other event type on uiEvent is
      // dropped with no action.
      when (it) {
        is InviteFamilyViewModel.SendFamilyInviteMessage -> shareMessage(it.message)
      }
    }
  }
}
