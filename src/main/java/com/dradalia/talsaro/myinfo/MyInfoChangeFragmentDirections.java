/*
 * Builds the navigation requests that leave the change screen: one carries no arguments and leads
 * to the reset-password destination, and the other carries mJoinItem, isReset and fromActivity to
 * the verification-code destination. The argument-carrying action keeps its values in a private
 * map, which the constructor and the chainable setters fill. getArguments copies that map into a
 * Bundle when navigation asks for it. The constructor writes all three keys and the setters only
 * overwrite them, so the getters and the containsKey checks in getArguments, equals and hashCode
 * always find every key present.
 */
package com.dradalia.talsaro.myinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.HashMap;

public abstract class MyInfoChangeFragmentDirections {
  @NonNull
  public static NavDirections actionMyInfoChangeFragmentToMyInfoResetPasswordFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(ViewIdConstants.action_myInfoChangeFragment_to_myInfoResetPasswordFragment);
  }

  @NonNull
  public static ActionMyInfoChangeFragmentToVerificationCodeFragment actionMyInfoChangeFragmentToVerificationCodeFragment(
      @NonNull String mJoinItem, boolean isReset, @NonNull String fromActivity) {
    return new ActionMyInfoChangeFragmentToVerificationCodeFragment(mJoinItem, isReset, fromActivity);
  }

  public static class ActionMyInfoChangeFragmentToVerificationCodeFragment implements NavDirections {
    /**
     * Keys are the argument names written to the Bundle, and values are stored boxed, so isReset
     * sits here as a Boolean and is unboxed again in getIsReset and getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyInfoChangeFragmentToVerificationCodeFragment(@NonNull String mJoinItem,
        boolean isReset, @NonNull String fromActivity) {
      if (mJoinItem == null) {
        throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mJoinItem", mJoinItem);
      this.arguments.put("isReset", isReset);
      // A null fromActivity throws only after mJoinItem and isReset were stored, but the
      // half-filled instance never reaches the caller because the constructor fails.
      if (fromActivity == null) {
        throw new IllegalArgumentException("Argument \"fromActivity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromActivity", fromActivity);
    }

    /**
     * Each setter overwrites the stored value and returns this, so calls chain after the factory
     * method; for example, actionMyInfoChangeFragmentToVerificationCodeFragment(a, false,
     * b).setIsReset(true) ends with isReset true.
     */
    @NonNull
    public ActionMyInfoChangeFragmentToVerificationCodeFragment setMJoinItem(
        @NonNull String mJoinItem) {
      if (mJoinItem == null) {
        throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mJoinItem", mJoinItem);
      return this;
    }

    @NonNull
    public ActionMyInfoChangeFragmentToVerificationCodeFragment setIsReset(boolean isReset) {
      this.arguments.put("isReset", isReset);
      return this;
    }

    @NonNull
    public ActionMyInfoChangeFragmentToVerificationCodeFragment setFromActivity(
        @NonNull String fromActivity) {
      if (fromActivity == null) {
        throw new IllegalArgumentException("Argument \"fromActivity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromActivity", fromActivity);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so editing the returned Bundle does not change this
     * action's map; since every key is always stored, the result always holds all three entries.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mJoinItem")) {
        String mJoinItem = (String) arguments.get("mJoinItem");
        __result.putString("mJoinItem", mJoinItem);
      }
      if (arguments.containsKey("isReset")) {
        boolean isReset = (Boolean) arguments.get("isReset");
        __result.putBoolean("isReset", isReset);
      }
      if (arguments.containsKey("fromActivity")) {
        String fromActivity = (String) arguments.get("fromActivity");
        __result.putString("fromActivity", fromActivity);
      }
      return __result;
    }

    /**
     * The same id is also compared in equals and mixed into hashCode.
     */
    @Override
    public int getActionId() {
      return com.dradalia.talsaro.ViewIdConstants.action_myInfoChangeFragment_to_verificationCodeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMJoinItem() {
      return (String) arguments.get("mJoinItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsReset() {
      return (Boolean) arguments.get("isReset");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromActivity() {
      return (String) arguments.get("fromActivity");
    }

    /**
     * Two actions are equal when they hold the same keys, their strings match by equals, their
     * flags match and their action ids match; the string comparisons would also accept a null
     * value, though the constructor and setters refuse one.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyInfoChangeFragmentToVerificationCodeFragment that = (ActionMyInfoChangeFragmentToVerificationCodeFragment) object;
      if (arguments.containsKey("mJoinItem") != that.arguments.containsKey("mJoinItem")) {
        return false;
      }
      if (getMJoinItem() != null ? !getMJoinItem().equals(that.getMJoinItem()) : that.getMJoinItem() != null) {
        return false;
      }
      if (arguments.containsKey("isReset") != that.arguments.containsKey("isReset")) {
        return false;
      }
      if (getIsReset() != that.getIsReset()) {
        return false;
      }
      if (arguments.containsKey("fromActivity") != that.arguments.containsKey("fromActivity")) {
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

    /**
     * Folds each value in with multiplier 31 starting from 1, using the same values that equals
     * compares, so equal actions always get equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMJoinItem() != null ? getMJoinItem().hashCode() : 0);
      result = 31 * result + (getIsReset() ? 1 : 0);
      result = 31 * result + (getFromActivity() != null ? getFromActivity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyInfoChangeFragmentToVerificationCodeFragment(actionId=" + getActionId() + "){"
          + "mJoinItem=" + getMJoinItem()
          + ", isReset=" + getIsReset()
          + ", fromActivity=" + getFromActivity()
          + "}";
    }
  }
}
