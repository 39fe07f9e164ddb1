package com.dradalia.talsaro.image.model;

/**
 * Where a picked image comes from; the value is what a photo print order sends as its type.
 */
public enum ImageType {
    UNKNOWN(0),
    REPORTS(1),
    ALBUMS(2),
    DEVICE(3);

    private final int value;

    ImageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
