/*
 * Declares one method taking a SchemeActivity to inject into.
 */
package com.dradalia.talsaro;

public interface SchemeActivityInjector {
  void injectSchemeActivity(SchemeActivity SchemeActivity);
}
