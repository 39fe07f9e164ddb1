/*
 * Declares one method that receives a RollBookDetailViewModel's host activity for injection.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollBookDetailActivityInjector {
  void injectRollBookDetailActivity(RollBookDetailActivity rollBookDetailActivity);
}
