/*
 * Declares one method that receives a RollBookMainActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.manual;

public interface RollBookMainActivityInjector {
  void injectRollBookMainActivity(RollBookMainActivity rollBookMainActivity);
}
