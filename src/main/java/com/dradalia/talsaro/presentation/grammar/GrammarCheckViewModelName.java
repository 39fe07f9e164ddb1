/*
 * Returns the grammar check ViewModel's fully qualified class name.
 */
package com.dradalia.talsaro.presentation.grammar;

public abstract class GrammarCheckViewModelName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel";
  }
}
