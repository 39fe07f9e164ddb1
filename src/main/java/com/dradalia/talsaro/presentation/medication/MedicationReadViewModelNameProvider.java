/*
 * Supplies the MedicationReadViewModel class name string from MedicationReadViewModelName, using
 * one shared instance that holds no state.
 */
package com.dradalia.talsaro.presentation.medication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicationReadViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MedicationReadViewModelNameProvider create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided name is null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(MedicationReadViewModelName.provide());
  }

  /**
   * Lazy-holder idiom: INSTANCE is created when create first loads this class.
   */
  private abstract static class InstanceHolder {
    private static final MedicationReadViewModelNameProvider INSTANCE = new MedicationReadViewModelNameProvider();

    static MedicationReadViewModelNameProvider instance() {
      return INSTANCE;
    }
  }
}
