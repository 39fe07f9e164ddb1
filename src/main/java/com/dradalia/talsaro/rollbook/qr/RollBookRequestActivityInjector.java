/*
 * Declares one method that receives a qr RollBookRequestActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollBookRequestActivityInjector {
  void injectRollBookRequestActivity(RollBookRequestActivity rollBookRequestActivity);
}
