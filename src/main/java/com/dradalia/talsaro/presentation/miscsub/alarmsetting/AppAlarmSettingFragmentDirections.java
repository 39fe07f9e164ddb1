/*
 * Builds navigation directions for the two outgoing actions of the alarm-setting screen. Each
 * factory wraps one action id from ViewIdConstants in an ActionOnlyNavDirections, which carries no
 * arguments.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

public abstract class AppAlarmSettingFragmentDirections {
  /**
   * Returns a new object on each call; navigating with it passes an empty argument bundle.
   */
  @NonNull
  public static NavDirections actionAppAlarmSettingFragmentToAppPushProblemFragment() {
    return new ActionOnlyNavDirections(ViewIdConstants.action_appAlarmSettingFragment_to_appPushProblemFragment);
  }

  @NonNull
  public static NavDirections actionAppAlarmSettingFragmentToReminderSettingFragment() {
    return new ActionOnlyNavDirections(ViewIdConstants.action_appAlarmSettingFragment_to_reminderSettingFragment);
  }
}
