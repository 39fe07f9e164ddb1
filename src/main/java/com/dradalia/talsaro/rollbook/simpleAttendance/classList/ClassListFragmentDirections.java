/*
 * Builds the navigation action from the class list to the class detail screen, carrying one
 * required SimpleAttendanceClassInfo under the key class_info. actionToClassDetail creates an
 * ActionToClassDetail. Its getArguments packs the value into a Bundle as Parcelable or
 * Serializable, and its getActionId names the action for the navigation controller. Null class
 * info is rejected both at construction and in setClassInfo, so a built action always holds a
 * non-null value.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceClassInfo;

import java.io.Serializable;
import java.util.HashMap;

public abstract class ClassListFragmentDirections {
    public static ActionToClassDetail actionToClassDetail(SimpleAttendanceClassInfo classInfo) {
        return new ActionToClassDetail(classInfo);
    }

    public static class ActionToClassDetail implements NavDirections {
        /**
         * Raw map keyed by argument name. It holds only class_info, written by the constructor and
         * by setClassInfo.
         */
        private final HashMap arguments;

        /**
         * Private, so instances come only from actionToClassDetail. A null argument throws
         * IllegalArgumentException.
         */
        private ActionToClassDetail(SimpleAttendanceClassInfo classInfo) {
            this.arguments = new HashMap();
            if (classInfo == null) {
                throw new IllegalArgumentException("Argument \"class_info\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("class_info", classInfo);
            }
        }

        /**
         * Replaces the stored value under the same null rule as the constructor and returns this
         * so calls can be chained.
         */
        public ActionToClassDetail setClassInfo(SimpleAttendanceClassInfo classInfo) {
            if (classInfo == null) {
                throw new IllegalArgumentException("Argument \"class_info\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("class_info", classInfo);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("class_info")) {
                SimpleAttendanceClassInfo classInfo = (SimpleAttendanceClassInfo) this.arguments.get("class_info");
                // The test is on the declared class, not the instance, so the branch is fixed for
                // the type. A null value also takes the Parcelable path, since casting null always
                // succeeds.
                if (Parcelable.class.isAssignableFrom(SimpleAttendanceClassInfo.class) || classInfo == null) {
                    __result.putParcelable("class_info", Parcelable.class.cast(classInfo));
                } else {
                    // A type that is neither Parcelable nor Serializable cannot go into a Bundle,
                    // so navigation fails here with UnsupportedOperationException.
                    if (!Serializable.class.isAssignableFrom(SimpleAttendanceClassInfo.class)) {
                        throw new UnsupportedOperationException(SimpleAttendanceClassInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("class_info", Serializable.class.cast(classInfo));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // Id of the navigation action that the nav graph resolves to the class detail
            // destination.
            return ViewIdConstants.action_to_class_detail;
        }

        public SimpleAttendanceClassInfo getClassInfo() {
            return (SimpleAttendanceClassInfo) this.arguments.get("class_info");
        }

        /**
         * Two actions are equal when both have or both lack class_info, the values match by their
         * own equals, and the action ids match.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionToClassDetail that = (ActionToClassDetail)object;
                if (this.arguments.containsKey("class_info") != that.arguments.containsKey("class_info")) {
                    return false;
                } else if (this.getClassInfo() != null) {
                    if (!this.getClassInfo().equals(that.getClassInfo())) {
                        return false;
                    }
                } else if (that.getClassInfo() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With class info hash h and action id a, the result is 31*(31+h)+a, that is
            // 961+31h+a, so equal actions hash alike.
            result = 31 * result + (this.getClassInfo() != null ? this.getClassInfo().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToClassDetail(actionId=" + this.getActionId() + "){" + "classInfo=" + this.getClassInfo() + "}";
        }
    }
}
