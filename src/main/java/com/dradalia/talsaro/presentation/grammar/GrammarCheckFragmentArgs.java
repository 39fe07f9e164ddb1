/*
 * Holds the grammar check screen's two string navigation arguments, content and fromActivity, in a
 * map keyed by argument name. Instances come only from fromBundle or fromSavedStateHandle. Each of
 * these throws IllegalArgumentException when either key is absent, so every instance holds both
 * keys, though a value may be null. toBundle and toSavedStateHandle write the map back out under
 * the same keys. equals, hashCode and toString read values through the two getters.
 */
package com.dradalia.talsaro.presentation.grammar;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GrammarCheckFragmentArgs implements NavArgs {
  /**
   * Raw map shared by all accessors; its keys are the same names used in the bundle and the saved
   * state handle.
   */
  private final HashMap arguments = new HashMap();

  private GrammarCheckFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static GrammarCheckFragmentArgs fromBundle(Bundle bundle) {
    GrammarCheckFragmentArgs __result = new GrammarCheckFragmentArgs();
    // Gives the bundle this class's loader for unparceling its contents before any key is read.
    bundle.setClassLoader(GrammarCheckFragmentArgs.class.getClassLoader());
    // A key present with a null value passes this check, so getContent may later return null.
    if (bundle.containsKey("content")) {
      String content;
      content = bundle.getString("content");
      __result.arguments.put("content", content);
    } else {
      throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromActivity")) {
      String fromActivity;
      fromActivity = bundle.getString("fromActivity");
      __result.arguments.put("fromActivity", fromActivity);
    } else {
      throw new IllegalArgumentException("Required argument \"fromActivity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static GrammarCheckFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    GrammarCheckFragmentArgs __result = new GrammarCheckFragmentArgs();
    if (savedStateHandle.contains("content")) {
      String content;
      content = (String) savedStateHandle.get("content");
      __result.arguments.put("content", content);
    } else {
      throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromActivity")) {
      String fromActivity;
      fromActivity = (String) savedStateHandle.get("fromActivity");
      __result.arguments.put("fromActivity", fromActivity);
    } else {
      throw new IllegalArgumentException("Required argument \"fromActivity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getContent() {
    return (String) arguments.get("content");
  }

  @SuppressWarnings("unchecked")
  public String getFromActivity() {
    return (String) arguments.get("fromActivity");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both checks pass for every instance built by the two factories, and a null value is still
    // written under its key.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("content")) {
      String content = (String) arguments.get("content");
      __result.set("content", content);
    }
    if (arguments.containsKey("fromActivity")) {
      String fromActivity = (String) arguments.get("fromActivity");
      __result.set("fromActivity", fromActivity);
    }
    return __result;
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
    GrammarCheckFragmentArgs that = (GrammarCheckFragmentArgs) object;
    // Presence is compared before value, so an absent key and a key mapped to null count as
    // different.
    if (arguments.containsKey("content") != that.arguments.containsKey("content")) {
      return false;
    }
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    if (arguments.containsKey("fromActivity") != that.arguments.containsKey("fromActivity")) {
      return false;
    }
    if (getFromActivity() != null ? !getFromActivity().equals(that.getFromActivity()) : that.getFromActivity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with both values null, result goes from 1 to 31 to 961.
    int result = 1;
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    result = 31 * result + (getFromActivity() != null ? getFromActivity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null value prints as the word null.
    return "GrammarCheckFragmentArgs{"
        + "content=" + getContent()
        + ", fromActivity=" + getFromActivity()
        + "}";
  }
}
