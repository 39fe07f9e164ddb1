/*
 * Holds typed references to the ten child views of the layout_upload_failure_reason layout: a
 * title guideline, an error image, a description label, five failure reason rows, a background
 * view and a bottom line. Callers either inflate the layout through one of the two inflate
 * overloads or wrap an existing view with bind. bind searches the root's children for each id in a
 * fixed order and calls the private constructor only when all ten are found, so every instance has
 * each field set. If an id is absent it throws a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding type representing a binding to the layout/layout_upload_failure_reason layout file.
 * <p>
 * Provides stable access to the views within a layout.
 */
public final class UploadFailureReasonBinding implements ViewBinding {
  /**
   * This field does not have a valid identifier associated with it.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper; it is looked up like the other views and
   * must be present for bind to succeed.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline guideTitle;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgError;

  @androidx.annotation.NonNull
  public final android.widget.TextView lblDesc1;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtFailureReason1;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtFailureReason2;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtFailureReason3;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtFailureReason4;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtFailureReason5;

  /**
   * These two fields are plain View, so any view type carrying the matching id satisfies the
   * lookup.
   */
  @androidx.annotation.NonNull
  public final android.view.View viewBackground;

  @androidx.annotation.NonNull
  public final android.view.View viewBottomLine;

  private UploadFailureReasonBinding(@androidx.annotation.NonNull
      final androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull final androidx.constraintlayout.widget.Guideline guideTitle,
      @androidx.annotation.NonNull final android.widget.ImageView imgError,
      @androidx.annotation.NonNull final android.widget.TextView lblDesc1,
      @androidx.annotation.NonNull final android.widget.TextView txtFailureReason1,
      @androidx.annotation.NonNull final android.widget.TextView txtFailureReason2,
      @androidx.annotation.NonNull final android.widget.TextView txtFailureReason3,
      @androidx.annotation.NonNull final android.widget.TextView txtFailureReason4,
      @androidx.annotation.NonNull final android.widget.TextView txtFailureReason5,
      @androidx.annotation.NonNull final android.view.View viewBackground,
      @androidx.annotation.NonNull final android.view.View viewBottomLine) {
    // Only bind calls this constructor, after checking that each argument is non-null.
    this.rootView = rootView;
    this.guideTitle = guideTitle;
    this.imgError = imgError;
    this.lblDesc1 = lblDesc1;
    this.txtFailureReason1 = txtFailureReason1;
    this.txtFailureReason2 = txtFailureReason2;
    this.txtFailureReason3 = txtFailureReason3;
    this.txtFailureReason4 = txtFailureReason4;
    this.txtFailureReason5 = txtFailureReason5;
    this.viewBackground = viewBackground;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, ready to be added to a hierarchy
    // or set as content.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UploadFailureReasonBinding inflate(@androidx.annotation.NonNull
      final LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment; without a parent the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UploadFailureReasonBinding inflate(@androidx.annotation.NonNull
      final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters while
    // the next lines control attachment; attachToParent true needs a non-null parent for addView.
    final View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.layout_upload_failure_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UploadFailureReasonBinding bind(@androidx.annotation.NonNull final View rootView) {
    int id;
    // Each step records the id before its lookup, so a null result breaks out with id on that
    // view. For example, a layout lacking txt_failure_reason3 fails on the sixth lookup, and the
    // message names txt_failure_reason3.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.guide_title;
      final androidx.constraintlayout.widget.Guideline guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.img_error;
      final android.widget.ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.lblDesc1;
      final android.widget.TextView lblDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc1 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_failure_reason1;
      final android.widget.TextView txtFailureReason1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason1 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_failure_reason2;
      final android.widget.TextView txtFailureReason2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason2 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_failure_reason3;
      final android.widget.TextView txtFailureReason3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason3 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_failure_reason4;
      final android.widget.TextView txtFailureReason4 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason4 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.txt_failure_reason5;
      final android.widget.TextView txtFailureReason5 = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureReason5 == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.view_background;
      final android.view.View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.view_bottom_line;
      final android.view.View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new UploadFailureReasonBinding((ConstraintLayout) rootView, guideTitle, imgError,
          lblDesc1, txtFailureReason1, txtFailureReason2, txtFailureReason3, txtFailureReason4,
          txtFailureReason5, viewBackground, viewBottomLine);
    }
    // Reached only through a break, turning a missing view into a named error at bind time instead
    // of a null field.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
