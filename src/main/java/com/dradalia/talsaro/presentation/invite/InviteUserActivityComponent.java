/*
 * Declares the entry point that fills an InviteUserActivity's dependencies.
 */
package com.dradalia.talsaro.presentation.invite;

public interface InviteUserActivityComponent {

  void injectInviteUserActivity(InviteUserActivity inviteUserActivity);
}
