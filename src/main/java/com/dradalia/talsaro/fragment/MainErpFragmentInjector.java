/*
 * Declares the hook a generated component calls to inject a MainErpFragment's fields.
 */
package com.dradalia.talsaro.fragment;

public interface MainErpFragmentInjector {
    void injectMainErpFragment(com.dradalia.talsaro.fragment.MainErpFragment mainErpFragment);
}
