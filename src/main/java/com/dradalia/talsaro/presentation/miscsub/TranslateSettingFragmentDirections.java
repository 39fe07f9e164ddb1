/*
 * Builds the navigation action from the translate-setting screen to the language-selection screen,
 * carrying the required jsonTranslateModel string. The static factory returns an action object
 * that keeps the value in a map, exposes it as a Bundle through getArguments, and reports a fixed
 * action id from R. equals, hashCode and toString cover both the argument and that id.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.R;

import java.util.HashMap;

public abstract class TranslateSettingFragmentDirections {
    @NonNull
    public static ActionTranslateSettingFragmentToTranslateSelectLangFragment actionTranslateSettingFragmentToTranslateSelectLangFragment(
            @NonNull String jsonTranslateModel) {
        // Throws IllegalArgumentException on null through the constructor's check.
        return new ActionTranslateSettingFragmentToTranslateSelectLangFragment(jsonTranslateModel);
    }

    public static class ActionTranslateSettingFragmentToTranslateSelectLangFragment implements NavDirections {
        /**
         * Holds the single argument by name; filled in the constructor, so it is never empty.
         */
        private final HashMap arguments = new HashMap();

        private ActionTranslateSettingFragmentToTranslateSelectLangFragment(
                @NonNull String jsonTranslateModel) {
            // Null is rejected here and in the setter, so an action never carries a null model
            // string.
            if (jsonTranslateModel == null) {
                throw new IllegalArgumentException("Argument \"jsonTranslateModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("jsonTranslateModel", jsonTranslateModel);
        }

        @NonNull
        public ActionTranslateSettingFragmentToTranslateSelectLangFragment setJsonTranslateModel(
                @NonNull String jsonTranslateModel) {
            if (jsonTranslateModel == null) {
                throw new IllegalArgumentException("Argument \"jsonTranslateModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("jsonTranslateModel", jsonTranslateModel);
            // Returns this so the setter can be chained after the factory call.
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("jsonTranslateModel")) {
                String jsonTranslateModel = (String) arguments.get("jsonTranslateModel");
                // Uses the key that TranslateSelectLangFragmentArgs.fromBundle reads, so the
                // destination can parse what this bundle holds.
                __result.putString("jsonTranslateModel", jsonTranslateModel);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // A fixed id from R, the same for every instance of this action.
            return R.id.action_translateSettingFragment_to_translateSelectLangFragment;
        }

        /**
         * @noinspection unchecked
         */
        @NonNull
        public String getJsonTranslateModel() {
            return (String) arguments.get("jsonTranslateModel");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            TranslateSettingFragmentDirections.ActionTranslateSettingFragmentToTranslateSelectLangFragment that = (TranslateSettingFragmentDirections.ActionTranslateSettingFragmentToTranslateSelectLangFragment) object;
            if (arguments.containsKey("jsonTranslateModel") != that.arguments.containsKey("jsonTranslateModel")) {
                return false;
            }
            if (getJsonTranslateModel() != null ? !getJsonTranslateModel().equals(that.getJsonTranslateModel()) : that.getJsonTranslateModel() != null) {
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
            result = 31 * result + (getJsonTranslateModel() != null ? getJsonTranslateModel().hashCode() : 0);
            // Example: for model string s the hash is 31 * (31 + s.hashCode()) + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTranslateSettingFragmentToTranslateSelectLangFragment(actionId=" + getActionId() + "){"
                    + "jsonTranslateModel=" + getJsonTranslateModel()
                    + "}";
        }
    }
}
