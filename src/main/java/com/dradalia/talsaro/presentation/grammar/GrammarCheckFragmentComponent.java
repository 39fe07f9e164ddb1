/*
 * Declares the entry point that fills a GrammarCheckFragment's dependencies.
 */
package com.dradalia.talsaro.presentation.grammar;

public interface GrammarCheckFragmentComponent {

  void injectGrammarCheckFragment(GrammarCheckFragment grammarCheckFragment);
}
