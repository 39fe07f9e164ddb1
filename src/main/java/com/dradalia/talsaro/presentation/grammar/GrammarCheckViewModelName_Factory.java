/*
 * Dagger factory for the grammar check ViewModel name string; get and the static provide both
 * return it after a non-null check.
 */
package com.dradalia.talsaro.presentation.grammar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrammarCheckViewModelName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GrammarCheckViewModelName_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws NullPointerException if the provided name were null.
    return Preconditions.checkNotNullFromProvides(GrammarCheckViewModelName.provide());
  }

  // Lazily holds the single shared factory instance.
  private abstract static class InstanceHolder {
    private static final GrammarCheckViewModelName_Factory INSTANCE = new GrammarCheckViewModelName_Factory();

    static GrammarCheckViewModelName_Factory instance() {
      return INSTANCE;
    }
  }
}
