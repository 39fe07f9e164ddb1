/*
 * Ad failure kinds, each carrying a fixed negative integer code readable through getCode.
 */
package com.dradalia.talsaro.ads;

public enum AdError {
    ERROR_API(-1),
    ERROR_EMPTY_MODEL(-2),
    ERROR_NOT_SUPPORT_AD_KIND(-3),
    ERROR_ON_PLAYER_ERROR(-4),
    ERROR_ON_PLAYER_DECODER_INIT(-5);

    /**
     * Distinct per constant, running from -1 down to -5.
     */
    private final int code;

    AdError(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
