/*
 * Cast target for the component in RollbookStatsBaseActivity.injectOnce.
 */
package com.dradalia.talsaro.rollbook.manual;

public interface RollbookStatsInjector {
    void injectRollbookStatsActivity(RollbookStatsActivity activity);
}
