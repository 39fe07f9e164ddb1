/*
 * Wraps the survey guide dialog layout and exposes only its LinearLayout root, with no child
 * views. bind performs no lookups; it checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutIds;

public final class RecommendSurveyGuideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecommendSurveyGuideDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendSurveyGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendSurveyGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the add below happens only on request. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.view_body_recommand_survey_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendSurveyGuideDialogBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is reported here by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new RecommendSurveyGuideDialogBinding((LinearLayout) rootView);
  }
}
