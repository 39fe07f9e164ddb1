/*
 * Returns EntryViewModel's fully qualified name as a fixed string literal.
 */
package com.dradalia.talsaro.presentation.entry;

public abstract class EntryViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.entry.EntryViewModel";
  }
}
