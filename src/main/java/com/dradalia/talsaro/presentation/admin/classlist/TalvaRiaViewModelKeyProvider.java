/*
 * Single shared factory that returns the TalvaRiaViewModel key string, with Dagger's non-null
 * check applied.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalvaRiaViewModelKeyProvider implements Factory<String> {
  private static final TalvaRiaViewModelKeyProvider INSTANCE = new TalvaRiaViewModelKeyProvider();

  @Override
  public String get() {
    return provide();
  }

  public static TalvaRiaViewModelKeyProvider create() {
    return INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the key comes back null, instead of letting the factory
    // hand out null.
    return Preconditions.checkNotNullFromProvides(TalvaRiaViewModelKey.provide());
  }
}
