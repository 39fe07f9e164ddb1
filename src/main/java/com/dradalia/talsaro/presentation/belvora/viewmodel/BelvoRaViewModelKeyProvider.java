/*
 * Both get() and provide() return the view-model class name after a non-null check. create() hands
 * out a single shared instance held in a nested holder class, which is built on first use.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BelvoRaViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BelvoRaViewModelKeyProvider create() {
    return BelvoRaViewModelKeyHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the class-name supplier ever returns null.
    return Preconditions.checkNotNullFromProvides(BelvoRaViewModelClassName.provide());
  }

  /**
   * The JVM initializes this holder only on its first getInstance call, so creating INSTANCE needs
   * no locking.
   */
  private static abstract class BelvoRaViewModelKeyHolder {
    private static final BelvoRaViewModelKeyProvider INSTANCE = new BelvoRaViewModelKeyProvider();

    static BelvoRaViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
