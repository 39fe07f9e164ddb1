/*
 * Supplies the AdminMenuViewModel class name as a String binding. create() returns one shared
 * instance, which the holder class creates the first time it is loaded.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminMenuViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdminMenuViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the name is null, although the provider shown always returns a literal.
    return Preconditions.checkNotNullFromProvides(AdminMenuViewModelClassName.provide());
  }

  private static final class InstanceHolder {
    private static final AdminMenuViewModelKeyFactory INSTANCE = new AdminMenuViewModelKeyFactory();
  }
}
