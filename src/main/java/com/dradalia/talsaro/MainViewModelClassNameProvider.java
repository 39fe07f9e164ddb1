/*
 * Supplies the string from ViewModelClassName.provide as a Dagger Factory;
 * checkNotNullFromProvides throws if it is null, and create always returns the one Holder
 * instance.
 */
package com.dradalia.talsaro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModelClassNameProvider implements Factory<String> {
  public static MainViewModelClassNameProvider create() {
    return MainViewModelClassNameProvider.Holder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private abstract static class Holder {
    /**
     * Built when Holder is first initialised, on the first create call.
     */
    private static final MainViewModelClassNameProvider INSTANCE = new MainViewModelClassNameProvider();

    static MainViewModelClassNameProvider instance() {
      return INSTANCE;
    }
  }
}
