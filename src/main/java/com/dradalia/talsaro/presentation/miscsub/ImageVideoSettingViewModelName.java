package com.dradalia.talsaro.presentation.miscsub;

public abstract class ImageVideoSettingViewModelName {

  /**
   * Returns the fully qualified class name of {@link ImageVideoSettingViewModel}.
   */
  public static String provide() {
    // Must match the view model's real class name; renaming or moving the class without updating
    // this string breaks the lookup.
    return "com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel";
  }
}
