package com.dradalia.talsaro.presentation.openboard;

/**
 * Injector interface for {@link OpenBoardListActivity}.
 */
public interface OpenBoardListActivityInjector {
  /**
   * Called by the generated component to fill the activity's injected fields.
   */
  void injectOpenBoardListActivity(OpenBoardListActivity activity);
}
