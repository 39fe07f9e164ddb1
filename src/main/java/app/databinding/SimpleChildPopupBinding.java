/*
 * View binding for a small popup layout: a LinearLayout root holding a profile image, a message
 * label and a name label. Both inflate overloads inflate the layout and hand its root to bind.
 * bind requires all three children and throws a NullPointerException naming the first one it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class SimpleChildPopupBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final ImageView imgProfile;
  @NonNull
  public final TextView lblMessage;
  @NonNull
  public final TextView lblName;

  private SimpleChildPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProfile,
      @NonNull TextView lblMessage, @NonNull TextView lblName) {
    rootLayout = rootView;
    this.imgProfile = imgProfile;
    this.lblMessage = lblMessage;
    this.lblName = lblName;
  }

  @NonNull
  public static SimpleChildPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
  @NonNull
  public static SimpleChildPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_simple_child_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static SimpleChildPopupBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order image, message, then name. id always holds the id of the lookup
    // being attempted, so a break leaves the failed id in place.
    missingId: {
      id = ViewIdConstants.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_message;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new SimpleChildPopupBinding((LinearLayout) rootView, imgProfile, lblMessage, lblName);
    }
    // For example, if only lbl_message is missing, id still holds lbl_message and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
