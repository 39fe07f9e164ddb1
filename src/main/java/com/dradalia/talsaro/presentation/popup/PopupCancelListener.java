/*
 * Callback for cancellation; goUp carries the caller's chosen navigation direction.
 */
package com.dradalia.talsaro.presentation.popup;

public interface PopupCancelListener {
    void onCancelled(boolean goUp);
}
