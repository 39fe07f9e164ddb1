/*
 * Returns the RollbookStatsViewModel class name as a String key through one shared factory.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollbookStatsViewModelKeyFactory implements Factory {
  public static RollbookStatsViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the name comes back null.
    return Preconditions.checkNotNullFromProvides(RollbookStatsViewModelName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private static final class InstanceHolder {
    private static final RollbookStatsViewModelKeyFactory INSTANCE = new RollbookStatsViewModelKeyFactory();
  }
}
