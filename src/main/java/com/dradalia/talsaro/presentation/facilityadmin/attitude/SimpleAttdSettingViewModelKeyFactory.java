/*
 * Supplies the SimpleAttdSettingViewModel class name as a String binding. create() hands out one
 * shared instance, which the nested holder class creates the first time it is loaded.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleAttdSettingViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimpleAttdSettingViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the name is null, although the provider shown always returns a literal string.
    return Preconditions.checkNotNullFromProvides(SimpleAttdSettingViewModelClassName.provide());
  }

  private static final class InstanceHolder {
    private static final SimpleAttdSettingViewModelKeyFactory INSTANCE = new SimpleAttdSettingViewModelKeyFactory();
  }
}
