/*
 * Declares the entry point that fills an InviteNurseryActivity's dependencies.
 */
package com.dradalia.talsaro.presentation.invite;

public interface InviteNurseryActivityComponent {

  void injectInviteNurseryActivity(InviteNurseryActivity inviteNurseryActivity);
}
