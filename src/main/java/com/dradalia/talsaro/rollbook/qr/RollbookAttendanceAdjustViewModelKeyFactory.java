/*
 * Supplies the RollbookAttendanceAdjustViewModel class name as a String key through one shared
 * factory instance.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollbookAttendanceAdjustViewModelKeyFactory implements Factory {
  public static RollbookAttendanceAdjustViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollbookAttendanceAdjustViewModelName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Holder class delays creating INSTANCE until create first touches it, relying on JVM class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final RollbookAttendanceAdjustViewModelKeyFactory INSTANCE = new RollbookAttendanceAdjustViewModelKeyFactory();
  }
}
