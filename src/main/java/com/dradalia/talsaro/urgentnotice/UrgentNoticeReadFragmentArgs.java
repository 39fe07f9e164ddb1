/*
 * Reads and writes the read screen's single required argument, wrId, as a long. The two factory
 * methods pull it from a Bundle or a SavedStateHandle and throw IllegalArgumentException when the
 * key is absent, so every instance built through them holds the key. toBundle and
 * toSavedStateHandle write it back under the same name.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UrgentNoticeReadFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UrgentNoticeReadFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static UrgentNoticeReadFragmentArgs fromBundle(Bundle bundle) {
    // Sets this class's loader on the Bundle before any value is read, so unparceling uses it.
    bundle.setClassLoader(UrgentNoticeReadFragmentArgs.class.getClassLoader());
    UrgentNoticeReadFragmentArgs __result = new UrgentNoticeReadFragmentArgs();
    if (bundle.containsKey("wrId")) {
      long wrId;
      // getLong returns 0 when the stored value is not a long, because the key check above only
      // proves presence.
      wrId = bundle.getLong("wrId");
      __result.arguments.put("wrId", wrId);
    } else {
      throw new IllegalArgumentException("Required argument \"wrId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static UrgentNoticeReadFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    UrgentNoticeReadFragmentArgs __result = new UrgentNoticeReadFragmentArgs();
    if (savedStateHandle.contains("wrId")) {
      long wrId;
      // The Long is unboxed into a primitive here, so a stored null throws NullPointerException.
      wrId = savedStateHandle.<Long>get("wrId");
      __result.arguments.put("wrId", wrId);
    } else {
      throw new IllegalArgumentException("Required argument \"wrId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public long getWrId() {
    return (long) arguments.get("wrId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("wrId")) {
      long wrId = (long) arguments.get("wrId");
      __result.putLong("wrId", wrId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("wrId")) {
      long wrId = (long) arguments.get("wrId");
      __result.set("wrId", wrId);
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
    UrgentNoticeReadFragmentArgs that = (UrgentNoticeReadFragmentArgs) object;
    if (arguments.containsKey("wrId") != that.arguments.containsKey("wrId")) {
      return false;
    }
    if (getWrId() != that.getWrId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // XOR of the high and low halves folds the long to an int; for example, wrId 5 gives 31*1+5 =
    // 36.
    result = 31 * result + (int)(getWrId() ^ (getWrId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "UrgentNoticeReadFragmentArgs{"
        + "wrId=" + getWrId()
        + "}";
  }
}
