/*
 * Returns the RollBookDetailViewModel class name as a String key through a single shared factory.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollBookDetailViewModelKeyFactory implements Factory {
  public static RollBookDetailViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the name comes back null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollBookDetailViewModelName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final RollBookDetailViewModelKeyFactory INSTANCE = new RollBookDetailViewModelKeyFactory();
  }
}
