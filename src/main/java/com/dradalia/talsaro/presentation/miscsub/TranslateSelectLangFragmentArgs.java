/*
 * Carries one required string navigation argument, jsonTranslateModel, for the language-selection
 * fragment. Instances come only from fromBundle or fromSavedStateHandle, which both throw
 * IllegalArgumentException for a missing key or a null value, so every instance holds a non-null
 * string. toBundle and toSavedStateHandle write it back under the same key, and equals, hashCode
 * and toString use only that value.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TranslateSelectLangFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the only key is jsonTranslateModel, cast back to String when
     * read.
     */
    private final HashMap arguments = new HashMap();

    private TranslateSelectLangFragmentArgs() {
    }

    @NonNull
    public static TranslateSelectLangFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TranslateSelectLangFragmentArgs __result = new TranslateSelectLangFragmentArgs();
        // Points the bundle at this class's loader before reading, so any parceled values in it
        // can be resolved.
        bundle.setClassLoader(TranslateSelectLangFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("jsonTranslateModel")) {
            String jsonTranslateModel;
            jsonTranslateModel = bundle.getString("jsonTranslateModel");
            // A key that is present but holds null counts as an error, not as an absent argument;
            // a bundle built with putString(key, null) fails here.
            if (jsonTranslateModel == null) {
                throw new IllegalArgumentException("Argument \"jsonTranslateModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("jsonTranslateModel", jsonTranslateModel);
        } else {
            throw new IllegalArgumentException("Required argument \"jsonTranslateModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TranslateSelectLangFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TranslateSelectLangFragmentArgs __result = new TranslateSelectLangFragmentArgs();
        // Same checks as fromBundle, reading from a SavedStateHandle, with no class loader step.
        if (savedStateHandle.contains("jsonTranslateModel")) {
            String jsonTranslateModel;
            jsonTranslateModel = savedStateHandle.get("jsonTranslateModel");
            if (jsonTranslateModel == null) {
                throw new IllegalArgumentException("Argument \"jsonTranslateModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("jsonTranslateModel", jsonTranslateModel);
        } else {
            throw new IllegalArgumentException("Required argument \"jsonTranslateModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * @noinspection unchecked
     */
    @NonNull
    public String getJsonTranslateModel() {
        // Never null for instances built by the factories, since both reject null before storing
        // it.
        return (String) arguments.get("jsonTranslateModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for built instances, and the value goes under the key fromBundle reads, so
        // fromBundle(toBundle()) gives back an equal object.
        if (arguments.containsKey("jsonTranslateModel")) {
            String jsonTranslateModel = (String) arguments.get("jsonTranslateModel");
            __result.putString("jsonTranslateModel", jsonTranslateModel);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("jsonTranslateModel")) {
            String jsonTranslateModel = (String) arguments.get("jsonTranslateModel");
            __result.set("jsonTranslateModel", jsonTranslateModel);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TranslateSelectLangFragmentArgs that = (TranslateSelectLangFragmentArgs) object;
        if (arguments.containsKey("jsonTranslateModel") != that.arguments.containsKey("jsonTranslateModel")) {
            return false;
        }
        if (getJsonTranslateModel() != null ? !getJsonTranslateModel().equals(that.getJsonTranslateModel()) : that.getJsonTranslateModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null value would add 0; otherwise the result is 31 plus the string's hash, for example
        // 31 + s.hashCode().
        result = 31 * result + (getJsonTranslateModel() != null ? getJsonTranslateModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TranslateSelectLangFragmentArgs{"
                + "jsonTranslateModel=" + getJsonTranslateModel()
                + "}";
    }
}
