/*
 * Builds the navigation action from the settings screen to the detail screen, carrying the same
 * "said" and "status" arguments that ExtraServiceSettingDetailFragmentArgs reads. The static
 * factory creates the action, and the setters can replace its values afterwards. getArguments
 * turns the map into the Bundle that the navigation library passes to the destination, where
 * fromBundle checks it again. getActionId supplies the id from ViewIdConstants, and equality and
 * hashing include it along with both arguments.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.HashMap;

public abstract class ExtraServiceSettingFragmentDirections {
    /**
     * This is the only way to get the action from outside, since its constructor is private.
     */
    @NonNull
    public static ActionToExtraServiceSettingDetailFragment actionExtraServiceSettingFragmentToExtraServiceSettingDetailFragment(
            @NonNull String said, boolean status) {
        return new ActionToExtraServiceSettingDetailFragment(said, status);
    }

    public static class ActionToExtraServiceSettingDetailFragment implements NavDirections {
        /**
         * Raw map from argument name to value; the constructor fills both keys, so they stay
         * present for the action's whole life.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSaid() {
            return (String) arguments.get("said");
        }

        @SuppressWarnings("unchecked")
        public boolean getStatus() {
            return (boolean) arguments.get("status");
        }

        /**
         * Rejects null just as the constructor does, then replaces the value and returns this so
         * setters can be chained.
         */
        @NonNull
        public ActionToExtraServiceSettingDetailFragment setSaid(@NonNull String said) {
            if (said == null) {
                throw new IllegalArgumentException("Argument \"said\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("said", said);
            return this;
        }

        /**
         * Boxes the flag into the map and returns this for chaining, like setSaid.
         */
        @NonNull
        public ActionToExtraServiceSettingDetailFragment setStatus(boolean status) {
            this.arguments.put("status", status);
            return this;
        }

        private ActionToExtraServiceSettingDetailFragment(@NonNull String said, boolean status) {
            if (said == null) {
                throw new IllegalArgumentException("Argument \"said\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("said", said);
            this.arguments.put("status", status);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The keys "said" and "status" here must match the ones fromBundle looks for, or the
            // destination throws IllegalArgumentException.
            Bundle __result = new Bundle();
            if (arguments.containsKey("said")) {
                String said = (String) arguments.get("said");
                __result.putString("said", said);
            }
            if (arguments.containsKey("status")) {
                boolean status = (boolean) arguments.get("status");
                __result.putBoolean("status", status);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return ViewIdConstants.action_extraServiceSettingFragment_to_extraServiceSettingDetailFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToExtraServiceSettingDetailFragment that = (ActionToExtraServiceSettingDetailFragment) object;
            if (arguments.containsKey("said") != that.arguments.containsKey("said")) {
                return false;
            }
            if (getSaid() != null ? !getSaid().equals(that.getSaid()) : that.getSaid() != null) {
                return false;
            }
            if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
                return false;
            }
            if (getStatus() != that.getStatus()) {
                return false;
            }
            // Two actions with equal arguments still count as different if their action ids
            // differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSaid() != null ? getSaid().hashCode() : 0);
            result = 31 * result + (getStatus() ? 1 : 0);
            // Extends the argument hash with the action id: for said "a" and status true, the
            // first two steps give 3969, and the final value is 31*3969 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionExtraServiceSettingFragmentToExtraServiceSettingDetailFragment(actionId=" + getActionId() + "){"
                + "said=" + getSaid()
                + ", status=" + getStatus()
                + "}";
        }
    }
}
