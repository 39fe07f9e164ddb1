/*
 * Dagger Factory for the string from RollbookTimeSettingViewModelName.provide. get and the static
 * provide return it after checkNotNullFromProvides rejects null. create returns the single
 * instance held in InstanceHolder.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollbookNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollbookNameFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollbookTimeSettingViewModelName.provide());
  }

  private abstract static class InstanceHolder {
    private static final RollbookNameFactory INSTANCE = new RollbookNameFactory();

    static RollbookNameFactory instance() {
      return INSTANCE;
    }
  }
}
