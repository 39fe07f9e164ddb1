package com.dradalia.talsaro.presentation.miscsub;

/**
 * Injects the members of {@link MiscSubListFragment}.
 */
public interface MiscSubListFragmentInjector {
  /**
   * Implemented by the generated component; called once from the fragment's attach path.
   */
  void injectMiscSubListFragment(MiscSubListFragment miscSubFragment);
}
