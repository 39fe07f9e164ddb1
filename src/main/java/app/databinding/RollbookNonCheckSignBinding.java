/*
 * Wraps a LinearLayout row holding an image view and a name label, built by inflating the layout
 * and then binding it. bind treats the root itself as groupItem and requires the other two views
 * by id. It throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.ViewIdConstants;

public final class RollbookNonCheckSignBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind sets both from one cast.
   */
  public final LinearLayout groupItem;

  public final ImageView imgKidPhoto;

  public final TextView lblName;

  private RollbookNonCheckSignBinding(LinearLayout rootView,
      LinearLayout groupItem, ImageView imgKidPhoto, TextView lblName) {
    this.rootView = rootView;
    this.groupItem = groupItem;
    this.imgKidPhoto = imgKidPhoto;
    this.lblName = lblName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RollbookNonCheckSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RollbookNonCheckSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. If attachToParent is true, parent must be
    // non-null, since the row is then added with addView.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_rollbook_non_check_all_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RollbookNonCheckSignBinding bind(View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before any child lookup.
      LinearLayout groupItem = (LinearLayout) rootView;

      id = ViewIdConstants.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      id = ViewIdConstants.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new RollbookNonCheckSignBinding((LinearLayout) rootView, groupItem, imgKidPhoto,
          lblName);
    }
    // id holds whichever lookup failed, with imgKidPhoto checked before lblName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
