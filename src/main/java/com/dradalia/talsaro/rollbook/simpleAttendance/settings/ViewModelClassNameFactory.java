/*
 * Dagger factory that supplies the settings view model's class name. get() and provide() both pass
 * ViewModelClassName.provide() through a not-null check.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelClassNameFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelClassName.provide());
  }

  // The holder class is initialised on the first create() call, so the JVM builds the one shared
  // factory lazily and only once.
  private static final class SingletonHolder {
    private static final ViewModelClassNameFactory INSTANCE = new ViewModelClassNameFactory();
  }
}
