/*
 * Dagger factory for the user-info view model's name string. create returns a single shared
 * instance from a holder class. get and provide both return the null-checked constant.
 */
package com.dradalia.talsaro.presentation.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinUserInfoViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinUserInfoViewModelNameProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provided value is null, which the constant never is.
    return Preconditions.checkNotNullFromProvides(JoinUserInfoViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final JoinUserInfoViewModelNameProvider INSTANCE = new JoinUserInfoViewModelNameProvider();
  }
}
