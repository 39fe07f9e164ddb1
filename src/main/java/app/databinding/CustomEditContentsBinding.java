/*
 * Binds view_custom_edit_contents with view binding: a ConstraintLayout root holding an edit text,
 * a cancel image, a contents text and an edit-layout view. inflate always inflates detached and
 * then defers to bind. bind looks the four children up in a fixed order and stops at the first one
 * that is missing. In that case it throws a NullPointerException naming that view's resource.
 * Otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class CustomEditContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final View vEditLayout;

  private CustomEditContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatTextView tvContents, @NonNull View vEditLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivCancel = ivCancel;
    this.tvContents = tvContents;
    this.vEditLayout = vEditLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens below only when asked. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.view_custom_edit_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditContentsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing. Example:
    // editText and ivCancel are found but tvContents is not, so id is ViewIdConstants.tvContents.
    // The message becomes "Missing required view with ID: " plus that resource name.
    int id;
    missingId: {
      id = ViewIdConstants.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIdConstants.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = ViewIdConstants.tvContents;
      AppCompatTextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = ViewIdConstants.vEditLayout;
      View vEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (vEditLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new CustomEditContentsBinding((ConstraintLayout) rootView, editText, ivCancel,
          tvContents, vEditLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
