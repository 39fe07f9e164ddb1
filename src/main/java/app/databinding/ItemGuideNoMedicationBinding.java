/*
 * Holds the views of a guide placeholder layout: its constraint root, a text label and an image.
 * bind treats the root itself as layoutGuide and finds the two children by id. If either child is
 * absent, it throws with that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

// CHECKSTYLE:OFF
public final class ItemGuideNoMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final TextView lblGuideNoArticle;

  @NonNull
  public final ImageView noArticleImageView;

  private ItemGuideNoMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGuide, @NonNull TextView lblGuideNoArticle,
      @NonNull ImageView noArticleImageView) {
    this.rootView = rootView;
    this.layoutGuide = layoutGuide;
    this.lblGuideNoArticle = lblGuideNoArticle;
    this.noArticleImageView = noArticleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideNoMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideNoMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields layout params fitted to it, while attaching is left to the next step.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.item_guide_no_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideNoMedicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutGuide is the root itself, so this cast throws ClassCastException when the root is
      // not a ConstraintLayout.
      ConstraintLayout layoutGuide = (ConstraintLayout) rootView;

      // Setting id before each lookup keeps the failing id available after break, for the message
      // below.
      id = ViewIdConstants.lblGuideNoArticle;
      TextView lblGuideNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (lblGuideNoArticle == null) {
        break missingId;
      }

      id = ViewIdConstants.no_article_image_view;
      ImageView noArticleImageView = ViewBindings.findChildViewById(rootView, id);
      if (noArticleImageView == null) {
        break missingId;
      }

      // Reached only when both children were found, so every field of the new binding is non-null.
      return new ItemGuideNoMedicationBinding((ConstraintLayout) rootView, layoutGuide,
          lblGuideNoArticle, noArticleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
