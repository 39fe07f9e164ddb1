/*
 * Wraps an uncertified-result popup layout whose LinearLayout root holds a close image and a
 * result label. inflate creates the layout and passes its root to bind. bind finds both children
 * by id, and if either is absent, it throws a NullPointerException naming the first one it could
 * not find.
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

public final class PopupUncertifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView lblResult;

  private PopupUncertifiedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView lblResult) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lblResult = lblResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUncertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUncertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_attd_man_reader_popup_uncertified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUncertifiedBinding bind(@NonNull View rootView) {
    int id;
    // The close image is looked up before the label. If both are missing, the message names
    // img_close.
    missingId: {
      id = ViewIdConstants.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIdConstants.lbl_result;
      TextView lblResult = ViewBindings.findChildViewById(rootView, id);
      if (lblResult == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new PopupUncertifiedBinding((LinearLayout) rootView, imgClose, lblResult);
    }
    // id still holds the value set before the failed lookup, so the message names the missing
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
