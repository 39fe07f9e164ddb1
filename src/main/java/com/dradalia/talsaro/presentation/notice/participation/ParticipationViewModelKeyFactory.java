package com.dradalia.talsaro.presentation.notice.participation;

import yh.b_2;
import yh.c_2;

/**
 * Provides the ViewModel's class name as its lookup key.
 */
public final class ParticipationViewModelKeyFactory implements b_2<String> {
  /**
   * Stateless, so one shared instance from the lazy holder is returned on every call.
   */
  public static ParticipationViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the name is ever null instead of registering a null key.
    return c_2.checkNotNullFromProvides(ParticipationViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private static abstract class InstanceHolder {
    private static final ParticipationViewModelKeyFactory INSTANCE = new ParticipationViewModelKeyFactory();
  }
}
