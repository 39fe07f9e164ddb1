package com.dradalia.talsaro;

/**
 * Declares the one call that injects a MyMapActivity instance.
 */
public interface MyMapActivityInjector {
    void injectMyMapActivity(MyMapActivity target);
}
