/*
 * Two plain audio choices, RECORD and MUTE, which carry no data.
 */
package com.dradalia.talsaro.enums;

public enum SelectAudioType {
    RECORD,
    MUTE
}
