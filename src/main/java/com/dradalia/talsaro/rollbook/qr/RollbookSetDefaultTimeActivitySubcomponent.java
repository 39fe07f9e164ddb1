/*
 * Declares the single injection method that a component for RollbookSetDefaultTimeActivity must
 * provide.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookSetDefaultTimeActivitySubcomponent {
  void injectRollbookSetDefaultTimeActivity(RollbookSetDefaultTimeActivity activity);
}
