/*
 * Reads and writes the write screen's single required argument, modifyData, as a string.
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is absent but
 * accept a key whose value is null. toBundle and toSavedStateHandle put the value back under the
 * same name, and equality and hashing use only that string.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UrgentNoticeWriteFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UrgentNoticeWriteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static UrgentNoticeWriteFragmentArgs fromBundle(Bundle bundle) {
    // Sets this class's loader on the Bundle, so any unparceling done on read uses it.
    bundle.setClassLoader(UrgentNoticeWriteFragmentArgs.class.getClassLoader());
    UrgentNoticeWriteFragmentArgs __result = new UrgentNoticeWriteFragmentArgs();
    if (bundle.containsKey("modifyData")) {
      String modifyData;
      // getString returns null for a present key that holds null or a non-string value, and that
      // null is kept.
      modifyData = bundle.getString("modifyData");
      __result.arguments.put("modifyData", modifyData);
    } else {
      throw new IllegalArgumentException("Required argument \"modifyData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static UrgentNoticeWriteFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    UrgentNoticeWriteFragmentArgs __result = new UrgentNoticeWriteFragmentArgs();
    if (savedStateHandle.contains("modifyData")) {
      String modifyData;
      // The value is cast to String on assignment, so a non-string stored under this key fails
      // here with ClassCastException.
      modifyData = savedStateHandle.get("modifyData");
      __result.arguments.put("modifyData", modifyData);
    } else {
      throw new IllegalArgumentException("Required argument \"modifyData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public String getModifyData() {
    return (String) arguments.get("modifyData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("modifyData")) {
      String modifyData = (String) arguments.get("modifyData");
      __result.putString("modifyData", modifyData);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("modifyData")) {
      String modifyData = (String) arguments.get("modifyData");
      __result.set("modifyData", modifyData);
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
    UrgentNoticeWriteFragmentArgs that = (UrgentNoticeWriteFragmentArgs) object;
    if (arguments.containsKey("modifyData") != that.arguments.containsKey("modifyData")) {
      return false;
    }
    // Null-safe comparison: two null strings are equal, but null against a string is not.
    if (getModifyData() != null ? !getModifyData().equals(that.getModifyData()) : that.getModifyData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the string feeds the hash, so a null value gives 31*1+0 = 31.
    result = 31 * result + (getModifyData() != null ? getModifyData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UrgentNoticeWriteFragmentArgs{"
        + "modifyData=" + getModifyData()
        + "}";
  }
}
