/*
 * Declares one method that receives a RollBookSelectClassActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.manual;

public interface RollBookSelectClassActivityInjector {
  void injectRollBookSelectClassActivity(RollBookSelectClassActivity rollBookSelectClassActivity);
}
