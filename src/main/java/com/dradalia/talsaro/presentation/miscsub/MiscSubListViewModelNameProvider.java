/*
 * Supplies the fully qualified MiscSubListViewModel class name as a Dagger binding from one lazily
 * held shared instance, and provide() throws if the name source returns null.
 */
package com.dradalia.talsaro.presentation.miscsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscSubListViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MiscSubListViewModelNameProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MiscSubListViewModelName.provide());
  }

  private static final class InstanceHolder {
    private static final MiscSubListViewModelNameProvider INSTANCE = new MiscSubListViewModelNameProvider();
  }
}
