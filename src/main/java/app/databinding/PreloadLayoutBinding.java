/*
 * Binds a shimmer loading placeholder whose root is a ShimmerFrameLayout holding an image view and
 * two plain views. bind finds each required child by id and throws a NullPointerException naming
 * the first one missing. The root itself serves as both rootView and layoutShimmer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.ViewIdConstants;

public final class PreloadLayoutBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  public final ImageView imgKidPhoto;

  public final ShimmerFrameLayout layoutShimmer;

  /**
   * Typed as plain View, so a caller needing a more specific type must cast.
   */
  public final View lblClassName;

  public final View lblName;

  private PreloadLayoutBinding(ShimmerFrameLayout rootView,
      ImageView imgKidPhoto, ShimmerFrameLayout layoutShimmer,
      View lblClassName, View lblName) {
    this.rootView = rootView;
    this.imgKidPhoto = imgKidPhoto;
    this.layoutShimmer = layoutShimmer;
    this.lblClassName = lblClassName;
    this.lblName = lblName;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static PreloadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreloadLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_medication_preload_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreloadLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdConstants.imgKidPhoto;
      ImageView imgKidPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgKidPhoto == null) {
        break missingId;
      }

      // layoutShimmer is not looked up: it is the root view cast, so it is the same object as
      // rootView and needs no missing-id check. A root of another type throws ClassCastException
      // here.
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) rootView;

      id = ViewIdConstants.lblClassName;
      View lblClassName = ViewBindings.findChildViewById(rootView, id);
      if (lblClassName == null) {
        break missingId;
      }

      id = ViewIdConstants.lblName;
      View lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new PreloadLayoutBinding((ShimmerFrameLayout) rootView, imgKidPhoto, layoutShimmer,
          lblClassName, lblName);
    }
    // Reached only by a break, with id holding the first child that was not found, checked in the
    // order imgKidPhoto, lblClassName, lblName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
