/*
 * Supplies the view model's class-name key, checked to be non-null, through one shared factory
 * instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleAttdStatisticsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimpleAttdStatisticsViewModelKeyFactory create() {
    return SingletonHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimpleAttdStatisticsViewModelKey.provide());
  }

  /**
   * The holder class is initialised on the first create() call, and class initialisation makes
   * INSTANCE a single object.
   */
  private abstract static class SingletonHolder {
    private static final SimpleAttdStatisticsViewModelKeyFactory INSTANCE = new SimpleAttdStatisticsViewModelKeyFactory();

    static SimpleAttdStatisticsViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
