/*
 * Declares one method that injects dependencies into a SelectChildFromInvitationActivity.
 */
package com.dradalia.talsaro;

public interface SelectChildFromInvitationInjector
{
  void injectSelectChildFromInvitationActivity(SelectChildFromInvitationActivity paramSelectChildFromInvitationActivity);
}
