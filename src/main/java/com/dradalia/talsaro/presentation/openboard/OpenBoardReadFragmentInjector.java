package com.dradalia.talsaro.presentation.openboard;

/**
 * Injector interface for {@link OpenBoardReadFragment}.
 */
public interface OpenBoardReadFragmentInjector {
  /**
   * Called by the generated component to fill the fragment's injected fields.
   */
  void injectOpenBoardReadFragment(OpenBoardReadFragment fragment);
}
