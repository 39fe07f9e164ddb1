/*
 * View binding for the dialog_force_update layout, whose root is a LinearLayout. The inflate
 * overloads inflate the layout detached, add it to the parent only when attachToParent is true,
 * then call bind. bind finds the logo image and the four text views by id in a fixed order and
 * stops at the first missing one with a NullPointerException that names its resource. Only bind
 * calls the private constructor, so every instance has all five views non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForceUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView lblBody;

  @NonNull
  public final TextView lblClose;

  @NonNull
  public final TextView lblUpdate;

  @NonNull
  public final TextView lblVersion;

  private ForceUpdateDialogBinding(@NonNull LinearLayout root, @NonNull ImageView imgLogo,
      @NonNull TextView lblBody, @NonNull TextView lblClose, @NonNull TextView lblUpdate,
      @NonNull TextView lblVersion) {
    this.root = root;
    this.imgLogo = imgLogo;
    this.lblBody = lblBody;
    this.lblClose = lblClose;
    this.lblUpdate = lblUpdate;
    this.lblVersion = lblVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() wherever the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout root itself; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
      // Lookups run in declaration order, so when several views are missing only the first is
      // reported; if imgLogo is absent, it is the one named.
      id = ViewIdConstants.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = ViewIdConstants.lblBody;
      TextView lblBody = ViewBindings.findChildViewById(rootView, id);
      if (lblBody == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = ViewIdConstants.lblClose;
      TextView lblClose = ViewBindings.findChildViewById(rootView, id);
      if (lblClose == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = ViewIdConstants.lblUpdate;
      TextView lblUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblUpdate == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = ViewIdConstants.lblVersion;
      TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      // The root is cast without a lookup; a rootView that is not a LinearLayout throws
      // ClassCastException here.
      return new ForceUpdateDialogBinding((LinearLayout) rootView, imgLogo, lblBody, lblClose,
          lblUpdate, lblVersion);
  }
}
