/*
 * Contract through which a component fills in TalsaroChildrenActivity's injected members.
 */
package com.dradalia.talsaro.autoattd.talsaro;

public interface TalsaroChildrenInjector {
    public void injectTalsaroChildrenActivity(TalsaroChildrenActivity talsaroChildrenActivity);
}
