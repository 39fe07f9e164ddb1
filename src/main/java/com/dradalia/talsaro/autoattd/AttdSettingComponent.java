/*
 * Entry point the activity base calls to inject an AttdSettingActivity.
 */
package com.dradalia.talsaro.autoattd;

public interface AttdSettingComponent {
    void injectAttdSettingActivity(AttdSettingActivity attdSettingActivity);
}
