/*
 * Cast target for the activity component in RollBookDetailBaseActivity.injectOnce.
 */
package com.dradalia.talsaro.rollbook.manual;

public interface RollBookDetailInjector {
    void injectRollBookDetailActivity(RollBookDetailActivity activity);
}
