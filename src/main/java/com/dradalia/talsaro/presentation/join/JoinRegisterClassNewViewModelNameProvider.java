/*
 * Dagger factory for the register-class view model's name string. create returns one shared
 * instance held in a nested holder class. get delegates to provide, which null-checks the
 * constant.
 */
package com.dradalia.talsaro.presentation.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinRegisterClassNewViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinRegisterClassNewViewModelNameProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the supplied value is null; the constant it receives is
    // never null.
    return Preconditions.checkNotNullFromProvides(JoinRegisterClassNewViewModelName.provide());
  }

  /**
   * The shared instance is built when this holder class is first loaded, on the first create call.
   */
  private static final class InstanceHolder {
    private static final JoinRegisterClassNewViewModelNameProvider INSTANCE = new JoinRegisterClassNewViewModelNameProvider();
  }
}
