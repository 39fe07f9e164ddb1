/*
 * Exposes the MyInfoChangeViewModel key string to dependency injection: get and provide both
 * return MyInfoChangeViewModelKey.provide() after a non-null check, and create always returns the
 * one instance held by InstanceHolder.
 */
package com.dradalia.talsaro.myinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfoChangeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyInfoChangeViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyInfoChangeViewModelKey.provide());
  }

  private static abstract class InstanceHolder {
    private static final MyInfoChangeViewModelKeyFactory INSTANCE = new MyInfoChangeViewModelKeyFactory();
  }
}
