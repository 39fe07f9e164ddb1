/*
 * Holds the child-detail screen's three navigation arguments, class_id, date and child_model, in a
 * map. The map is built from a Bundle or a SavedStateHandle and can be written back to either
 * form. Both factory methods throw IllegalArgumentException when a key is missing or when date or
 * child_model is null, so any instance they return holds all three. The getters cast values
 * straight out of the map, and equals, hashCode and toString all read through those getters.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus;

import java.io.Serializable;
import java.util.HashMap;

public class SimpleAttdChildDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Its values are a boxed Long, a String and a
   * SimpleAttendanceStatus.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SimpleAttdChildDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SimpleAttdChildDetailFragmentArgs fromBundle(Bundle bundle) {
    SimpleAttdChildDetailFragmentArgs __result = new SimpleAttdChildDetailFragmentArgs();
    // The class loader is set so that the Parcelable or Serializable child_model can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(SimpleAttdChildDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("class_id")) {
      long classId;
      // Only the key's presence is checked; Bundle.getLong returns 0 when the stored value is not
      // a long.
      classId = bundle.getLong("class_id");
      __result.arguments.put("class_id", classId);
    } else {
      throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("date")) {
      String date;
      date = bundle.getString("date");
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("child_model")) {
      SimpleAttendanceStatus childModel;
      // Both checks test the declared class, not the stored value. bundle.get returns whatever
      // object is stored, and the cast throws ClassCastException if that object is not a
      // SimpleAttendanceStatus.
      if (Parcelable.class.isAssignableFrom(SimpleAttendanceStatus.class) || Serializable.class.isAssignableFrom(SimpleAttendanceStatus.class)) {
        childModel = (SimpleAttendanceStatus) bundle.get("child_model");
      } else {
        throw new UnsupportedOperationException(SimpleAttendanceStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (childModel == null) {
        throw new IllegalArgumentException("Argument \"child_model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("child_model", childModel);
    } else {
      throw new IllegalArgumentException("Required argument \"child_model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SimpleAttdChildDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SimpleAttdChildDetailFragmentArgs __result = new SimpleAttdChildDetailFragmentArgs();
    if (savedStateHandle.contains("class_id")) {
      long classId;
      // The cast unboxes the value. A null stored under class_id throws NullPointerException here,
      // and a non-Long value throws ClassCastException, whereas the Bundle path would yield 0.
      classId = (long) savedStateHandle.get("class_id");
      __result.arguments.put("class_id", classId);
    } else {
      throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("date")) {
      String date;
      date = (String) savedStateHandle.get("date");
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("child_model")) {
      SimpleAttendanceStatus childModel;
      // Unlike fromBundle, this path does no Parcelable or Serializable check; the cast alone
      // guards the type.
      childModel = (SimpleAttendanceStatus) savedStateHandle.get("child_model");
      if (childModel == null) {
        throw new IllegalArgumentException("Argument \"child_model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("child_model", childModel);
    } else {
      throw new IllegalArgumentException("Required argument \"child_model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","Cast"})
  public long getClassId() {
    // The unboxing cast throws NullPointerException if class_id is absent. Instances built by the
    // two factory methods always contain it.
    return (long) arguments.get("class_id");
  }

  @SuppressWarnings({"unchecked","Cast"})
  public String getDate() {
    return (String) arguments.get("date");
  }

  @SuppressWarnings({"unchecked","Cast"})
  public SimpleAttendanceStatus getChildModel() {
    return (SimpleAttendanceStatus) arguments.get("child_model");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present in the map, so the bundle mirrors exactly what the map
    // holds.
    if (arguments.containsKey("class_id")) {
      long classId = (long) arguments.get("class_id");
      __result.putLong("class_id", classId);
    }
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.putString("date", date);
    }
    if (arguments.containsKey("child_model")) {
      SimpleAttendanceStatus childModel = (SimpleAttendanceStatus) arguments.get("child_model");
      // If SimpleAttendanceStatus implements Parcelable, the value is stored with putParcelable. A
      // null value also takes this branch, because Parcelable.class.cast(null) simply returns
      // null.
      if (Parcelable.class.isAssignableFrom(SimpleAttendanceStatus.class) || childModel == null) {
        __result.putParcelable("child_model", Parcelable.class.cast(childModel));
      } else if (Serializable.class.isAssignableFrom(SimpleAttendanceStatus.class)) {
        __result.putSerializable("child_model", Serializable.class.cast(childModel));
      } else {
        throw new UnsupportedOperationException(SimpleAttendanceStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, storing each value with set and applying the same Parcelable-first rule
    // for child_model.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("class_id")) {
      long classId = (long) arguments.get("class_id");
      __result.set("class_id", classId);
    }
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.set("date", date);
    }
    if (arguments.containsKey("child_model")) {
      SimpleAttendanceStatus childModel = (SimpleAttendanceStatus) arguments.get("child_model");
      if (Parcelable.class.isAssignableFrom(SimpleAttendanceStatus.class) || childModel == null) {
        __result.set("child_model", Parcelable.class.cast(childModel));
      } else if (Serializable.class.isAssignableFrom(SimpleAttendanceStatus.class)) {
        __result.set("child_model", Serializable.class.cast(childModel));
      } else {
        throw new UnsupportedOperationException(SimpleAttendanceStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SimpleAttdChildDetailFragmentArgs that = (SimpleAttdChildDetailFragmentArgs) object;
    // Each key's presence is compared before its value, so an instance missing a key never equals
    // one that has it.
    if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
      return false;
    }
    if (getClassId() != that.getClassId()) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    // Null-safe comparison: two dates match when both are null or when equals holds.
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (arguments.containsKey("child_model") != that.arguments.containsKey("child_model")) {
      return false;
    }
    // Uses SimpleAttendanceStatus.equals, so the result depends on how that type defines equality.
    if (getChildModel() != null ? !getChildModel().equals(that.getChildModel()) : that.getChildModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode does.
    // For example, class_id 5 gives 5 ^ 0 = 5, so result becomes 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getClassId() ^ (getClassId() >>> 32));
    // A null date contributes 0, which keeps hashCode consistent with the null handling in equals.
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getChildModel() != null ? getChildModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SimpleAttdChildDetailFragmentArgs{"
        + "classId=" + getClassId()
        + ", date=" + getDate()
        + ", childModel=" + getChildModel()
        + "}";
  }
}
