/*
 * Dagger factory for the invite family ViewModel name string; get and the static provide both
 * return it after a non-null check.
 */
package com.dradalia.talsaro.presentation.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFamilyViewModelName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteFamilyViewModelName_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws NullPointerException if the provided name were null.
    return Preconditions.checkNotNullFromProvides(InviteFamilyViewModelName.provide());
  }

  // Lazily holds the single shared factory instance.
  private abstract static class InstanceHolder {
    private static final InviteFamilyViewModelName_Factory INSTANCE = new InviteFamilyViewModelName_Factory();

    static InviteFamilyViewModelName_Factory instance() {
      return INSTANCE;
    }
  }
}
