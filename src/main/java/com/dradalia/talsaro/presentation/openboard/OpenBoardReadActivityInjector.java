package com.dradalia.talsaro.presentation.openboard;

/**
 * Injector interface for {@link OpenBoardReadActivity}.
 */
public interface OpenBoardReadActivityInjector {
  /**
   * Called by the generated component to fill the activity's injected fields.
   */
  void injectOpenBoardReadActivity(OpenBoardReadActivity activity);
}
