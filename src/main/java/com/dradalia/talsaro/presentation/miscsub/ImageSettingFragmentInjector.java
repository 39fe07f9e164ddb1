package com.dradalia.talsaro.presentation.miscsub;

/**
 * Injects the members of {@link ImageSettingFragment}.
 */
public interface ImageSettingFragmentInjector {
  /**
   * Implemented by the generated component; called once from the fragment's attach path.
   */
  void injectImageSettingFragment(ImageSettingFragment imageSetting);
}
