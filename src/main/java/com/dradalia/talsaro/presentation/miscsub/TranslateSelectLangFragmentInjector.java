/*
 * Declares the callback a component uses to inject a TranslateSelectLangFragment.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface TranslateSelectLangFragmentInjector {
  void injectTranslateSelectLangFragment(TranslateSelectLangFragment fragment);
}
