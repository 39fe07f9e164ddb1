/*
 * Exposes JoinConditionAgreeViewModelKey's string through the Dagger Factory interface. create
 * returns one shared instance that the holder class builds lazily, and get and provide both return
 * the key after a non-null check.
 */
package com.dradalia.talsaro.presentation.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinConditionAgreeViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinConditionAgreeViewModelKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JoinConditionAgreeViewModelKey.provide());
  }

  private static final class InstanceHolder {
    static final JoinConditionAgreeViewModelKey_Factory INSTANCE = new JoinConditionAgreeViewModelKey_Factory();
  }
}
