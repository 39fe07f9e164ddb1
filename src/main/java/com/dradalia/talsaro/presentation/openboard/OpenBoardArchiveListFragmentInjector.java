package com.dradalia.talsaro.presentation.openboard;

/**
 * Injector interface for {@link OpenBoardArchiveListFragment}.
 */
public interface OpenBoardArchiveListFragmentInjector {
  /**
   * Called by the generated component to fill the fragment's injected fields.
   */
  void injectOpenBoardArchiveListFragment(OpenBoardArchiveListFragment fragment);
}
