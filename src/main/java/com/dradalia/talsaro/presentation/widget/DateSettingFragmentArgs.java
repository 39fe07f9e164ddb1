/*
 * Carries one required boolean array, days, as navigation arguments for a date-setting screen. It
 * reads the array from a Bundle or a SavedStateHandle and writes it back to either. Both readers
 * reject a missing or null value with IllegalArgumentException, and the constructor is private, so
 * every instance built here holds a non-null days array. Values are kept in an untyped map keyed
 * by argument name.
 */
package com.dradalia.talsaro.presentation.widget;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class DateSettingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DateSettingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DateSettingFragmentArgs fromBundle(Bundle bundle) {
    DateSettingFragmentArgs __result = new DateSettingFragmentArgs();
    // Setting the class loader lets the bundle unpack its contents with this app's classes before
    // any key is read.
    bundle.setClassLoader(DateSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("days")) {
      boolean[] days;
      days = bundle.getBooleanArray("days");
      // A key that is present but holds null is an error of its own, reported apart from an absent
      // key.
      if (days == null) {
        throw new IllegalArgumentException("Argument \"days\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("days", days);
    } else {
      throw new IllegalArgumentException("Required argument \"days\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DateSettingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DateSettingFragmentArgs __result = new DateSettingFragmentArgs();
    if (savedStateHandle.contains("days")) {
      boolean[] days;
      // The generic get is unchecked: a stored value that is not a boolean[] fails with
      // ClassCastException on this assignment.
      days = savedStateHandle.get("days");
      if (days == null) {
        throw new IllegalArgumentException("Argument \"days\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("days", days);
    } else {
      throw new IllegalArgumentException("Required argument \"days\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean[] getDays() {
    // Returns the array held in the map without copying it.
    return (boolean[]) arguments.get("days");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check only matters for an empty map; instances from the two factories always contain
    // days.
    if (arguments.containsKey("days")) {
      boolean[] days = (boolean[]) arguments.get("days");
      __result.putBooleanArray("days", days);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("days")) {
      boolean[] days = (boolean[]) arguments.get("days");
      __result.set("days", days);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DateSettingFragmentArgs that = (DateSettingFragmentArgs) object;
    // Two instances differ when only one of them holds days.
    if (arguments.containsKey("days") != that.arguments.containsKey("days")) {
      return false;
    }
    if (getDays() != null ? !getDays().equals(that.getDays()) : that.getDays() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the content hash of days, so two arrays with equal elements give equal
    // hashes.
    result = 31 * result + Arrays.hashCode(getDays());
    return result;
  }

  @Override
  public String toString() {
    return "DateSettingFragmentArgs{" +
        "days=" + getDays() +
        "}";
  }
}
