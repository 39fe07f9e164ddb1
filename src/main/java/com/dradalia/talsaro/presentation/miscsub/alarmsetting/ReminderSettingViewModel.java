/*
 * Declares a ViewModel with no state or behavior beyond what BaseViewModel supplies.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class ReminderSettingViewModel extends BaseViewModel {

}
