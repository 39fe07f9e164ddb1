/*
 * Exposes AlarmCenterNewViewModelName's class name as a Factory<String>, and create() returns one
 * shared instance from a lazy holder.
 */
package com.dradalia.talsaro.ui.main.alarmcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelClassNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelClassNameProvider create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the name is null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(AlarmCenterNewViewModelName.provide());
  }

  private static abstract class InstanceHolder {
    private static final ViewModelClassNameProvider INSTANCE = new ViewModelClassNameProvider();

    static ViewModelClassNameProvider instance() {
      return INSTANCE;
    }
  }
}
