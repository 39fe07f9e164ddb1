package com.dradalia.talsaro.presentation.report;

/**
 * Holds the view model class name as a string so it can be provided as a key without loading the
 * class.
 */
public abstract class ReportReadViewModelClassName {
  /**
   * Returns the fully qualified class name of {@link ReportReadViewModel}.
   */
  public static String provide() {
    // Must match ReportReadViewModel's package and name; renaming the class without updating this
    // breaks the lookup.
    return "com.dradalia.talsaro.presentation.report.ReportReadViewModel";
  }
}
