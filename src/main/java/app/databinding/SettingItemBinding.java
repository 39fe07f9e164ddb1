/*
 * Binds a layout with two image views and three text views under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind must find all five children by id before the private
 * constructor stores them; otherwise it reports the first missing id by resource name in a
 * NullPointerException. The fields are final, so a binding always refers to the views it was built
 * from.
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

/**
 * A view Bindings object for the corresponding layout resource.
 */
public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBeta;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblValue;

  @NonNull
  public final TextView txtMore;

  private SettingItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imgBeta,
      @NonNull ImageView imgNew,
      @NonNull TextView lblTitle,
      @NonNull TextView lblValue,
      @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.imgBeta = imgBeta;
    this.imgNew = imgNew;
    this.lblTitle = lblTitle;
    this.lblValue = lblValue;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup; for example, if only txtMore is absent, four lookups pass
    // and id ends as ViewIdConstants.txtMore for the message.
    missingId: {
      id = ViewIdConstants.imgBeta;
      // The lookup searches below rootView and casts the result to the declared type, so a same-id
      // view of another class throws ClassCastException.
      ImageView imgBeta = ViewBindings.findChildViewById(rootView, id);
      if (imgBeta == null) {
        break missingId;
      }

      id = ViewIdConstants.imgNew;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = ViewIdConstants.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = ViewIdConstants.lblValue;
      TextView lblValue = ViewBindings.findChildViewById(rootView, id);
      if (lblValue == null) {
        break missingId;
      }

      id = ViewIdConstants.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new SettingItemBinding((LinearLayout) rootView, imgBeta, imgNew, lblTitle, lblValue,
          txtMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the root is added only once, by addView below, when attachToParent
    // is true; parent must then be non-null.
    View root = inflater.inflate(LayoutIds.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
