/*
 * Supplies the EntryViewModel class name as a Dagger-provided string key. It uses one shared
 * factory instance, created lazily by the nested holder class.
 */
package com.dradalia.talsaro.presentation.entry;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class EntryViewModelKeyFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static EntryViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws NullPointerException if the name is null, which cannot happen because the source is a
    // string literal.
    return Preconditions.checkNotNullFromProvides(EntryViewModelClassName.provide());
  }

  private static abstract class InstanceHolder {
    private static final EntryViewModelKeyFactory INSTANCE = new EntryViewModelKeyFactory();

    static EntryViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
