/*
 * Dagger factory that supplies the constant key string from RollBookAddMemberViewModelKey,
 * checking it is not null. create returns one shared instance held in a nested holder class.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollBookAddMemberKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollBookAddMemberKeyProvider create() {
    return RollBookAddMemberKeyHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollBookAddMemberViewModelKey.provide());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on first access from create, with no explicit
   * locking.
   */
  private static final class RollBookAddMemberKeyHolder {
    private static final RollBookAddMemberKeyProvider INSTANCE = new RollBookAddMemberKeyProvider();
  }
}
