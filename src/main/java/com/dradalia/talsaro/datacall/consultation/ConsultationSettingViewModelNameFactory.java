/*
 * Provides Dagger with the string key under which ConsultationSettingViewModel is registered,
 * taken from ConsultationSettingViewModelName. Because the factory has no state, create returns
 * the same shared instance to every caller.
 */
package com.dradalia.talsaro.datacall.consultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationSettingViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationSettingViewModelNameFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws NullPointerException if the key is ever null.
    return Preconditions.checkNotNullFromProvides(ConsultationSettingViewModelName.provide());
  }

  // Lazily initialised singleton.
  private abstract static class InstanceHolder {
    private static final ConsultationSettingViewModelNameFactory INSTANCE = new ConsultationSettingViewModelNameFactory();

    static ConsultationSettingViewModelNameFactory instance() {
      return INSTANCE;
    }
  }
}
