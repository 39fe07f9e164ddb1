/*
 * Closed set of six main skin kinds, from AD through DEFAULT.
 */
package com.dradalia.talsaro.ads.mainskin;

public enum MainSkinType {
    AD,
    BASIC,
    MEMORY,
    BIRTHDAY,
    PARTNER,
    DEFAULT
}
