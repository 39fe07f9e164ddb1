/*
 * Declares one method that takes a RollbookNonCheckedAllSignActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookNonCheckedAllSignActivityInjector {
    void injectRollbookNonCheckedAllSignActivity(RollbookNonCheckedAllSignActivity activity);
}
