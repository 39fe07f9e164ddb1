/*
 * Dagger factory that returns the constant key string from RollbookNonCheckedAllSignViewModelKey
 * after a not-null check. create always hands back the same instance, built lazily by a holder
 * class.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollbookNonCheckedAllSignKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollbookNonCheckedAllSignKeyProvider create() {
    return RollbookNonCheckedAllSignKeyHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollbookNonCheckedAllSignViewModelKey.provide());
  }

  /**
   * The JVM initializes the holder on first use, giving a lazily created singleton without
   * synchronization.
   */
  private static final class RollbookNonCheckedAllSignKeyHolder {
    private static final RollbookNonCheckedAllSignKeyProvider INSTANCE = new RollbookNonCheckedAllSignKeyProvider();
  }
}
