/*
 * Single method ConsBoardDetailActivityBase calls, through the component, to inject the activity.
 */
package com.dradalia.talsaro;

public interface ConsBoardDetailActivityInjector {
  void injectConsBoardDetailActivity(ConsBoardDetailActivity activity);
}
