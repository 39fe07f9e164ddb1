/*
 * Interface that the Hilt base fragment casts its generated component to, so it can inject the
 * settings fragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

public interface SimpleAttdSettingsFragmentInjector {
    void injectSimpleAttdSettingsFragment(SimpleAttdSettingsFragment fragment);
}
