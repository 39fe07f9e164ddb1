/*
 * Dagger factory supplying the read view model's class name as a String. get and provide both
 * return ReturnHomeReadViewModelClassName.provide after a not-null check. create returns one
 * shared instance from a lazily loaded holder class.
 */
package com.dradalia.talsaro.presentation.returnhome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReturnHomeReadViewModelClassName.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelClassNameFactory INSTANCE = new ViewModelClassNameFactory();
  }
}
