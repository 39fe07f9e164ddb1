package com.dradalia.talsaro.presentation.miscsub;

/**
 * Injects the members of {@link MiscSubActivity}.
 */
public interface MiscSubActivityInjector {
  /**
   * Implemented by the generated component to fill the activity's injected fields.
   */
  void injectMiscSubActivity(MiscSubActivity miscSubActivity);
}
