/*
 * Banner motion kinds, each mapped to a one-letter string code; only TYPE_A exists.
 */
package com.dradalia.talsaro.ads.motion;

public enum BannerMotionType {
    TYPE_A("A");

    private final String type;

    BannerMotionType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
