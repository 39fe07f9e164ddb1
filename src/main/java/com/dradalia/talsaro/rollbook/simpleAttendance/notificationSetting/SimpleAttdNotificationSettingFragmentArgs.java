/*
 * Holds the two required arguments of the notification setting screen, a long class_id and a
 * non-null String class_name, and converts them to and from a Bundle or a SavedStateHandle.
 * Instances come only from fromBundle or fromSavedStateHandle. Both check class_id first, then
 * class_name, and throw IllegalArgumentException on the first missing key or on a null name, so
 * every instance carries both keys. toBundle and toSavedStateHandle write the same keys back, and
 * equals and hashCode compare the id and the name.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SimpleAttdNotificationSettingFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the id is stored boxed as a Long.
     */
    private final HashMap arguments;

    /**
     * Private, so the only ways to build an instance are the two factory methods, which validate
     * their input.
     */
    private SimpleAttdNotificationSettingFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static SimpleAttdNotificationSettingFragmentArgs fromBundle(Bundle bundle) {
        SimpleAttdNotificationSettingFragmentArgs __result = new SimpleAttdNotificationSettingFragmentArgs();
        // Sets the class loader before any read so the bundle can resolve application classes when
        // it unparcels.
        bundle.setClassLoader(SimpleAttdNotificationSettingFragmentArgs.class.getClassLoader());
        // class_id is checked before class_name, so a bundle missing both reports class_id.
        if (bundle.containsKey("class_id")) {
            // getLong reads the primitive; if the key holds a value of another type, it returns 0
            // instead of failing.
            long classId = bundle.getLong("class_id");
            __result.arguments.put("class_id", classId);
            if (bundle.containsKey("class_name")) {
                String className = bundle.getString("class_name");
                // A present but null name is rejected just like a missing one, which keeps
                // getClassName non-null.
                if (className == null) {
                    throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
                }

                __result.arguments.put("class_name", className);
                return __result;
            } else {
                throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
        }
    }

    public static SimpleAttdNotificationSettingFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SimpleAttdNotificationSettingFragmentArgs __result = new SimpleAttdNotificationSettingFragmentArgs();
        if (savedStateHandle.contains("class_id")) {
            // Unlike the Bundle path, this casts the stored object, so a value of another type
            // fails with ClassCastException.
            long classId = (Long) savedStateHandle.get("class_id");
            __result.arguments.put("class_id", classId);
            if (savedStateHandle.contains("class_name")) {
                String className = (String) savedStateHandle.get("class_name");
                if (className == null) {
                    throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
                }

                __result.arguments.put("class_name", className);
                return __result;
            } else {
                throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Unboxes the stored Long. This relies on the factory methods having stored class_id.
     */
    public long getClassId() {
        return (Long) this.arguments.get("class_id");
    }

    public String getClassName() {
        return (String) this.arguments.get("class_name");
    }

    /**
     * For instances from the factories, both presence checks pass, so both keys are written, and
     * fromBundle on the result gives back an equal object.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("class_id")) {
            long classId = (Long) this.arguments.get("class_id");
            __result.putLong("class_id", classId);
        }

        if (this.arguments.containsKey("class_name")) {
            String className = (String) this.arguments.get("class_name");
            __result.putString("class_name", className);
        }

        return __result;
    }

    /**
     * Writes the same two keys as toBundle, in the form that fromSavedStateHandle reads back.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("class_id")) {
            long classId = (Long) this.arguments.get("class_id");
            __result.set("class_id", classId);
        }

        if (this.arguments.containsKey("class_name")) {
            String className = (String) this.arguments.get("class_name");
            __result.set("class_name", className);
        }

        return __result;
    }

    /**
     * Compares key presence, then the id, then the name with String equals, treating two null
     * names as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SimpleAttdNotificationSettingFragmentArgs that = (SimpleAttdNotificationSettingFragmentArgs)object;
            if (this.arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
                return false;
            } else if (this.getClassId() != that.getClassId()) {
                return false;
            } else if (this.arguments.containsKey("class_name") != that.arguments.containsKey("class_name")) {
                return false;
            } else {
                if (this.getClassName() != null) {
                    if (!this.getClassName().equals(that.getClassName())) {
                        return false;
                    }
                } else if (that.getClassName() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into 32 bits by xoring its high and low halves. For classId 5 the
        // fold is 5, so this step gives 31*(31+5) = 1116 before the name's hash is added.
        result = 31 * result + (int)(this.getClassId() ^ this.getClassId() >>> 32);
        result = 31 * result + (this.getClassName() != null ? this.getClassName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SimpleAttdNotificationSettingFragmentArgs{" + "classId=" + this.getClassId() + ", className=" + this.getClassName() + "}";
    }
}
