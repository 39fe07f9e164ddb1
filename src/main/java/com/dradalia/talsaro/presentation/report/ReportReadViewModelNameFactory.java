/*
 * Supplies the ReportReadViewModel class name as a provided string through one shared factory
 * object.
 */
package com.dradalia.talsaro.presentation.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportReadViewModelNameFactory implements Factory {
  public static ReportReadViewModelNameFactory create() {
    // The holder class creates the single instance on first use and returns that same object on
    // every call.
    return ReportReadViewModelNameFactory.InstanceHolder.instance();
  }

  /**
   * Returns the fully qualified class name of {@link ReportReadViewModel}.
   */
  public static String provide() {
    // A null name fails this check, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(ReportReadViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  private abstract static class InstanceHolder {
    private static final ReportReadViewModelNameFactory INSTANCE = new ReportReadViewModelNameFactory();

    static ReportReadViewModelNameFactory instance() {
      return INSTANCE;
    }
  }
}
