/*
 * Declares the entry point that fills an InviteFamilyActivity's dependencies.
 */
package com.dradalia.talsaro.presentation.invite;

public interface InviteFamilyActivityComponent {

  void injectInviteFamilyActivity(InviteFamilyActivity inviteFamilyActivity);
}
