/*
 * Dagger Factory for the notice read ViewModel class-name string. get and provide return
 * NoticeReadViewModelClassName.provide() after a non-null check. create always returns one shared
 * instance.
 */
package com.dradalia.talsaro.presentation.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeReadViewModelClassName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticeReadViewModelClassName_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if provide returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(NoticeReadViewModelClassName.provide());
  }

  /**
   * Class-loading initialisation makes the singleton lazy and thread-safe without locks.
   */
  private abstract static class InstanceHolder {
    private static final NoticeReadViewModelClassName_Factory INSTANCE = new NoticeReadViewModelClassName_Factory();

    static NoticeReadViewModelClassName_Factory instance() {
      return INSTANCE;
    }
  }
}
