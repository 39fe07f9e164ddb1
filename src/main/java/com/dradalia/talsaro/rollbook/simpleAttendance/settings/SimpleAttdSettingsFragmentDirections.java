/*
 * Builds the navigation actions that the settings screen can take. Each static factory returns a
 * NavDirections object holding its arguments in an untyped map and rejecting a null class name.
 * getArguments packs the map into a Bundle under the same keys that SimpleAttdSettingsFragmentArgs
 * reads. getActionId names the destination through ViewIdConstants. Because setters return the
 * same object, arguments can be changed in a chain before navigating.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.HashMap;

public abstract class SimpleAttdSettingsFragmentDirections {
  /**
   * Carries class id, class name and date; the constructor throws IllegalArgumentException when
   * className is null.
   */
  public static ActionToRollbookManage actionToRollbookManage(long classId,
      String className, long date) {
    return new ActionToRollbookManage(classId, className, date);
  }

  /**
   * Carries only class id and class name; no date is passed to this destination.
   */
  public static ActionToNotificationSetting actionToNotificationSetting(long classId,
      String className) {
    return new ActionToNotificationSetting(classId, className);
  }

  public static class ActionToRollbookManage implements NavDirections {
    /**
     * Raw map from argument name to boxed value, filled with every key by the private constructor.
     */
    private final HashMap arguments = new HashMap();

    private ActionToRollbookManage(long classId, String className, long date) {
      this.arguments.put("class_id", classId);
      // The class id is stored before the null check, but the exception prevents the object from
      // being returned.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("class_name", className);
      this.arguments.put("date", date);
    }

    /**
     * Overwrites the id and returns this, so calls can be chained.
     */
    public ActionToRollbookManage setClassId(long classId) {
      this.arguments.put("class_id", classId);
      return this;
    }

    public ActionToRollbookManage setClassName(String className) {
      // Same null rule as the constructor, so class_name can never hold null.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("class_name", className);
      return this;
    }

    public ActionToRollbookManage setDate(long date) {
      this.arguments.put("date", date);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The presence checks always pass after construction, so all three values are written with
      // the types the args class expects.
      if (arguments.containsKey("class_id")) {
        long classId = (long) arguments.get("class_id");
        __result.putLong("class_id", classId);
      }
      if (arguments.containsKey("class_name")) {
        String className = (String) arguments.get("class_name");
        __result.putString("class_name", className);
      }
      if (arguments.containsKey("date")) {
        long date = (long) arguments.get("date");
        __result.putLong("date", date);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action id. It also takes part in equals and hashCode, so two directions with the
      // same arguments but different actions differ.
      return ViewIdConstants.action_to_rollbook_manage ;
    }

    @SuppressWarnings("unchecked")
    public long getClassId() {
      // Unboxes the stored Long; the constructor always stores the key.
      return (long) arguments.get("class_id");
    }

    @SuppressWarnings("unchecked")
    public String getClassName() {
      return (String) arguments.get("class_name");
    }

    @SuppressWarnings("unchecked")
    public long getDate() {
      return (long) arguments.get("date");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToRollbookManage that = (ActionToRollbookManage)object;
      // Compares presence and then value for each argument, and the action id last.
      if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
        return false;
      }
      if (getClassId() != that.getClassId()) {
        return false;
      }
      if (arguments.containsKey("class_name") != that.arguments.containsKey("class_name")) {
        return false;
      }
      if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
        return false;
      }
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      if (getDate() != that.getDate()) {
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
      // Folds each long by XOR of its halves. With classId 5 and the name and date terms left out,
      // the id term gives 31 * 1 + 5 = 36.
      result = 31 * result + (int)(getClassId() ^ (getClassId() >>> 32));
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + (int)(getDate() ^ (getDate() >>> 32));
      // Adds the action id as the final term.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id in the label so logs can tell the actions apart.
      return "ActionToRollbookManage(actionId=" + getActionId() + "){"
          + "classId=" + getClassId()
          + ", className=" + getClassName()
          + ", date=" + getDate()
          + "}";
    }
  }

  public static class ActionToNotificationSetting implements NavDirections {
    /**
     * Holds only class_id and class_name; the constructor fills both.
     */
    private final HashMap arguments = new HashMap();

    private ActionToNotificationSetting(long classId, String className) {
      this.arguments.put("class_id", classId);
      // A null className throws before the object is returned, even though the id was already
      // stored.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("class_name", className);
    }

    /**
     * Replaces the id and returns this for chaining.
     */
    public ActionToNotificationSetting setClassId(long classId) {
      this.arguments.put("class_id", classId);
      return this;
    }

    public ActionToNotificationSetting setClassName(String className) {
      // Rejects null the same way as the constructor, so getArguments never writes a null name.
      if (className == null) {
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("class_name", className);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes both keys; this action has no date key.
      if (arguments.containsKey("class_id")) {
        long classId = (long) arguments.get("class_id");
        __result.putLong("class_id", classId);
      }
      if (arguments.containsKey("class_name")) {
        String className = (String) arguments.get("class_name");
        __result.putString("class_name", className);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action id that equals and hashCode both include.
      return ViewIdConstants.action_to_notification_setting ;
    }

    @SuppressWarnings("unchecked")
    public long getClassId() {
      return (long) arguments.get("class_id");
    }

    @SuppressWarnings("unchecked")
    public String getClassName() {
      return (String) arguments.get("class_name");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToNotificationSetting that = (ActionToNotificationSetting)object;
      // Same presence-then-value comparison as the other action, over two arguments plus the
      // action id.
      if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
        return false;
      }
      if (getClassId() != that.getClassId()) {
        return false;
      }
      if (arguments.containsKey("class_name") != that.arguments.containsKey("class_name")) {
        return false;
      }
      if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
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
      // Same long folding for the id. The name hash and action id follow, and there is no date
      // term.
      result = 31 * result + (int)(getClassId() ^ (getClassId() >>> 32));
      result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the two arguments.
      return "ActionToNotificationSetting(actionId=" + getActionId() + "){"
          + "classId=" + getClassId()
          + ", className=" + getClassName()
          + "}";
    }
  }
}
