/*
 * Supplies the AppPushProblemViewModel class name as a Dagger Factory<String>. create() returns
 * one shared instance held in a nested holder class, which the JVM builds lazily on first use.
 * get() and the static provide() both return the same constant after a non-null check.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "PrimitiveArrayArgumentToVariableArgMethod"
})
public final class AppPushProblemViewModelClassNameProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppPushProblemViewModelClassNameProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if its argument is null, which the
    // literal returned here never is.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppPushProblemViewModelClassName.provide());
  }

  private static final class InstanceHolder {
    private static final AppPushProblemViewModelClassNameProvider INSTANCE = new AppPushProblemViewModelClassNameProvider();
  }
}
