/*
 * Builds navigation requests out of the urgent notice list screen: one toward the write screen
 * carrying a modifyData string, and one toward the read screen carrying a long wrId. Each action
 * keeps its argument in a private map, turns it into a Bundle on getArguments, and pairs it with a
 * fixed action id from ViewIdConstants. Equality and hashing cover both the argument and the
 * action id, so two actions built with the same value compare equal.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.HashMap;

public abstract class UrgentNoticeListFragmentDirections {
  public static ListToWriteAction actionUrgentNoticeListFragmentToUrgentNoticeWriteFragment(
      String modifyData) {
    return new UrgentNoticeListFragmentDirections.ListToWriteAction(modifyData);
  }

  public static ListToReadAction actionUrgentNoticeListFragmentToUrgentNoticeReadFragment(
      long wrId) {
    return new UrgentNoticeListFragmentDirections.ListToReadAction(wrId);
  }

  public static class ListToWriteAction implements NavDirections {
    /**
     * The constructor always puts the key and nothing removes it, so containsKey is always true
     * for this map.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ListToWriteAction(String modifyData) {
      this.arguments.put("modifyData", modifyData);
    }

    @SuppressWarnings("unchecked")
    public ListToWriteAction setModifyData(String modifyData) {
      this.arguments.put("modifyData", modifyData);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the key is always present, a null modifyData is still written into the Bundle as a
      // null string.
      if (arguments.containsKey("modifyData")) {
        String modifyData = (String) arguments.get("modifyData");
        __result.putString("modifyData", modifyData);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIdConstants.action_urgentNoticeListFragment_to_urgentNoticeWriteFragment;
    }

    public String getModifyData() {
      return (String) arguments.get("modifyData");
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
      ListToWriteAction that = (ListToWriteAction) object;
      if (arguments.containsKey("modifyData") != that.arguments.containsKey("modifyData")) {
        return false;
      }
      // Null-safe comparison: two null values match, while one null and one non-null do not.
      if (getModifyData() != null ? !getModifyData().equals(that.getModifyData()) : that.getModifyData() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier fold, where a null modifyData contributes 0; for example,
      // null with action id 7 gives 31*31+7 = 968.
      result = 31 * result + (getModifyData() != null ? getModifyData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUrgentNoticeListFragmentToUrgentNoticeWriteFragment(actionId=" + getActionId() + "){"
          + "modifyData=" + getModifyData()
          + "}";
    }
  }

  public static class ListToReadAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ListToReadAction(long wrId) {
      // The long is boxed to a Long in the map, and the (long) casts on read unbox it again.
      this.arguments.put("wrId", wrId);
    }

    @SuppressWarnings("unchecked")
    public ListToReadAction setWrId(long wrId) {
      this.arguments.put("wrId", wrId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("wrId")) {
        long wrId = (long) arguments.get("wrId");
        __result.putLong("wrId", wrId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIdConstants.action_urgentNoticeListFragment_to_urgentNoticeReadFragment;
    }

    public long getWrId() {
      // Unboxes the stored Long; the constructor and setter always store one, so this never sees
      // null.
      return (long) arguments.get("wrId");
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
      ListToReadAction that = (ListToReadAction) object;
      if (arguments.containsKey("wrId") != that.arguments.containsKey("wrId")) {
        return false;
      }
      if (getWrId() != that.getWrId()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // XOR of the high and low 32 bits folds the long into an int; for example, wrId 5 folds to
      // 5, making the result 36 before the action id is mixed in.
      result = 31 * result + (int)(getWrId() ^ (getWrId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUrgentNoticeListFragmentToUrgentNoticeReadFragment(actionId=" + getActionId() + "){"
          + "wrId=" + getWrId()
          + "}";
    }
  }
}
