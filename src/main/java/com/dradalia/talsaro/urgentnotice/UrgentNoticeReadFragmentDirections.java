/*
 * Builds the one navigation request from the urgent notice read screen to the write screen,
 * carrying a modifyData string. The action stores its argument in a private map, emits it as a
 * Bundle string on getArguments, and pairs it with a fixed action id from ViewIdConstants. equals
 * and hashCode cover both the string and the id.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.HashMap;

public abstract class UrgentNoticeReadFragmentDirections {
  public static ReadToWriteAction actionUrgentNoticeReadFragmentToUrgentNoticeWriteFragment(
      String modifyData) {
    return new UrgentNoticeReadFragmentDirections.ReadToWriteAction(modifyData);
  }

  public static class ReadToWriteAction implements NavDirections {
    /**
     * The constructor always stores modifyData, possibly null, and nothing removes it, so the key
     * is always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ReadToWriteAction(String modifyData) {
      this.arguments.put("modifyData", modifyData);
    }

    @SuppressWarnings("unchecked")
    public ReadToWriteAction setModifyData(String modifyData) {
      this.arguments.put("modifyData", modifyData);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("modifyData")) {
        String modifyData = (String) arguments.get("modifyData");
        __result.putString("modifyData", modifyData);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIdConstants.action_urgentNoticeReadFragment_to_urgentNoticeWriteFragment;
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
      ReadToWriteAction that = (ReadToWriteAction) object;
      if (arguments.containsKey("modifyData") != that.arguments.containsKey("modifyData")) {
        return false;
      }
      // Null-safe match: two nulls are equal, but a null against a string is not.
      if (getModifyData() != null ? !getModifyData().equals(that.getModifyData()) : that.getModifyData() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null modifyData contributes 0, so with action id 7 the hash is 31*31+7 = 968.
      result = 31 * result + (getModifyData() != null ? getModifyData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUrgentNoticeReadFragmentToUrgentNoticeWriteFragment(actionId=" + getActionId() + "){"
          + "modifyData=" + getModifyData()
          + "}";
    }
  }
}
