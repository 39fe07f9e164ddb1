package com.dradalia.talsaro.presentation.miscsub;

/**
 * Injects the members of {@link ImageVideoSettingFragment}.
 */
public interface ImageVideoSettingFragmentInjector {
  /**
   * Implemented by the generated component; called once from the fragment's attach path.
   */
  void injectImageVideoSettingFragment(ImageVideoSettingFragment imageVideoSettingFragmentBase);
}
