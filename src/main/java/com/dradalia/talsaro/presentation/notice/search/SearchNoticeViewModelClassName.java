package com.dradalia.talsaro.presentation.notice.search;

/**
 * Util class to query the classname of the ViewModel.
 */
public abstract class SearchNoticeViewModelClassName {
  /**
   * Get the classname of the ViewModel.
   *
   * @return classname of the ViewModel
   */
  public static String provide() {
    // Must equal SearchNoticeViewModel's fully qualified name, because it is used as the lookup
    // key.
    return "com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel";
  }
}
