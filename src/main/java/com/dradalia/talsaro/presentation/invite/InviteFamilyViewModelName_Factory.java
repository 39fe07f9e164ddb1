package com.dradalia.talsaro.presentation.invite;

import yh.b_2;
import yh.c_2;

/**
 * Stateless factory; every caller of create() shares the same instance.
 */
public final class InviteFamilyViewModelName_Factory implements b_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteFamilyViewModelName_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Fails if provide() ever returns null.
    return c_2.checkNotNullFromProvides(InviteFamilyViewModelName.provide());
  }

  // Lazily holds the single shared factory instance.
  private abstract static class InstanceHolder {
    private static final InviteFamilyViewModelName_Factory INSTANCE = new InviteFamilyViewModelName_Factory();

    static InviteFamilyViewModelName_Factory instance() {
      return INSTANCE;
    }
  }
}
