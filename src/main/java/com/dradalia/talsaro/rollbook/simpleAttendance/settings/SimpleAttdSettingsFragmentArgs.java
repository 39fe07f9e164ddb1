/*
 * Holds the settings screen's three navigation arguments: class id, class name and date. Instances
 * come only from a Bundle or a SavedStateHandle, and both factories require all three keys and
 * reject a null class name. The values are kept in one untyped map keyed by argument name. The
 * getters, conversions back to Bundle or SavedStateHandle, equality and hashing all read that map.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SimpleAttdSettingsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. The factories always fill all three keys, so the
   * getters' casts find a value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so an instance always passes through one of the validating factories.
   */
  @SuppressWarnings("unchecked")
  private SimpleAttdSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SimpleAttdSettingsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SimpleAttdSettingsFragmentArgs __result = new SimpleAttdSettingsFragmentArgs();
    // Every key is required. The first one absent stops parsing with IllegalArgumentException, and
    // no partial result is returned.
    if (savedStateHandle.contains("class_id")) {
      long classId;
      // The handle's value is unboxed into a long. A stored null throws NullPointerException, and
      // a non-Long value throws ClassCastException.
      classId = savedStateHandle.get("class_id");
      __result.arguments.put("class_id", classId);
    } else {
      throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("class_name")) {
      String className;
      className = savedStateHandle.get("class_name");
      // Null is rejected even when the key is present, which keeps getClassName non-null.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("class_name", className);
    } else {
      throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("date")) {
      long date;
      date = savedStateHandle.get("date");
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SimpleAttdSettingsFragmentArgs fromBundle(Bundle bundle) {
    SimpleAttdSettingsFragmentArgs __result = new SimpleAttdSettingsFragmentArgs();
    // Sets the loader before reading so the bundle unparcels its values with this app's class
    // loader.
    bundle.setClassLoader(SimpleAttdSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("class_id")) {
      long classId;
      // Bundle.getLong returns 0, not an error, when the key holds another type, so a wrongly
      // typed class_id becomes 0.
      classId = bundle.getLong("class_id");
      __result.arguments.put("class_id", classId);
    } else {
      throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("class_name")) {
      String className;
      // getString returns null for a missing or non-String value; that null is rejected below.
      className = bundle.getString("class_name");
      if (className == null) {
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("class_name", className);
    } else {
      throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("date")) {
      long date;
      date = bundle.getLong("date");
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getClassId() {
    // Unboxes the stored Long; the factories guarantee the key is present.
    return (long) arguments.get("class_id");
  }

  @SuppressWarnings("unchecked")
  public String getClassName() {
    return (String) arguments.get("class_name");
  }

  @SuppressWarnings("unchecked")
  public long getDate() {
    return (long) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These presence checks always pass for instances built here, so all three values are written.
    if (arguments.containsKey("class_id")) {
      long classId = (long) arguments.get("class_id");
      __result.putLong("class_id", classId);
    }
    if (arguments.containsKey("class_name")) {
      String className = (String) arguments.get("class_name");
      __result.putString("class_name", className);
    }
    if (arguments.containsKey("date")) {
      long date = (long) arguments.get("date");
      __result.putLong("date", date);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes the same three keys into a new handle, so fromSavedStateHandle can read them back.
    if (arguments.containsKey("class_id")) {
      long classId = (long) arguments.get("class_id");
      __result.set("class_id", classId);
    }
    if (arguments.containsKey("class_name")) {
      String className = (String) arguments.get("class_name");
      __result.set("class_name", className);
    }
    if (arguments.containsKey("date")) {
      long date = (long) arguments.get("date");
      __result.set("date", date);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SimpleAttdSettingsFragmentArgs that = (SimpleAttdSettingsFragmentArgs)object;
    // Presence is compared before value, so a missing key on one side is not mistaken for a
    // matching value.
    if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
      return false;
    }
    if (getClassId() != that.getClassId()) {
      return false;
    }
    if (arguments.containsKey("class_name") != that.arguments.containsKey("class_name")) {
      return false;
    }
    // Null-aware string comparison. Two null names count as equal, although the factories never
    // store null.
    if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != that.getDate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the long into an int by XOR of its high and low halves. For classId 5 the high half is
    // 0, so the term is 5 and result becomes 31 * 1 + 5 = 36 before the name hash is mixed in.
    result = 31 * result + (int)(getClassId() ^ (getClassId() >>> 32));
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    // Date is folded the same way, so timestamps that differ only in their high bits still change
    // the hash.
    result = 31 * result + (int)(getDate() ^ (getDate() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Prints all three arguments through the getters.
    return "SimpleAttdSettingsFragmentArgs{"
        + "classId=" + getClassId()
        + ", className=" + getClassName()
        + ", date=" + getDate()
        + "}";
  }
}
