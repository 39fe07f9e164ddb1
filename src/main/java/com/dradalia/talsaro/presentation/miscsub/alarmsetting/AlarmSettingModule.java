/*
 * Declares an empty abstract class with no members, which therefore cannot be instantiated.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public abstract class AlarmSettingModule {

}
