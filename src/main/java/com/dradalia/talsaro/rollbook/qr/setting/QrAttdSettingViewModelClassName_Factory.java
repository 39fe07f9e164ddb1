/*
 * Provides the QrAttdSettingViewModel class-name string. Both get and provide return it after
 * checkNotNullFromProvides, which throws if the provider method yields null.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrAttdSettingViewModelClassName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrAttdSettingViewModelClassName_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrAttdSettingViewModelClassName.provide());
  }

  /**
   * The holder class delays building the one shared instance until create first reaches it, and
   * JVM class initialization makes sure only one object is built.
   */
  private abstract static class InstanceHolder {
    private static final QrAttdSettingViewModelClassName_Factory INSTANCE = new QrAttdSettingViewModelClassName_Factory();

    static QrAttdSettingViewModelClassName_Factory instance() {
      return INSTANCE;
    }
  }
}
