package com.dradalia.talsaro.image.editer.filter.fragment;

/**
 * What the picker's observers are told: a file's image is loaded, the picked set changed, or the
 * whole picked set was replaced.
 */
public enum PickerEvent {
    LOAD,
    PICKED,
    PICKED_ALL
}
