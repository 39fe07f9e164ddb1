/*
 * Dagger factory for the view model's class-name string; one shared instance serves every request.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtraServiceSettingViewModelClassName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtraServiceSettingViewModelClassName_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returned null; with the constant string here, that
    // never happens.
    return Preconditions.checkNotNullFromProvides(ExtraServiceSettingViewModelClassName.provide());
  }

  // The holder class creates the singleton lazily on the first create call, relying on class
  // initialization for thread safety.
  private abstract static class InstanceHolder {
    private static final ExtraServiceSettingViewModelClassName_Factory INSTANCE = new ExtraServiceSettingViewModelClassName_Factory();
  }
}
