/*
 * Dagger factory for the AlbumReadViewModel class name string. The holder class creates one shared
 * factory the first time create() touches it.
 */
package com.dradalia.talsaro.presentation.album;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AlbumReadViewModelClassNameProvider implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static AlbumReadViewModelClassNameProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException instead of returning a null name.
    return Preconditions.checkNotNullFromProvides(AlbumReadViewModelClassName.provide());
  }

  private static final class InstanceHolder {
    private static final AlbumReadViewModelClassNameProvider INSTANCE = new AlbumReadViewModelClassNameProvider();
  }
}
