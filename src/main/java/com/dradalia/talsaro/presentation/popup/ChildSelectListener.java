package com.dradalia.talsaro.presentation.popup;

/**
 * Result of a dialog that picks one item (a child, a country code, a signature): the chosen item,
 * or a cancel.
 */
public interface ChildSelectListener<T> {
    void onCompleted(T obj);

    void onCancelled();
}
