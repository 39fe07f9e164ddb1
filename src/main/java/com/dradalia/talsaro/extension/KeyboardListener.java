/*
 * Callbacks for the keyboard appearing, with its height, and for it disappearing.
 */
package com.dradalia.talsaro.extension;

public interface KeyboardListener {
    void onKeyboardShowing(int height);
    void onKeyboardHide();
}
