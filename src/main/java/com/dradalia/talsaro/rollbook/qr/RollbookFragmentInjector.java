/*
 * Declares one method that takes a RollbookFragment for member injection.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookFragmentInjector {
    void injectRollbookFragment(RollbookFragment fragment);
}
