/*
 * Returns the invite family ViewModel's fully qualified class name.
 */
package com.dradalia.talsaro.presentation.invite;

public abstract class InviteFamilyViewModelName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.invite.InviteFamilyViewModel";
  }
}
