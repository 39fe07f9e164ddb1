/*
 * Lets a component inject the fields of a DateSettingFragment.
 */
package com.dradalia.talsaro.presentation.widget;

// Injection Class
public interface DateSettingFragmentInjector {
    void injectDateSettingFragment(DateSettingFragment fragment);
}
