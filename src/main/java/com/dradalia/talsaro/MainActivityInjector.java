/*
 * Injection contract that fills a MainActivity's dependencies from a component.
 */
package com.dradalia.talsaro;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
