package com.dradalia.talsaro.presentation.grammar;

import yh.b_2;
import yh.c_2;

/**
 * Stateless factory; every caller of create() shares the same instance.
 */
public final class GrammarCheckViewModelName_Factory implements b_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GrammarCheckViewModelName_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Fails if provide() ever returns null.
    return c_2.checkNotNullFromProvides(GrammarCheckViewModelName.provide());
  }

  // Lazily holds the single shared factory instance.
  private abstract static class InstanceHolder {
    private static final GrammarCheckViewModelName_Factory INSTANCE = new GrammarCheckViewModelName_Factory();

    static GrammarCheckViewModelName_Factory instance() {
      return INSTANCE;
    }
  }
}
