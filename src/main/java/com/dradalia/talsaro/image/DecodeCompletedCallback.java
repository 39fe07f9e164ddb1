package com.dradalia.talsaro.image;

/**
 * Told when a picked file's image has been decoded: its position in the list and whether the
 * decode task succeeded.
 */
public interface DecodeCompletedCallback {
    void onDecodeCompleted(int position, boolean success);
}
