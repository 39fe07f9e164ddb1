/*
 * Wraps the popup dialog layout in typed, non-null references to its buttons, images, containers
 * and text views, so callers don't repeat id lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order and builds
 * the holder only when every lookup succeeds. The first missing child stops the lookup, and its
 * resource name goes into a NullPointerException. The root itself must be a ConstraintLayout; it
 * is exposed both through getRoot and through layoutEtiquettePopup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class DialogEtiquettePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnReselectTime;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageEtiquettePopup;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout layoutEtiquettePopup;

  @NonNull
  public final CardView layoutEtiquetteTime;

  @NonNull
  public final ConstraintLayout layoutPopupContent;

  @NonNull
  public final TextView txtCampainDesc;

  @NonNull
  public final TextView txtContents;

  @NonNull
  public final TextView txtEtiquettePopupTitle;

  @NonNull
  public final TextView txtEtiquetteTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private DialogEtiquettePopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnReselectTime, @NonNull View divider, @NonNull ImageView imageEtiquettePopup,
      @NonNull ImageView ivBackground, @NonNull ConstraintLayout layoutEtiquettePopup,
      @NonNull CardView layoutEtiquetteTime, @NonNull ConstraintLayout layoutPopupContent,
      @NonNull TextView txtCampainDesc, @NonNull TextView txtContents,
      @NonNull TextView txtEtiquettePopupTitle, @NonNull TextView txtEtiquetteTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReselectTime = btnReselectTime;
    this.divider = divider;
    this.imageEtiquettePopup = imageEtiquettePopup;
    this.ivBackground = ivBackground;
    this.layoutEtiquettePopup = layoutEtiquettePopup;
    this.layoutEtiquetteTime = layoutEtiquetteTime;
    this.layoutPopupContent = layoutPopupContent;
    this.txtCampainDesc = txtCampainDesc;
    this.txtContents = txtContents;
    this.txtEtiquettePopupTitle = txtEtiquettePopupTitle;
    this.txtEtiquetteTime = txtEtiquetteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEtiquettePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEtiquettePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done separately by addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.dialog_etiquette_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEtiquettePopupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and reaching the return means every view was found. Example: if btnClose and
    // btnReselectTime exist but divider does not, id is left at the divider id and the exception
    // names that resource.
    missingId: {
      id = ViewIdConstants.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIdConstants.btnReselectTime;
      Button btnReselectTime = ViewBindings.findChildViewById(rootView, id);
      if (btnReselectTime == null) {
        break missingId;
      }

      id = ViewIdConstants.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdConstants.imageEtiquettePopup;
      ImageView imageEtiquettePopup = ViewBindings.findChildViewById(rootView, id);
      if (imageEtiquettePopup == null) {
        break missingId;
      }

      id = ViewIdConstants.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Nothing is looked up for this field: it is the root itself, cast directly. A root that is
      // not a ConstraintLayout therefore throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout layoutEtiquettePopup = (ConstraintLayout) rootView;

      id = ViewIdConstants.layoutEtiquetteTime;
      CardView layoutEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtiquetteTime == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutPopupContent;
      ConstraintLayout layoutPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopupContent == null) {
        break missingId;
      }

      id = ViewIdConstants.txtCampainDesc;
      TextView txtCampainDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCampainDesc == null) {
        break missingId;
      }

      id = ViewIdConstants.txtContents;
      TextView txtContents = ViewBindings.findChildViewById(rootView, id);
      if (txtContents == null) {
        break missingId;
      }

      id = ViewIdConstants.txtEtiquettePopupTitle;
      TextView txtEtiquettePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEtiquettePopupTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.txtEtiquetteTime;
      TextView txtEtiquetteTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEtiquetteTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and layoutEtiquettePopup always
      // refer to one view.
      return new DialogEtiquettePopupBinding((ConstraintLayout) rootView, btnClose, btnReselectTime,
          divider, imageEtiquettePopup, ivBackground, layoutEtiquettePopup, layoutEtiquetteTime,
          layoutPopupContent, txtCampainDesc, txtContents, txtEtiquettePopupTitle,
          txtEtiquetteTime);
    }
    // Reached only when a view is missing; getResourceName turns the int id back into its full
    // resource name, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
