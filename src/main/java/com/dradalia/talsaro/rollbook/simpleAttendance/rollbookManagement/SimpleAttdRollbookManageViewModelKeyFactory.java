/*
 * Wraps the rollbook management view model's string key in a Factory. Every caller of create
 * shares one stateless instance held by a lazily loaded nested class.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimpleAttdRollbookManageViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimpleAttdRollbookManageViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null key, so get() and provide()
    // never return null.
    return Preconditions.checkNotNullFromProvides(SimpleAttdRollbookManageViewModelKey.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used; the JVM initializes that class once, even under
     * concurrent access.
     */
    private static final SimpleAttdRollbookManageViewModelKeyFactory INSTANCE = new SimpleAttdRollbookManageViewModelKeyFactory();
  }
}
