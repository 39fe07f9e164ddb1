/*
 * Builds the navigation actions that leave the class-detail screen. Each of the three
 * NavDirections classes pairs a fixed action id from ViewIdConstants with a map of named
 * arguments. Their constructors are private, so callers get instances only from actionToSettings,
 * actionToStatistics and actionToChildDetail. A caller may change values with the chainable
 * setters, and navigation then reads getActionId and getArguments. String and model arguments
 * reject null in both the constructor and the setter. Long arguments are boxed into the map and
 * unboxed by the getters. equals and hashCode cover every argument plus the action id.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus;

import java.io.Serializable;
import java.util.HashMap;

public abstract class SimpleAttdClassDetailFragmentDirections{

	/**
	 * Takes classId first, while actionToStatistics takes className first. Because classId and
	 * date are both long, passing them in the wrong order still compiles and silently swaps them.
	 */
	@SuppressWarnings("unchecked")
	public static ActionToSettings actionToSettings(long classId, String className, long date) {
		return new ActionToSettings(classId, className, date);
	}

	/**
	 * Holds className, classId and date for the statistics action.
	 */
	public static class ActionToStatistics implements NavDirections {
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		private ActionToStatistics(String className, long classId, long date) {
			// The null check comes before any put, so a bad name throws before the map is touched.
			if (className == null) {
				throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
			}
			arguments.put("class_name", className);
			// classId and date are autoboxed to Long. getArguments later casts them back with
			// (Long).
			arguments.put("class_id", classId);
			arguments.put("date", date);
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

			ActionToStatistics that = (ActionToStatistics) object;
			// For each argument in turn, compares key presence first and then the value. Names are
			// compared with equals, and longs with !=.
			if (arguments.containsKey("class_name") != that.arguments.containsKey("class_name")) {
				return false;
			}
			if (getClassName() != null
					? !getClassName().equals(that.getClassName())
					: that.getClassName() != null) {
				return false;
			}
			if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
				return false;
			}
			if (getClassId() != that.getClassId()) {
				return false;
			}
			if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
				return false;
			}
			if (getDate() != that.getDate()) {
				return false;
			}


			// The action id is a constant, so two instances of this class differ only by their
			// arguments.
			return getActionId() == that.getActionId();
		}

		@SuppressWarnings("unchecked")
		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
			// Folds the long into an int by XOR-ing its high and low 32 bits. For example, 5L
			// gives 5, and 1L<<32 gives 1.
			result = 31 * result + (int) (getClassId() ^ (getClassId() >>> 32));
			result = 31 * result + (int) (getDate() ^ (getDate() >>> 32));
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			// Prints as ActionToStatistics(actionId=<id>){className=..., classId=..., date=...}.
			StringBuilder sb = new StringBuilder("ActionToStatistics(actionId=" + getActionId() + "){");
			sb.append("className=")
					.append(getClassName())
					.append(", classId=")
					.append(getClassId())
					.append(", date=")
					.append(getDate())
					.append("}");
			return sb.toString();
		}

		@SuppressWarnings("unchecked")
		public ActionToStatistics setClassName(String className) {
			if (className == null) {
				throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("class_name", className);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionToStatistics setClassId(long classId) {
			this.arguments.put("class_id", classId);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionToStatistics setDate(long date) {
			this.arguments.put("date", date);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Bundle getArguments() {
			Bundle result = new Bundle();
			if (arguments.containsKey("class_name")) {
				String className = (String) arguments.get("class_name");
				result.putString("class_name", className);
			}
			if (arguments.containsKey("class_id")) {
				// Unboxes the stored Long. This would fail with NullPointerException only if the
				// key held null, which the constructor and setters prevent.
				long classId = (Long) arguments.get("class_id");
				result.putLong("class_id", classId);
			}
			if (arguments.containsKey("date")) {
				long date = (Long) arguments.get("date");
				result.putLong("date", date);
			}
			return result;
		}

		@Override
		public int getActionId() {
			return ViewIdConstants.action_to_statistics;
		}

		@SuppressWarnings("unchecked")
		public String getClassName() {
			return (String) arguments.get("class_name");
		}

		@SuppressWarnings("unchecked")
		public long getClassId() {
			// Casts to Long and then unboxes to a primitive long.
			return (Long) arguments.get("class_id");
		}

		@SuppressWarnings("unchecked")
		public long getDate() {
			return (Long) arguments.get("date");
		}
	}

	/**
	 * Holds classId, className and date for the settings action. It keeps the same keys as
	 * ActionToStatistics but in a different order.
	 */
	public static class ActionToSettings implements NavDirections{

		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		private ActionToSettings(long classId, String className, long date) {

			// classId is stored before the name check. If the check throws, the object is
			// discarded, so that early put has no effect.
			arguments.put("class_id", classId);
			if(className == null) {
				throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
			}

			arguments.put("class_name", className);
			arguments.put("date", date);
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean equals(Object object) {
			if(this == object) {
				return true;
			}
			if(object == null || getClass() != object.getClass()) {
				return false;
			}

			ActionToSettings that = (ActionToSettings)object;
			if(arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
				return false;
			}

			// Compares the primitive long values directly.
			if(getClassId() != that.getClassId()) {
				return false;
			}

			if(arguments.containsKey("class_name") != that.arguments.containsKey("class_name")) {
				return false;
			}

			if(getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
				return false;
			}

			if(arguments.containsKey("date") != that.arguments.containsKey("date")) {
				return false;
			}

			if(getDate() != that.getDate()) {
				return false;
			}

			return getActionId() == that.getActionId();
		}

		@SuppressWarnings("unchecked")
		@Override
		public int hashCode() {
			int result = 1;
			// Hashes classId before className, which is the reverse of ActionToStatistics. equals
			// also checks the class, so different hashes between the two classes do not matter.
			result = 31 * result + (int)(getClassId() ^ (getClassId() >>> 32));
			result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
			result = 31 * result + (int)(getDate() ^ (getDate() >>> 32));
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder("ActionToSettings(actionId=" + getActionId() + "){");
			sb.append("classId=")
					.append(getClassId())
					.append(", className=")
					.append(getClassName())
					.append(", date=")
					.append(getDate())
					.append("}");
			return sb.toString();
		}

		@SuppressWarnings("unchecked")
		public ActionToSettings setClassId(long classId) {
			this.arguments.put("class_id", classId);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionToSettings setClassName(String className) {
			// Rejects null like the constructor, so getClassName never returns null.
			if (className == null) {
				throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("class_name", className);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionToSettings setDate(long date) {
			this.arguments.put("date", date);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Bundle getArguments() {
			Bundle result = new Bundle();
			// Puts the long arguments with putLong and the name with putString. The keys match the
			// names used by the setters.
			if (arguments.containsKey("class_id")) {
				long classId = (Long) arguments.get("class_id");
				result.putLong("class_id", classId);
			}
			if (arguments.containsKey("class_name")) {
				String className = (String) arguments.get("class_name");
				result.putString("class_name", className);
			}
			if (arguments.containsKey("date")) {
				long date = (Long) arguments.get("date");
				result.putLong("date", date);
			}
			return result;
		}

		@Override
		public int getActionId() {
			// This id selects the settings destination. Only the action id separates this class
			// from ActionToStatistics when both hold the same values.
			return ViewIdConstants.action_to_settings;
		}

		@SuppressWarnings("unchecked")
		public long getClassId() {
			return (Long) arguments.get("class_id");
		}

		@SuppressWarnings("unchecked")
		public String getClassName() {
			return (String) arguments.get("class_name");
		}

		@SuppressWarnings("unchecked")
		public long getDate() {
			return (Long) arguments.get("date");
		}

	}

	/**
	 * Carries classId as a long, date as a String (unlike the long date in the other two actions)
	 * and a SimpleAttendanceStatus under "child_model".
	 */
	public static class ActionToChildDetail implements NavDirections{
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		/**
		 * Both date and childModel are checked for null. class_id is put before the first check.
		 */
		private ActionToChildDetail(long classId, String date, SimpleAttendanceStatus childModel) {
			arguments.put("class_id", classId);
			if(date == null){
				throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
			}
			arguments.put("date", date);

			if(childModel == null){
				throw new IllegalArgumentException("Argument \"child_model\" is marked as non-null but was passed a null value.");
			}
			arguments.put("child_model", childModel);
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean equals(Object object) {

			if(this == object){
				return true;
			}
			if(object == null || getClass() != object.getClass()){
				return false;
			}

			ActionToChildDetail that = (ActionToChildDetail) object;
			if(arguments.containsKey("class_id") != that.arguments.containsKey("class_id")){
				return false;
			}
			if(getClassId() != that.getClassId()){
				return false;
			}
			if(arguments.containsKey("date") != that.arguments.containsKey("date")){
				return false;
			}
			// Compares date strings with equals rather than by identity, so equal text from
			// different String objects still matches.
			if(getDate() != null
					? !getDate().equals(that.getDate())
					: that.getDate() != null){
				return false;
			}
			if(arguments.containsKey("child_model") != that.arguments.containsKey("child_model")){
				return false;
			}
			// Compares the child models with SimpleAttendanceStatus.equals, so the meaning of
			// equality comes from that type.
			if(getChildModel() != null
					? !getChildModel().equals(that.getChildModel())
					: that.getChildModel() != null){
				return false;
			}

			return getActionId() == that.getActionId();
		}

		@SuppressWarnings("unchecked")
		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (int)(getClassId() ^ (getClassId() >>> 32));
			result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
			// Uses 0 for a null field, though the constructor and setters keep both fields
			// non-null.
			result = 31 * result + (getChildModel() != null ? getChildModel().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder("ActionToChildDetail(actionId=" + getActionId() + "){");
			sb.append("classId=")
					.append(getClassId())
					.append(", date=")
					.append(getDate())
					.append(", childModel=")
					.append(getChildModel())
					.append("}");
			return sb.toString();
		}

		@SuppressWarnings("unchecked")
		public ActionToChildDetail setClassId(long classId){
			this.arguments.put("class_id", classId);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionToChildDetail setDate(String date){
			// A null date is rejected here as in the constructor.
			if(date == null){
				throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("date", date);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionToChildDetail setChildModel(SimpleAttendanceStatus childModel){
			// Rejects null so that getArguments always has a model to write.
			if(childModel == null){
				throw new IllegalArgumentException("Argument \"child_model\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("child_model", childModel);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Bundle getArguments() {
			Bundle result = new Bundle();
			if(arguments.containsKey("class_id")){
				long classId = (Long) arguments.get("class_id");
				result.putLong("class_id", classId);
			}
			if(arguments.containsKey("date")){
				String date = (String) arguments.get("date");
				result.putString("date", date);
			}
			// Writes the model with putParcelable if its type is Parcelable, otherwise with
			// putSerializable if it is Serializable, and otherwise throws. The type test does not
			// change between calls.
			if(arguments.containsKey("child_model")){

				SimpleAttendanceStatus childModel = (SimpleAttendanceStatus) arguments.get("child_model");

				// A null value would take the Parcelable branch, because
				// Parcelable.class.cast(null) returns null.
				if(Parcelable.class.isAssignableFrom(SimpleAttendanceStatus.class) || childModel == null){
					result.putParcelable("child_model", Parcelable.class.cast(childModel));
				}else if(Serializable.class.isAssignableFrom(SimpleAttendanceStatus.class)){
					result.putSerializable("child_model", Serializable.class.cast(childModel));
				}else{
					throw new UnsupportedOperationException(SimpleAttendanceStatus.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
				}
			}
			return result;
		}

		@Override
		public int getActionId() {
			// This id selects the child-detail destination.
			return ViewIdConstants.action_to_child_detail;
		}

		@SuppressWarnings("unchecked")
		public long getClassId() {
			return (Long) arguments.get("class_id");
		}

		@SuppressWarnings("unchecked")
		public String getDate() {
			return (String) arguments.get("date");
		}

		@SuppressWarnings("unchecked")
		public SimpleAttendanceStatus getChildModel() {
			return (SimpleAttendanceStatus) arguments.get("child_model");
		}
	}

	/**
	 * Takes className first and then the two longs. Check the argument order against
	 * actionToSettings before calling.
	 */
	@SuppressWarnings("unchecked")
	public static ActionToStatistics actionToStatistics(String className, long classId, long date) {
		return new ActionToStatistics(className, classId, date);
	}

	/**
	 * Builds the child-detail action. A null date or a null childModel throws
	 * IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public static ActionToChildDetail actionToChildDetail(long classId, String date, SimpleAttendanceStatus childModel) {
		return new ActionToChildDetail(classId, date, childModel);
	}
}
