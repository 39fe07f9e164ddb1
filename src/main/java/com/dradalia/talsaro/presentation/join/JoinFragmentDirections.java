/*
 * Builds the navigation action from the user-info screen to the verification screen, carrying
 * mJoinItem, isReset and fromActivity. The static factory creates a
 * JoinUserInfoToVerificationAction. Its chaining setters can change values afterwards. Values live
 * in an untyped map keyed by argument name, and getArguments copies them into a Bundle under the
 * same keys. equals and hashCode use the three values plus the action id, so actions with equal
 * arguments compare equal.
 */
package com.dradalia.talsaro.presentation.join;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class JoinFragmentDirections {
  public static JoinUserInfoToVerificationAction actionJoinUserInfoFragmentToJoinVerificationFragment(
      String mJoinItem, boolean isReset, String fromActivity) {
    return new JoinUserInfoToVerificationAction(mJoinItem, isReset, fromActivity);
  }

  public static class JoinUserInfoToVerificationAction implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast values back, so each key must hold the type
     * its setter stores (String or boxed Boolean).
     */
    private final HashMap argumentMap = new HashMap();

    private JoinUserInfoToVerificationAction(String mJoinItem, boolean isReset,
        String fromActivity) {
      // Null strings are rejected with IllegalArgumentException, so after construction all three
      // keys are present and both strings are non-null.
      if (mJoinItem == null) {
        throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("mJoinItem", mJoinItem);
      this.argumentMap.put("isReset", isReset);
      // Checked after the first two values are stored, but a throw here leaves no object for a
      // caller to use.
      if (fromActivity == null) {
        throw new IllegalArgumentException("Argument \"fromActivity\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("fromActivity", fromActivity);
    }

    public JoinUserInfoToVerificationAction setMJoinItem(String mJoinItem) {
      if (mJoinItem == null) {
        throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("mJoinItem", mJoinItem);
      return this;
    }

    /**
     * The only setter without a null check, since a primitive boolean cannot be null.
     */
    public JoinUserInfoToVerificationAction setIsReset(boolean isReset) {
      this.argumentMap.put("isReset", isReset);
      return this;
    }

    public JoinUserInfoToVerificationAction setFromActivity(String fromActivity) {
      if (fromActivity == null) {
        throw new IllegalArgumentException("Argument \"fromActivity\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("fromActivity", fromActivity);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present; because the constructor puts all three, every Bundle
      // gets all three entries.
      if (argumentMap.containsKey("mJoinItem")) {
        String mJoinItem = (String) argumentMap.get("mJoinItem");
        __result.putString("mJoinItem", mJoinItem);
      }
      if (argumentMap.containsKey("isReset")) {
        boolean isReset = (boolean) argumentMap.get("isReset");
        __result.putBoolean("isReset", isReset);
      }
      if (argumentMap.containsKey("fromActivity")) {
        String fromActivity = (String) argumentMap.get("fromActivity");
        __result.putString("fromActivity", fromActivity);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; also compared in equals and mixed into hashCode.
      return com.dradalia.talsaro.R.id.action_joinUserInfoFragment_to_joinVerificationFragment;
    }

    public String getMJoinItem() {
      return (String) argumentMap.get("mJoinItem");
    }

    public boolean getIsReset() {
      // Unboxes the stored Boolean; the constructor always stores this key, so the lookup does not
      // return null.
      return (boolean) argumentMap.get("isReset");
    }

    public String getFromActivity() {
      return (String) argumentMap.get("fromActivity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      JoinUserInfoToVerificationAction that = (JoinUserInfoToVerificationAction) object;
      // Key presence is compared before values, so an action lacking a key never equals one that
      // has it.
      if (argumentMap.containsKey("mJoinItem") != that.argumentMap.containsKey("mJoinItem")) {
        return false;
      }
      // Null-aware comparison: equal when both are null or equal by String.equals.
      if (getMJoinItem() != null ? !getMJoinItem().equals(that.getMJoinItem()) : that.getMJoinItem() != null) {
        return false;
      }
      if (argumentMap.containsKey("isReset") != that.argumentMap.containsKey("isReset")) {
        return false;
      }
      if (getIsReset() != that.getIsReset()) {
        return false;
      }
      if (argumentMap.containsKey("fromActivity") != that.argumentMap.containsKey("fromActivity")) {
        return false;
      }
      if (getFromActivity() != null ? !getFromActivity().equals(that.getFromActivity()) : that.getFromActivity() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the parts as 31*(31*(31*(31+a)+r)+f)+id, where a and f are the string hashes and
      // r is 1 for isReset true and 0 for false; int overflow simply wraps.
      int result = 1;
      result = 31 * result + (getMJoinItem() != null ? getMJoinItem().hashCode() : 0);
      result = 31 * result + (getIsReset() ? 1 : 0);
      result = 31 * result + (getFromActivity() != null ? getFromActivity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing the action id and all three arguments.
      return "ActionJoinUserInfoFragmentToJoinVerificationFragment(actionId=" + getActionId() + "){"
          + "mJoinItem=" + getMJoinItem()
          + ", isReset=" + getIsReset()
          + ", fromActivity=" + getFromActivity()
          + "}";
    }
  }
}
