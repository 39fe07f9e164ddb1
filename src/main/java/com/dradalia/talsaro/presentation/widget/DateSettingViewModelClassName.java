/*
 * Supplies the fully qualified DateSettingViewModel class name as a string.
 */
package com.dradalia.talsaro.presentation.widget;

public abstract class DateSettingViewModelClassName {
    public static String provide(){
        return "com.dradalia.talsaro.presentation.widget.DateSettingViewModel";
    }
}
