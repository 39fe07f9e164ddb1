/*
 * Stateless factory, shared as one static instance, that returns the PinNoticeSettingViewModel key
 * string.
 */
package com.dradalia.talsaro.pin.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinNoticeSettingViewModelKeyProvider implements Factory<String> {
  private static final PinNoticeSettingViewModelKeyProvider INSTANCE = new PinNoticeSettingViewModelKeyProvider();

  @Override
  public String get() {
    return provide();
  }

  public static PinNoticeSettingViewModelKeyProvider create() {
    return INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the key is null, so callers can
    // rely on a non-null result.
    return Preconditions.checkNotNullFromProvides(PinNoticeSettingViewModelKey.provide());
  }
}
