package com.dradalia.talsaro.presentation.popup;

/**
 * For callers that only need to know when a popup or a task has finished.
 */
public interface CompletionListener {
    void onCompleted();
}
