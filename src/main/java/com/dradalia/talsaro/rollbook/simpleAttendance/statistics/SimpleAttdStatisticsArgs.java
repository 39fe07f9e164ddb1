/*
 * Holds the three navigation arguments of the statistics screen, a non-null class_name string and
 * the class_id and date longs, in a raw map. The private constructor leaves fromBundle and
 * fromSavedStateHandle as the only ways to build an instance, and both throw
 * IllegalArgumentException unless all three keys are present, so every instance carries all three
 * values. toBundle and toSavedStateHandle write them back under the same keys, and equals,
 * hashCode and toString read them through the getters.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SimpleAttdStatisticsArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private SimpleAttdStatisticsArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SimpleAttdStatisticsArgs fromBundle(@NonNull Bundle bundle) {
    SimpleAttdStatisticsArgs __result = new SimpleAttdStatisticsArgs();
    // Set before any read so the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(SimpleAttdStatisticsArgs.class.getClassLoader());
    // Keys are checked in the order class_name, class_id, date, so a bundle missing several
    // reports the first of them.
    if (bundle.containsKey("class_name")) {
      String className;
      className = bundle.getString("class_name");
      if (className == null) {
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("class_name", className);
    } else {
      throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("class_id")) {
      long classId;
      // Bundle.getLong gives 0 instead of throwing when the key holds a value of another type.
      classId = bundle.getLong("class_id");
      __result.arguments.put("class_id", classId);
    } else {
      throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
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
  @NonNull
  public static SimpleAttdStatisticsArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SimpleAttdStatisticsArgs __result = new SimpleAttdStatisticsArgs();
    if (savedStateHandle.contains("class_name")) {
      String className;
      className = savedStateHandle.get("class_name");
      if (className == null) {
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("class_name", className);
    } else {
      throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("class_id")) {
      long classId;
      // The value is unboxed into a long, so a stored null fails with NullPointerException and a
      // non-Long value with ClassCastException, not the IllegalArgumentException used for a
      // missing key.
      classId = savedStateHandle.get("class_id");
      __result.arguments.put("class_id", classId);
    } else {
      throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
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
  @NonNull
  public String getClassName() {
    // Casts out of the raw map; since every instance holds all three keys, this never returns a
    // missing value.
    return (String) arguments.get("class_name");
  }

  @SuppressWarnings("unchecked")
  public long getClassId() {
    return (long) arguments.get("class_id");
  }

  @SuppressWarnings("unchecked")
  public long getDate() {
    return (long) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each value is written only if its key is present; with all three always present, the bundle
    // gets all three.
    if (arguments.containsKey("class_name")) {
      String className = (String) arguments.get("class_name");
      __result.putString("class_name", className);
    }
    if (arguments.containsKey("class_id")) {
      long classId = (long) arguments.get("class_id");
      __result.putLong("class_id", classId);
    }
    if (arguments.containsKey("date")) {
      long date = (long) arguments.get("date");
      __result.putLong("date", date);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores the values in a fresh SavedStateHandle, under the keys
    // fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("class_name")) {
      String className = (String) arguments.get("class_name");
      __result.set("class_name", className);
    }
    if (arguments.containsKey("class_id")) {
      long classId = (long) arguments.get("class_id");
      __result.set("class_id", classId);
    }
    if (arguments.containsKey("date")) {
      long date = (long) arguments.get("date");
      __result.set("date", date);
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
    SimpleAttdStatisticsArgs that = (SimpleAttdStatisticsArgs) object;
    // Each key is compared on presence first and then on value; class_name uses String.equals, the
    // longs use ==.
    if (arguments.containsKey("class_name") != that.arguments.containsKey("class_name")) {
      return false;
    }
    if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
      return false;
    }
    if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
      return false;
    }
    if (getClassId() != that.getClassId()) {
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
    // Uses the same three values as equals, so equal instances hash equally.
    int result = 1;
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    // Folds a long into an int by xoring its high and low halves: class_id 0x100000002 gives
    // 0x100000002 ^ 0x1 = 0x100000003, cast to 3.
    result = 31 * result + (int)(getClassId() ^ (getClassId() >>> 32));
    result = 31 * result + (int)(getDate() ^ (getDate() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Labels the output SimpleAttdStatisticsFragmentArgs and prints the values through the
    // getters.
    return "SimpleAttdStatisticsFragmentArgs{"
        + "className=" + getClassName()
        + ", classId=" + getClassId()
        + ", date=" + getDate()
        + "}";
  }
}
