/*
 * Supplies the QrRollBookSelectClassViewModel class name as a String key through one shared
 * factory instance.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrRollBookSelectClassViewModelKeyFactory implements Factory {
  public static QrRollBookSelectClassViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrRollBookSelectClassViewModelName.provide());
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
    private static final QrRollBookSelectClassViewModelKeyFactory INSTANCE = new QrRollBookSelectClassViewModelKeyFactory();
  }
}
