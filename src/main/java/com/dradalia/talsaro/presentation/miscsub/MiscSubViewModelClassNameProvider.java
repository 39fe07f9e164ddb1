/*
 * Exposes the MiscSubViewModel class-name string as a Dagger factory, sharing a single instance
 * that a nested holder class creates lazily.
 */
package com.dradalia.talsaro.presentation.miscsub;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MiscSubViewModelClassNameProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MiscSubViewModelClassNameProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the supplying method ever returns null; the constant shown never does.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MiscSubViewModelClassName.provide());
  }

  private static final class InstanceHolder {
    private static final MiscSubViewModelClassNameProvider INSTANCE = new MiscSubViewModelClassNameProvider();
  }
}
