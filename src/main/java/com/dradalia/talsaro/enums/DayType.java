/*
 * Days of the week starting at SUNDAY, so ordinal() gives SUNDAY 0 through SATURDAY 6.
 */
package com.dradalia.talsaro.enums;

public enum DayType {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}
