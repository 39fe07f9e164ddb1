/*
 * Holds the two navigation arguments of the detail screen, a non-null String "said" and a boolean
 * "status", in a raw map keyed by those names. Instances come only from fromBundle or
 * fromSavedStateHandle. Both reject a missing key and a null "said", so every instance holds both
 * keys. toBundle and toSavedStateHandle write them back under the same names, and equality,
 * hashing and toString all read through the two getters.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExtraServiceSettingDetailFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the boolean is stored boxed and is unboxed again by
     * getStatus and by the two writers.
     */
    private final HashMap arguments = new HashMap();

    private ExtraServiceSettingDetailFragmentArgs() {
    }

    @NonNull
    public static ExtraServiceSettingDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ExtraServiceSettingDetailFragmentArgs __result = new ExtraServiceSettingDetailFragmentArgs();
        // Sets the bundle's class loader to this class's loader before reading, so any values the
        // bundle unparcels are resolved with the app's classes.
        bundle.setClassLoader(ExtraServiceSettingDetailFragmentArgs.class.getClassLoader());
        // "said" is required and has no default, so a missing key ends in an
        // IllegalArgumentException rather than a fallback value.
        if (bundle.containsKey("said")) {
            String said;
            said = bundle.getString("said");
            if (said == null) {
                throw new IllegalArgumentException(
                        "Argument \"said\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("said", said);
        } else {
            throw new IllegalArgumentException("Required argument \"said\" is missing and does not have an android:defaultValue");
        }
        // "status" is required too; getBoolean's false default is never used, because the key is
        // checked first.
        if (bundle.containsKey("status")) {
            boolean status;
            status = bundle.getBoolean("status");
            __result.arguments.put("status", status);
        } else {
            throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ExtraServiceSettingDetailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ExtraServiceSettingDetailFragmentArgs __result = new ExtraServiceSettingDetailFragmentArgs();
        // Applies the same checks as fromBundle, but reads from a SavedStateHandle, where get
        // returns the stored object typed by the assignment.
        if (savedStateHandle.contains("said")) {
            String said;
            said = savedStateHandle.get("said");
            if (said == null) {
                throw new IllegalArgumentException(
                        "Argument \"said\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("said", said);
        } else {
            throw new IllegalArgumentException("Required argument \"said\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("status")) {
            boolean status;
            status = savedStateHandle.get("status");
            __result.arguments.put("status", status);
        } else {
            throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSaid() {
        return (String) arguments.get("said");
    }

    @SuppressWarnings("unchecked")
    public boolean getStatus() {
        // Unboxes the stored Boolean; the factories guarantee that the key is present.
        return (boolean) arguments.get("status");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guards always pass for instances built by the factories, so both keys
        // are always written.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Writes the same keys into a fresh SavedStateHandle, mirroring toBundle for restoring
        // from a handle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("said")) {
            String said = (String) arguments.get("said");
            __result.set("said", said);
        }
        if (arguments.containsKey("status")) {
            boolean status = (boolean) arguments.get("status");
            __result.set("status", status);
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
        ExtraServiceSettingDetailFragmentArgs that = (ExtraServiceSettingDetailFragmentArgs) object;
        // Both instances always hold both keys, so in practice equality comes down to equal "said"
        // strings and equal "status" flags.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier combination: for said "a" (hash 97) and status true, result
        // is 31*1+97 = 128, then 31*128+1 = 3969.
        result = 31 * result + (getSaid() != null ? getSaid().hashCode() : 0);
        result = 31 * result + (getStatus() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExtraServiceSettingDetailFragmentArgs{"
            + "said=" + getSaid()
            + ", status=" + getStatus()
            + "}";
    }
}
