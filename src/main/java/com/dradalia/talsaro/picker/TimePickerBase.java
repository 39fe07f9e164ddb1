/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.dradalia.talsaro.picker;

public abstract class TimePickerBase {
}
