/*
 * Three constants; declaration order fixes their ordinals at 0, 1 and 2.
 */
package com.dradalia.talsaro.rollbook.qr;

public enum AdjustmentAppliedForThisTime {
    NOT_APPLIED,
    APPLIED,
    APPLIED_DIRTY,
}
