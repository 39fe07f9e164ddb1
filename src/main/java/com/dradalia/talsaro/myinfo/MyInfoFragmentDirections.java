/*
 * Builds the navigation requests that leave the info screen: an argument-free action to the
 * reset-password destination, and an action to the change screen that carries an int type and an
 * optional isReset flag. The change action stores its values in a private map. The constructor
 * sets only type, so isReset stays absent until setIsReset is called. Several members then fall
 * back to false for that flag.
 */
package com.dradalia.talsaro.myinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.HashMap;

public abstract class MyInfoFragmentDirections {
  @NonNull
  public static ActionMyInfoFragmentToMyInfoChangeFragment actionMyInfoFragmentToMyInfoChangeFragment(
      int type) {
    return new ActionMyInfoFragmentToMyInfoChangeFragment(type);
  }

  @NonNull
  public static NavDirections actionMyInfoFragmentToMyInfoResetPasswordFragment() {
    return new androidx.navigation.ActionOnlyNavDirections(ViewIdConstants.action_myInfoFragment_to_myInfoResetPasswordFragment);
  }

  public static class ActionMyInfoFragmentToMyInfoChangeFragment implements NavDirections {
    /**
     * type is stored as a boxed Integer and isReset as a Boolean, and both are unboxed on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * type is required, so it is always present and getType can unbox it without a check.
     */
    private ActionMyInfoFragmentToMyInfoChangeFragment(int type) {
      this.arguments.put("type", type);
    }

    /**
     * Both setters overwrite the map entry and return this for chaining; for example,
     * actionMyInfoFragmentToMyInfoChangeFragment(2).setIsReset(true) gives a Bundle with type 2
     * and isReset true.
     */
    @NonNull
    public ActionMyInfoFragmentToMyInfoChangeFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionMyInfoFragmentToMyInfoChangeFragment setIsReset(boolean isReset) {
      this.arguments.put("isReset", isReset);
      return this;
    }

    /**
     * Each call builds a new Bundle, and because of the else branch the result always has an
     * isReset entry: actionMyInfoFragmentToMyInfoChangeFragment(1) yields type 1 and isReset
     * false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        int type = (Integer) arguments.get("type");
        __result.putInt("type", type);
      }
      if (arguments.containsKey("isReset")) {
        boolean isReset = (Boolean) arguments.get("isReset");
        __result.putBoolean("isReset", isReset);
      } else {
        __result.putBoolean("isReset", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.dradalia.talsaro.ViewIdConstants.action_myInfoFragment_to_myInfoChangeFragment;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (Integer) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsReset() {
      // Returns false when setIsReset was never called, matching the default that getArguments
      // puts in the Bundle.
      return arguments.containsKey("isReset") && (Boolean) arguments.get("isReset");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyInfoFragmentToMyInfoChangeFragment that = (ActionMyInfoFragmentToMyInfoChangeFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      // Presence is compared before value, so an action given setIsReset(false) is not equal to
      // one where isReset was never set, even though both report false and hash alike.
      if (arguments.containsKey("isReset") != that.arguments.containsKey("isReset")) {
        return false;
      }
      // Reached with isReset missing on both sides, this compares the false default that
      // getIsReset supplies.
      if (getIsReset() != that.getIsReset()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // hashCode calls getIsReset too, which gives false when isReset is unset.
      result = 31 * result + getType();
      result = 31 * result + (getIsReset() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // toString also reads isReset and shows false when it is unset.
      return "ActionMyInfoFragmentToMyInfoChangeFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", isReset=" + getIsReset()
          + "}";
    }
  }
}
