/*
 * Gets the invite text from the injected service and publishes it as a one-off event for the
 * activity to share.
 */
package com.dradalia.talsaro.presentation.invite

import com.dradalia.talsaro.presentation.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network.api.FamilyInviteService
import javax.inject.Inject

@HiltViewModel
class InviteFamilyViewModel @Inject constructor(
  private val familyInviteUseCase: FamilyInviteService
): BaseViewModel() {

  fun sendFamilyInviteMessage() {
    fireEvent(SendFamilyInviteMessage(familyInviteUseCase.getFamilyInviteMessage()))
  }

  /**
   * Carries the invite text as one of BaseViewModel's ThrottleEvent kinds.
   */
  data class SendFamilyInviteMessage(val message: String): BaseViewModel.ThrottleEvent()
}
