package com.dradalia.talsaro.presentation.popup;

import java.util.ArrayList;

/**
 * Result of a dialog that picks several children: their ids, or a cancel (true when the user
 * cancelled, false when the dialog closed otherwise).
 */
public interface ChildSelectCallback {
    void onCompleted(ArrayList<Long> childList);

    void onCancelled(boolean isCancelled);
}
