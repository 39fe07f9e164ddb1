package com.dradalia.talsaro.presentation.miscsub;

public abstract class MiscSubListViewModelName {

  /**
   * Returns the fully qualified class name of {@link MiscSubListViewModel}.
   */
  public static String provide() {
    // Must match the view model's real class name; renaming or moving the class without updating
    // this string breaks the lookup.
    return "com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModel";
  }
}
