/*
 * Builds the typed navigation action from the reminder screen to the date-setting screen, carrying
 * a boolean array under the key "days". The static factory creates an action object that stores
 * the array in a map. getArguments() copies the array into a Bundle for the navigator, and
 * getActionId() supplies the action id from ViewIdConstants.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.Arrays;
import java.util.HashMap;

public abstract class ReminderSettingFragmentDirections {
  @NonNull
  public static ActionReminderSettingFragmentToDateSettingFragment actionReminderSettingFragmentToDateSettingFragment(
      @NonNull boolean[] daysOfWeek) {
    return new ActionReminderSettingFragmentToDateSettingFragment(daysOfWeek);
  }

  public static class ActionReminderSettingFragmentToDateSettingFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Only "days" is ever stored, and both the constructor and
     * setDays put it, so the key is present on every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionReminderSettingFragmentToDateSettingFragment(@NonNull boolean[] daysOfWeek) {
      // Rejects null with IllegalArgumentException instead of storing it, so getDays() returns an
      // array on every instance.
      if (daysOfWeek == null) {
        throw new IllegalArgumentException("Argument \"days\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("days", daysOfWeek);
    }

    @NonNull
    public ActionReminderSettingFragmentToDateSettingFragment setDays(
        @NonNull boolean[] daysOfWeek) {
      if (daysOfWeek == null) {
        throw new IllegalArgumentException("Argument \"days\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored array and returns this, so calls can be chained before navigating.
      this.arguments.put("days", daysOfWeek);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true given the constructor; if the key were absent, this would return an empty
      // Bundle.
      if (arguments.containsKey("days")) {
        boolean[] daysOfWeek = (boolean[]) arguments.get("days");
        __result.putBooleanArray("days", daysOfWeek);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return ViewIdConstants.action_reminderSettingFragment_to_dateSettingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public boolean[] getDays() {
      return (boolean[]) arguments.get("days");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReminderSettingFragmentToDateSettingFragment that = (ActionReminderSettingFragmentToDateSettingFragment) object;
      if (arguments.containsKey("days") != that.arguments.containsKey("days")) {
        return false;
      }
      if (getDays() != null ? !getDays().equals(that.getDays()) : that.getDays() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: days = {true} gives Arrays.hashCode 31*1 + 1231 = 1262. Then result = 31 +
      // 1262 = 1293, and the final value is 31*1293 + actionId = 40083 + actionId.
      result = 31 * result + (Arrays.hashCode(getDays()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReminderSettingFragmentToDateSettingFragment(actionId=" + getActionId() + "){"
          + "days=" + getDays()
          + "}";
    }
  }
}
