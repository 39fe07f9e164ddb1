package com.dradalia.talsaro.presentation.openboard;

/**
 * Injector interface for {@link OpenBoardWriteActivity}.
 */
public interface OpenBoardWriteActivityInjector {
  /**
   * Called by the generated component to fill the activity's injected fields.
   */
  void injectOpenBoardWriteActivity(OpenBoardWriteActivity activity);
}
