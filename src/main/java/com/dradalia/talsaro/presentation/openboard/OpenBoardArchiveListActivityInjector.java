package com.dradalia.talsaro.presentation.openboard;

/**
 * Injector interface for {@link OpenBoardArchiveListActivity}.
 */
public interface OpenBoardArchiveListActivityInjector {
  /**
   * Called by the generated component to fill the activity's injected fields.
   */
  void injectOpenBoardArchiveListActivity(OpenBoardArchiveListActivity activity);
}
