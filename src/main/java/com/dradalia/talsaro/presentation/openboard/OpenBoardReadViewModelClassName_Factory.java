/*
 * Exposes OpenBoardReadViewModelClassName.provide() as a Dagger Factory of String. Every get()
 * call runs the value through the provides-method null check.
 */
package com.dradalia.talsaro.presentation.openboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenBoardReadViewModelClassName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance. The holder class is initialized on first access, and JVM class
   * initialization creates the instance only once.
   */
  public static OpenBoardReadViewModelClassName_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OpenBoardReadViewModelClassName.provide());
  }

  private abstract static class InstanceHolder {

    private static final OpenBoardReadViewModelClassName_Factory INSTANCE = new OpenBoardReadViewModelClassName_Factory();
  }
}
