/*
 * Describes a navigation action that carries one boolean argument, onlyChild. The static factory
 * builds the action, setOnlyChild can change the value, and getArguments copies it into a Bundle
 * under the same key for the destination. equals and hashCode compare both the argument and the
 * action id.
 */
package com.dradalia.talsaro.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.HashMap;

public abstract class FilterSelectClassFragmentDirections {
  public static class ActionToFilterSelectChild implements NavDirections {
    /**
     * A raw map of boxed values; because the constructor always puts onlyChild, the unboxing reads
     * below always find the key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToFilterSelectChild(boolean onlyChild) {
      arguments.put("onlyChild", onlyChild);
    }

    @SuppressWarnings("unchecked")
    public ActionToFilterSelectChild setOnlyChild(boolean onlyChild) {
      arguments.put("onlyChild", onlyChild);
      // Returns this so that setter calls can be chained.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("onlyChild")) {
        boolean onlyChild = (boolean) arguments.get("onlyChild");
        __result.putBoolean("onlyChild", onlyChild);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIdConstants.action_filterSelectClassFragment_to_filterSelectChildFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getOnlyChild() {
      return (boolean) arguments.get("onlyChild");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToFilterSelectChild that = (ActionToFilterSelectChild) object;
      // Key presence is compared before the values, so an action without the key never equals one
      // that has it.
      if (arguments.containsKey("onlyChild") != that.arguments.containsKey("onlyChild")) {
        return false;
      }
      if (getOnlyChild() != that.getOnlyChild()) {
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
      // Example: with onlyChild true, the first step gives 31 * 1 + 1 = 32 and the second gives 32
      // * 31 + actionId = 992 + actionId; with false, the result is 961 + actionId.
      result = 31 * result + (getOnlyChild() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilterSelectClassFragmentToFilterSelectChildFragment(actionId=" + getActionId() + "){"
          + "onlyChild=" + getOnlyChild()
          + "}";
    }
  }

    /**
     * The only public way to build the action, since the constructor is private.
     */
    public static ActionToFilterSelectChild actionFilterSelectClassFragmentToFilterSelectChildFragment(
        boolean onlyChild) {
    return new ActionToFilterSelectChild(onlyChild);
    }
}
