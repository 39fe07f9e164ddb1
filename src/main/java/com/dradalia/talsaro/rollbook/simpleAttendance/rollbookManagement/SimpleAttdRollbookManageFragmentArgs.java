/*
 * Holds the three navigation arguments of the rollbook management screen, class_id, class_name and
 * date, in a map. They can be read from or written to a Bundle or a SavedStateHandle. The
 * constructor is private, so fromBundle and fromSavedStateHandle are the only ways to build an
 * instance. Each rejects a missing key or a null class name, so every instance holds all three
 * keys. Getters cast stored values back, and equals, hashCode and toString read through those
 * getters.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SimpleAttdRollbookManageFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; it holds boxed Long values for class_id and date and a String
   * for class_name, which the getters cast back.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SimpleAttdRollbookManageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SimpleAttdRollbookManageFragmentArgs fromBundle(Bundle bundle) {
    SimpleAttdRollbookManageFragmentArgs __result = new SimpleAttdRollbookManageFragmentArgs();
    // Sets the class loader before any read, so the bundle unpacks its contents with this class's
    // loader.
    bundle.setClassLoader(SimpleAttdRollbookManageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("class_id")) {
      long classId;
      // Only the key's presence is checked; getLong returns 0 if the stored value is not a long.
      classId = bundle.getLong("class_id");
      __result.arguments.put("class_id", classId);
    } else {
      // Each missing required key throws at once, so fromBundle returns either a complete object
      // or nothing.
      throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("class_name")) {
      String className;
      className = bundle.getString("class_name");
      // A key that is present but holds null is still rejected for class_name.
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
  public static SimpleAttdRollbookManageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SimpleAttdRollbookManageFragmentArgs __result = new SimpleAttdRollbookManageFragmentArgs();
    if (savedStateHandle.contains("class_id")) {
      long classId;
      // Unboxing into a long throws NullPointerException if the handle stores null under class_id,
      // and ClassCastException if it stores another type.
      classId = savedStateHandle.get("class_id");
      __result.arguments.put("class_id", classId);
    } else {
      throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
    }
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
  public long getClassId() {
    // Unboxes the stored Long; on any instance from the two factories this key is always present.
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
    // Writes only keys present in the map; because the factories fill all three, the result
    // carries class_id, class_name and date.
    Bundle __result = new Bundle();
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
    // Mirrors toBundle, copying the same keys and values into a new handle.
    SavedStateHandle __result = new SavedStateHandle();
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
    SimpleAttdRollbookManageFragmentArgs that = (SimpleAttdRollbookManageFragmentArgs) object;
    // Checks key presence before values for each argument; for instances from the factories
    // presence always matches, so equality rests on the three values.
    if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
      return false;
    }
    if (getClassId() != that.getClassId()) {
      return false;
    }
    if (arguments.containsKey("class_name") != that.arguments.containsKey("class_name")) {
      return false;
    }
    // Null-safe comparison: the names match when both are null or when they are equal by content.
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
    // Folds each 64-bit long into an int by XOR of its high and low halves; for example, classId
    // 4294967297 (2^32 + 1) gives 0x100000000, which casts to 0.
    result = 31 * result + (int) (getClassId() ^ (getClassId() >>> 32));
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    result = 31 * result + (int) (getDate() ^ (getDate() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SimpleAttdRollbookManageFragmentArgs{"
        + "classId=" + getClassId()
        + ", className=" + getClassName()
        + ", date=" + getDate()
        + "}";
  }
}
