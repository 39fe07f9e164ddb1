/*
 * Reads and writes the one required "class_info" argument, a SimpleAttendanceClassInfo, for the
 * class-detail screen, using either a Bundle or a SavedStateHandle. The constructor is private, so
 * instances come only from fromBundle and fromSavedStateHandle. Both reject a missing key or a
 * null value, so a built instance holds a non-null class info. toBundle and toSavedStateHandle
 * write the value back under the same key, and equals and hashCode depend only on that value.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceClassInfo;

import java.io.Serializable;
import java.util.HashMap;

public class SimpleAttdClassDetailFragmentArgs implements NavArgs{

	/**
	 * Maps each argument name to its value. After either reader succeeds it holds exactly one
	 * entry, "class_info", with a non-null value.
	 */
	private final HashMap arguments = new HashMap();

	private SimpleAttdClassDetailFragmentArgs() {}

	@SuppressWarnings("unchecked")
	public static SimpleAttdClassDetailFragmentArgs fromBundle(Bundle bundle) {

		SimpleAttdClassDetailFragmentArgs result = new SimpleAttdClassDetailFragmentArgs();

		// Sets the loader so the Bundle can rebuild the app's own SimpleAttendanceClassInfo type
		// when it unparcels the value.
		bundle.setClassLoader(SimpleAttdClassDetailFragmentArgs.class.getClassLoader());

		if (bundle.containsKey("class_info")) {

			SimpleAttendanceClassInfo classInfo;

			// The test depends only on the class, not on the bundle, so it goes the same way on
			// every call. If the type were neither Parcelable nor Serializable, every read would
			// throw.
			if (Parcelable.class.isAssignableFrom(SimpleAttendanceClassInfo.class)
					|| Serializable.class.isAssignableFrom(SimpleAttendanceClassInfo.class)) {
				// get returns the stored object untyped. A value of another type stored under this
				// key fails here with ClassCastException.
				classInfo = (SimpleAttendanceClassInfo) bundle.get("class_info");
			} else {
				throw new UnsupportedOperationException(SimpleAttendanceClassInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}

			// A key that is present but holds null is rejected just like a missing key, so
			// getClassInfo never returns null on a built instance.
			if (classInfo == null) {
				throw new IllegalArgumentException("Argument \"class_info\" is marked as non-null but was passed a null value.");
			}

			result.arguments.put("class_info", classInfo);
		} else {
			// The argument has no default value, so an absent key is an error rather than a
			// fallback.
			throw new IllegalArgumentException("Required argument \"class_info\" is missing and does not have an android:defaultValue");
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public static SimpleAttdClassDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {

		SimpleAttdClassDetailFragmentArgs result = new SimpleAttdClassDetailFragmentArgs();

		// Follows the same rules as fromBundle, but it sets no class loader and makes no type
		// check. The generic get takes its type from the assignment, so a mismatched value fails
		// with ClassCastException on that line.
		if (savedStateHandle.contains("class_info")) {
			SimpleAttendanceClassInfo classInfo;

			classInfo = savedStateHandle.get("class_info");

			if (classInfo == null) {
				throw new IllegalArgumentException("Argument \"class_info\" is marked as non-null but was passed a null value.");
			}

			result.arguments.put("class_info", classInfo);
		} else {
			throw new IllegalArgumentException("Required argument \"class_info\" is missing and does not have an android:defaultValue");
		}

		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object object) {

		if (this == object) {
			return true;
		}

		if (object == null || getClass() != object.getClass()) {
			return false;
		}

		SimpleAttdClassDetailFragmentArgs that = (SimpleAttdClassDetailFragmentArgs) object;

		// Key presence is compared first, so an instance that has the entry never equals one that
		// lacks it.
		if (arguments.containsKey("class_info") != that.arguments.containsKey("class_info")) {
			return false;
		}

		// Compares by value with equals, and treats two null values as equal.
		return getClassInfo() != null ? getClassInfo().equals(that.getClassInfo()) : that.getClassInfo() == null;
	}

	@SuppressWarnings("unchecked")
	public SimpleAttendanceClassInfo getClassInfo() {
		return (SimpleAttendanceClassInfo) arguments.get("class_info");
	}

	@Override
	public int hashCode() {
		int result = 1;
		// With a single field the result is 31 + classInfo.hashCode(). For example, a null value
		// gives 31.
		result = 31 * result + (getClassInfo() != null ? getClassInfo().hashCode() : 0);
		return result;
	}

	public Bundle toBundle() {

		Bundle result = new Bundle();

		// Builds a new Bundle on every call. The entry is written only if the map holds it, which
		// is true for any instance made by the readers.
		if (arguments.containsKey("class_info")) {

			SimpleAttendanceClassInfo classInfo = (SimpleAttendanceClassInfo) arguments.get("class_info");

			// Parcelable types go through putParcelable. A null value also takes this branch,
			// because Parcelable.class.cast(null) returns null without checking the type.
			if (Parcelable.class.isAssignableFrom(SimpleAttendanceClassInfo.class) || classInfo == null) {
				result.putParcelable("class_info", Parcelable.class.cast(classInfo));
			} else if (Serializable.class.isAssignableFrom(SimpleAttendanceClassInfo.class)) {
				result.putSerializable("class_info", Serializable.class.cast(classInfo));
			} else {
				throw new UnsupportedOperationException(SimpleAttendanceClassInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}

		return result;
	}

	@SuppressWarnings("unchecked")
	public SavedStateHandle toSavedStateHandle() {

		// Mirrors toBundle but fills a new SavedStateHandle, so fromSavedStateHandle can read the
		// same key back.
		SavedStateHandle result = new SavedStateHandle();

		if (arguments.containsKey("class_info")) {
			SimpleAttendanceClassInfo classInfo = (SimpleAttendanceClassInfo) arguments.get("class_info");
			if (Parcelable.class.isAssignableFrom(SimpleAttendanceClassInfo.class) || classInfo == null) {
				result.set("class_info", Parcelable.class.cast(classInfo));
			} else if (Serializable.class.isAssignableFrom(SimpleAttendanceClassInfo.class)) {
				result.set("class_info", Serializable.class.cast(classInfo));
			} else {
				throw new UnsupportedOperationException(SimpleAttendanceClassInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}

		return result;
	}

	@Override
	public String toString() {
		return "SimpleAttdClassDetailFragmentArgs{" +
				"classInfo=" + getClassInfo() +
				"}";
	}
}
