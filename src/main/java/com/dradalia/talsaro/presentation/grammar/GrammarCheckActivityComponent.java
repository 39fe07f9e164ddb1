/*
 * Declares the entry point that fills a GrammarCheckActivity's dependencies.
 */
package com.dradalia.talsaro.presentation.grammar;

public interface GrammarCheckActivityComponent {

  void injectGrammarCheckActivity(GrammarCheckActivity grammarCheckActivity);
}
