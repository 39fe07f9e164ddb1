/*
 * Exposes the MyInfoResetPasswordViewModel key string to dependency injection: get and provide
 * return MyInfoResetPasswordViewModelKey.provide() after a non-null check, and create always
 * returns the single instance kept in InstanceHolder.
 */
package com.dradalia.talsaro.myinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfoResetPasswordViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyInfoResetPasswordViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyInfoResetPasswordViewModelKey.provide());
  }

  private static abstract class InstanceHolder {
    private static final MyInfoResetPasswordViewModelKeyFactory INSTANCE = new MyInfoResetPasswordViewModelKeyFactory();
  }
}
