/*
 * Supplies the fully qualified ParticipationViewModel class name as a String, through one shared
 * factory instance.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ViewModel's class name as its lookup key.
 */
public final class ParticipationViewModelKeyFactory implements Factory<String> {
  public static ParticipationViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the name is null; here the name is a constant.
    return Preconditions.checkNotNullFromProvides(ParticipationViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The instance is built when create() first reads this holder, and JVM class initialisation runs
   * that only once.
   */
  private static abstract class InstanceHolder {
    private static final ParticipationViewModelKeyFactory INSTANCE = new ParticipationViewModelKeyFactory();
  }
}
