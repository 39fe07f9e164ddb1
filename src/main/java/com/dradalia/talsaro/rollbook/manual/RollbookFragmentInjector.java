/*
 * Fragment component interface used by RollbookBaseFragment.injectOnce to inject RollbookFragment.
 */
package com.dradalia.talsaro.rollbook.manual;

public interface RollbookFragmentInjector {
    void injectRollbookFragment(RollbookFragment fragment);
}
