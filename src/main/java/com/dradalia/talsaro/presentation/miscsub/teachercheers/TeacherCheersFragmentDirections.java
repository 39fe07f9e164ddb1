/*
 * Builds the navigation action from the teacher cheers screen to the grammar check screen, with
 * two required string arguments. The static method creates the action, and the setters can replace
 * either value. getArguments copies the values into a Bundle under the keys "content" and
 * "fromActivity", while getActionId supplies the destination id from ViewIdConstants. equals and
 * hashCode compare argument values and the action id, so two actions with equal strings are
 * interchangeable.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIdConstants;

import java.util.HashMap;

public abstract class TeacherCheersFragmentDirections {
  @NonNull
  public static ActionTeacherCheersFragmentToGrammarCheckFragment actionTeacherCheersFragmentToGrammarCheckFragment(
      @NonNull String content, @NonNull String fromActivity) {
    return new ActionTeacherCheersFragmentToGrammarCheckFragment(content, fromActivity);
  }

  public static class ActionTeacherCheersFragmentToGrammarCheckFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The private constructor always fills both keys, and nothing
     * removes them, so the containsKey checks below always succeed here.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so every instance comes from the static factory method with both arguments set.
     */
    private ActionTeacherCheersFragmentToGrammarCheckFragment(@NonNull String content,
        @NonNull String fromActivity) {
      this.arguments.put("content", content);
      this.arguments.put("fromActivity", fromActivity);
    }

    @NonNull
    public ActionTeacherCheersFragmentToGrammarCheckFragment setContent(@NonNull String content) {
      this.arguments.put("content", content);
      return this;
    }

    @NonNull
    public ActionTeacherCheersFragmentToGrammarCheckFragment setFromActivity(
        @NonNull String fromActivity) {
      this.arguments.put("fromActivity", fromActivity);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call. Only keys present in the map are written, each with
      // putString.
      Bundle __result = new Bundle();
      if (arguments.containsKey("content")) {
        String content = (String) arguments.get("content");
        __result.putString("content", content);
      }
      if (arguments.containsKey("fromActivity")) {
        String fromActivity = (String) arguments.get("fromActivity");
        __result.putString("fromActivity", fromActivity);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIdConstants.action_teacherCheersFragment_to_grammarCheckFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContent() {
      return (String) arguments.get("content");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromActivity() {
      return (String) arguments.get("fromActivity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTeacherCheersFragmentToGrammarCheckFragment that = (ActionTeacherCheersFragmentToGrammarCheckFragment) object;
      // Presence is compared before values, so a missing key and a key mapped to null are not
      // treated as equal.
      if (arguments.containsKey("content") != that.arguments.containsKey("content")) {
        return false;
      }
      // Null-safe equality: both values null counts as equal, and one null counts as different.
      if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
        return false;
      }
      if (arguments.containsKey("fromActivity") != that.arguments.containsKey("fromActivity")) {
        return false;
      }
      if (getFromActivity() != null ? !getFromActivity().equals(that.getFromActivity()) : that.getFromActivity() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier fold. With both strings null and action id 5, it gives
      // 31*(31*(31*1+0)+0)+5 = 29796.
      int result = 1;
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + (getFromActivity() != null ? getFromActivity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTeacherCheersFragmentToGrammarCheckFragment(actionId=" + getActionId() + "){"
          + "content=" + getContent()
          + ", fromActivity=" + getFromActivity()
          + "}";
    }
  }
}
