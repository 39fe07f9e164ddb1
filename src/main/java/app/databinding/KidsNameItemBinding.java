/*
 * Wraps the root LinearLayout of the layout_kids_name layout and keeps eleven of its named
 * children as final fields for direct access. inflate creates the layout and then calls bind, so
 * both paths end in the same lookup. bind searches the root for each child id in turn and builds
 * the binding only when all eleven are found. Otherwise it turns the first missing id into its
 * resource name for the exception message.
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

public final class KidsNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView imgParentKidPhoto;

  @NonNull
  public final ImageView imgSelectKid;

  @NonNull
  public final LinearLayout layoutKidsName;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutParentKid;

  @NonNull
  public final LinearLayout layoutSelectKid;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblEctCount;

  @NonNull
  public final TextView lblParentKidName;

  @NonNull
  public final TextView lblSelectKid;

  private KidsNameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgKidPhoto,
      @NonNull ImageView imgParentKidPhoto, @NonNull ImageView imgSelectKid,
      @NonNull LinearLayout layoutKidsName, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutParentKid, @NonNull LinearLayout layoutSelectKid,
      @NonNull TextView lblDate, @NonNull TextView lblEctCount,
      @NonNull TextView lblParentKidName, @NonNull TextView lblSelectKid) {
    this.rootView = rootView;
    this.imgKidPhoto = imgKidPhoto;
    this.imgParentKidPhoto = imgParentKidPhoto;
    this.imgSelectKid = imgSelectKid;
    this.layoutKidsName = layoutKidsName;
    this.layoutName = layoutName;
    this.layoutParentKid = layoutParentKid;
    this.layoutSelectKid = layoutSelectKid;
    this.lblDate = lblDate;
    this.lblEctCount = lblEctCount;
    this.lblParentKidName = lblParentKidName;
    this.lblSelectKid = lblSelectKid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, not one of its children.
    return rootView;
  }

  @NonNull
  public static KidsNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while inflate
    // still returns the layout's own root, which bind needs; the addView below does the attaching.
    View root = inflater.inflate(LayoutIds.layout_kids_name, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsNameItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each check breaks out on the first null, so later ids are not searched; for example, if
    // imgKidPhoto and imgParentKidPhoto are found but imgSelectKid is not, id holds imgSelectKid
    // when the block exits.
    missingId: {
      id = ViewIdConstants.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIdConstants.imgParentKidPhoto;
      ImageView imgParentKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgParentKidPhoto == null) {
        break missingId;
      }

      id = ViewIdConstants.imgSelectKid;
      ImageView imgSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectKid == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutKidsName;
      LinearLayout layoutKidsName = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidsName == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutParentKid;
      LinearLayout layoutParentKid = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentKid == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutSelectKid;
      LinearLayout layoutSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectKid == null) {
        break missingId;
      }

      id = ViewIdConstants.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = ViewIdConstants.lblEctCount;
      TextView lblEctCount = ViewBindings.findChildViewById(rootView, id);
      if (lblEctCount == null) {
        break missingId;
      }

      id = ViewIdConstants.lblParentKidName;
      TextView lblParentKidName = ViewBindings.findChildViewById(rootView, id);
      if (lblParentKidName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblSelectKid;
      TextView lblSelectKid = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectKid == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout, a case the missing-id path does not cover.
      return new KidsNameItemBinding((LinearLayout) rootView, imgKidPhoto, imgParentKidPhoto,
          imgSelectKid, layoutKidsName, layoutName, layoutParentKid, layoutSelectKid, lblDate,
          lblEctCount, lblParentKidName, lblSelectKid);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
