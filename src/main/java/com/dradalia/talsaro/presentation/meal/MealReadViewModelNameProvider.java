/*
 * Supplies the MealReadViewModel class name string from MealReadViewModelName, using one shared
 * instance that holds no state.
 */
package com.dradalia.talsaro.presentation.meal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealReadViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealReadViewModelNameProvider create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided name is null.
    return Preconditions.checkNotNullFromProvides(MealReadViewModelName.provide());
  }

  /**
   * The holder class is initialised only when create first touches it, so INSTANCE is built
   * lazily.
   */
  private abstract static class InstanceHolder {
    private static final MealReadViewModelNameProvider INSTANCE = new MealReadViewModelNameProvider();

    static MealReadViewModelNameProvider instance() {
      return INSTANCE;
    }
  }
}
