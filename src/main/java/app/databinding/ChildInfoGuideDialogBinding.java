/*
 * Wraps the child-info guide dialog layout: the inflate overloads build its view tree and pass the
 * root to bind, which finds the description and title text views inside it and keeps them with the
 * root. The constructor is private and only bind calls it, so every binding holds all three views;
 * a missing view ends in an exception instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ChildInfoGuideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDesc1;

  @NonNull
  public final TextView lblTitle;

  private ChildInfoGuideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDesc1, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.lblDesc1 = lblDesc1;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildInfoGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildInfoGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so the returned view is the layout
    // root, not the parent; parent only supplies layout params here.
    View root = inflater.inflate(LayoutIds.view_body_confirm_child_info_guide_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildInfoGuideDialogBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = ViewIdConstants.lblDesc1;
      TextView lblDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc1 == null) {
        break missingId;
      }

      id = ViewIdConstants.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ChildInfoGuideDialogBinding((LinearLayout) rootView, lblDesc1, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
