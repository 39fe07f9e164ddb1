package com.dradalia.talsaro.presentation.popup;

/**
 * For callers of a confirm popup: called with the text or choice that the popup confirmed.
 */
public interface ConfirmListener {
    void onConfirmed(String value);
}
