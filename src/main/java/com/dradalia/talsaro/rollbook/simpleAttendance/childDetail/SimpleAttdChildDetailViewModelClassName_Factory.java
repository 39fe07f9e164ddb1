/*
 * Provides the SimpleAttdChildDetailViewModel class-name string. get and provide return it after
 * checkNotNullFromProvides, which throws on null, and create always returns the same shared
 * instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleAttdChildDetailViewModelClassName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimpleAttdChildDetailViewModelClassName_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimpleAttdChildDetailViewModelClassName.provide());
  }

  /**
   * Lazy holder: INSTANCE is built the first time instance() is reached, and the JVM's
   * class-initialization lock ensures only one object is made.
   */
  private abstract static class InstanceHolder {
    private static final SimpleAttdChildDetailViewModelClassName_Factory INSTANCE = new SimpleAttdChildDetailViewModelClassName_Factory();

    static SimpleAttdChildDetailViewModelClassName_Factory instance() {
      return INSTANCE;
    }
  }
}
