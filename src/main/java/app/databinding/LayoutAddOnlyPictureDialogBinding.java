/*
 * Finds and holds the three text views of the layout_add_only_picture_dialog layout under its root
 * ConstraintLayout, using plain view binding. inflate inflates the layout detached, adds the root
 * to the parent when asked, and then calls bind. bind checks each required child by id in a fixed
 * order and throws on the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAddOnlyPictureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblPickOnePicture;

  @NonNull
  public final TextView lblTakePicture;

  @NonNull
  public final TextView tvPickPicture;

  /**
   * All three text arguments share a type, so swapping them compiles but wires the wrong view to a
   * field.
   */
  private LayoutAddOnlyPictureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblPickOnePicture, @NonNull TextView lblTakePicture,
      @NonNull TextView tvPickPicture) {
    this.rootView = rootView;
    this.lblPickOnePicture = lblPickOnePicture;
    this.lblTakePicture = lblTakePicture;
    this.tvPickPicture = tvPickPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddOnlyPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddOnlyPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so attachToParent true needs a
    // non-null parent or addView is called on null.
    View root = inflater.inflate(LayoutIds.layout_add_only_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddOnlyPictureDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each sets id first. If lblPickOnePicture is found but
    // lblTakePicture is not, the break leaves lblTakePicture's id, and tvPickPicture is never
    // searched.
    missingId: {
      id = ViewIdConstants.lblPickOnePicture;
      TextView lblPickOnePicture = ViewBindings.findChildViewById(rootView, id);
      if (lblPickOnePicture == null) {
        break missingId;
      }

      id = ViewIdConstants.lblTakePicture;
      TextView lblTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (lblTakePicture == null) {
        break missingId;
      }

      id = ViewIdConstants.tv_pick_picture;
      TextView tvPickPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPicture == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException.
      return new LayoutAddOnlyPictureDialogBinding((ConstraintLayout) rootView, lblPickOnePicture,
          lblTakePicture, tvPickPicture);
    }
    // This line is reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
