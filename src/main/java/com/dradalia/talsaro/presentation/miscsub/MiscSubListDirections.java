/*
 * Holds the navigation actions that leave the misc sub list screen, one static method per action.
 * Each method wraps a resource action id in an ActionOnlyNavDirections, so none of them carries
 * arguments. The destination and any back-stack behaviour for each id come from the navigation
 * graph entry for that id, not from this class.
 */
package com.dradalia.talsaro.presentation.miscsub;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.R;

public abstract class MiscSubListDirections {
  @NonNull
  public static NavDirections actionMiscSubListFragmentToAppAlarmSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_miscSubListFragment_to_appAlarmSettingFragment);
  }

  @NonNull
  public static NavDirections actionMiscSubListFragmentToAppLabFragment() {
    return new ActionOnlyNavDirections(R.id.action_miscSubListFragment_to_appLabFragment);
  }

  @NonNull
  public static NavDirections actionMiscSubListFragmentToAppLinkFragment() {
    return new ActionOnlyNavDirections(R.id.action_miscSubListFragment_to_appLinkFragment);
  }

  @NonNull
  public static NavDirections actionMiscSubListFragmentToAppVersionCheckFragment() {
    return new ActionOnlyNavDirections(R.id.action_miscSubListFragment_to_appVersionCheckFragment);
  }

  @NonNull
  public static NavDirections actionMiscSubListFragmentToExtraServiceSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_miscSubListFragment_to_extraServiceSettingFragment);
  }

  @NonNull
  public static NavDirections actionMiscSubListFragmentToImageVideoSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_miscSubListFragment_to_imageVideoSettingFragment);
  }

  @NonNull
  public static NavDirections actionMiscSubListFragmentToTeacherCheersFragment() {
    return new ActionOnlyNavDirections(R.id.action_miscSubListFragment_to_teacherCheersFragment);
  }

  @NonNull
  public static NavDirections actionMiscSubListFragmentToTranslateSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_miscSubListFragment_to_translateSettingFragment);
  }

  /**
   * This is the only id here that does not start from miscSubListFragment, although it also ends
   * in appAlarmSettingFragment. Whatever separates it from the first method is set in the
   * navigation graph, so check that graph before choosing between them.
   */
  @NonNull
  public static NavDirections actionPopupToInclusiveToAppAlarmSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_popup_to_inclusive_to_appAlarmSettingFragment);
  }
}
