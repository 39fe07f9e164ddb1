/*
 * Declares one method that receives a RollBookRequestActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.manual;

public interface RollBookRequestActivityInjector {
  void injectRollBookRequestActivity(RollBookRequestActivity rollBookRequestActivity);
}
