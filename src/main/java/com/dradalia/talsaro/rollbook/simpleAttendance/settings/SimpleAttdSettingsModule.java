/*
 * Empty abstract class with no members; it provides nothing.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

public abstract class SimpleAttdSettingsModule {
}
