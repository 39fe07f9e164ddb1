package com.dradalia.talsaro;

/**
 * Abstract holder of a static bindLifecycle method taking a MainActivity.MainEventListener.
 */
public abstract class MainActivityHelper {

    public static void bindLifecycle(final MainActivity.MainEventListener eventListener) {
    }
}
