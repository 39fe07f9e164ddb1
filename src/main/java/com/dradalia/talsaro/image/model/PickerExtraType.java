package com.dradalia.talsaro.image.model;

/**
 * Where the files that a picker page lists come from (its "picker_talsaro" argument).
 */
public enum PickerExtraType {
    EXTRA_KN_DEVICE
}
