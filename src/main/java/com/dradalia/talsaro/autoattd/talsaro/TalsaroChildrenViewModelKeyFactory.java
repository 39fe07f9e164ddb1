/*
 * Offers the TalsaroChildrenViewModel key string as a Dagger Factory. get() and the static
 * provide() both return it after a non-null check.
 */
package com.dradalia.talsaro.autoattd.talsaro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalsaroChildrenViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TalsaroChildrenViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TalsaroChildrenViewModelKey.provide());
  }

  /**
   * The holder creates the single shared factory the first time create() reads INSTANCE.
   */
  private abstract static class InstanceHolder {
    private static final TalsaroChildrenViewModelKeyFactory INSTANCE = new TalsaroChildrenViewModelKeyFactory();
  }
}
