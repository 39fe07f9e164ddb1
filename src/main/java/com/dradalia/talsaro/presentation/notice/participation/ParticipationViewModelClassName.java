package com.dradalia.talsaro.presentation.notice.participation;

/**
 * Util class to query the classname of the ViewModel.
 */
public abstract class ParticipationViewModelClassName {
  /**
   * Get the classname of the ViewModel.
   *
   * @return classname of the ViewModel
   */
  public static String provide() {
    // Must match ParticipationViewModel's fully qualified name exactly, since it serves as the
    // lookup key; a rename needs this string changed too.
    return "com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel";
  }
}
