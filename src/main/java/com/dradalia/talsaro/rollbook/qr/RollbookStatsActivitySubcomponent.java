/*
 * Declares the single method a component implements to inject dependencies into a
 * RollbookStatsActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookStatsActivitySubcomponent {
  void injectRollbookStatsActivity(RollbookStatsActivity activity);
}
