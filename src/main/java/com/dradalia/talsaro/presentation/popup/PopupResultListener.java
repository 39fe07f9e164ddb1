package com.dradalia.talsaro.presentation.popup;

/**
 * Receives the outcome of a popup: either a completed result string or a cancellation.
 */
public interface PopupResultListener {
    void onCompleted(String result);

    /**
     * Does nothing by default, for implementers who ignore cancellation.
     */
    default void onCancelled(boolean goUp) {}

    /**
     * Gives a default for onCancelled that does nothing, for implementers who ignore cancellation.
     */
    abstract class PopupResultListenerDefaults {
        public static void onCancelled(PopupResultListener again, boolean goBack) {}
    }
}
