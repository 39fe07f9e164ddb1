/*
 * Provides Dagger with the string key under which CallListTeacherViewModel is registered, read
 * from CallListTeacherViewModelName. The factory holds no state, so create hands every caller one
 * shared instance.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallListTeacherViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CallListTeacherViewModelNameFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws NullPointerException if the key is ever null.
    return Preconditions.checkNotNullFromProvides(CallListTeacherViewModelName.provide());
  }

  // Lazily initialised singleton.
  private abstract static class InstanceHolder {
    private static final CallListTeacherViewModelNameFactory INSTANCE = new CallListTeacherViewModelNameFactory();

    static CallListTeacherViewModelNameFactory instance() {
      return INSTANCE;
    }
  }
}
