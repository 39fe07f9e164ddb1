/*
 * Single method a component uses to inject a MoveClassesActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface MoveClassesActivityInjector {
  void injectMoveClassesActivity(MoveClassesActivity moveClassesActivity);
}
