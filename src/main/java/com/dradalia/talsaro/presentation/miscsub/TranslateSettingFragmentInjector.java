/*
 * Declares the callback a component uses to inject a TranslateSettingFragment.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface TranslateSettingFragmentInjector {
  void injectTranslateSettingFragment(TranslateSettingFragment fragment);
}
