/*
 * Exposes JoinIdPwdViewModelKey's string through the Dagger Factory interface. create returns one
 * lazily built shared instance, and get and provide return the key after a non-null check.
 */
package com.dradalia.talsaro.presentation.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinIdPwdViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinIdPwdViewModelKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JoinIdPwdViewModelKey.provide());
  }

  private static final class InstanceHolder {
    static final JoinIdPwdViewModelKey_Factory INSTANCE = new JoinIdPwdViewModelKey_Factory();
  }
}
