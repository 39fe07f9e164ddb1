/*
 * Dagger Factory for that name string: get delegates to the static provide, which runs it through
 * Preconditions.checkNotNullFromProvides, so a null source throws. create hands back the single
 * stateless instance that InstanceHolder builds on first access.
 */
package com.dradalia.talsaro.rollbook.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollbookMainViewModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollbookMainViewModelClassNameFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollbookMainViewModelClassName.provide());
  }

  private abstract static class InstanceHolder {
    private static final RollbookMainViewModelClassNameFactory INSTANCE = new RollbookMainViewModelClassNameFactory();

    static RollbookMainViewModelClassNameFactory instance() {
      return INSTANCE;
    }
  }
}
