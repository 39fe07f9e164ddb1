/*
 * Wraps a skin image item whose ConstraintLayout root also serves as the banner layout, and which
 * holds an image view and a logo view. inflate builds the view and calls bind, which checks the
 * two children by id and builds the holder, or throws with the resource name of the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class MainSkinImageItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Same object as root; it is taken from the root view rather than looked up.
   */
  public final ConstraintLayout layoutBanner;

  public final ImageView skinImageView;

  public final ImageView skinLogoView;

  private MainSkinImageItemBinding(ConstraintLayout root,
      ConstraintLayout layoutBanner, ImageView skinImageView,
      ImageView skinLogoView) {
    this.root = root;
    this.layoutBanner = layoutBanner;
    this.skinImageView = skinImageView;
    this.skinLogoView = skinLogoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static MainSkinImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainSkinImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_skin_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainSkinImageItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so id is still unset here; the labeled break is taken only after
      // an id has been assigned below.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      id = com.dradalia.talsaro.ViewIdConstants.skin_image_view;
      ImageView skinImageView = ViewBindings.findChildViewById(rootView, id);
      if (skinImageView == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.skin_logo_view;
      ImageView skinLogoView = ViewBindings.findChildViewById(rootView, id);
      if (skinLogoView == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new MainSkinImageItemBinding((ConstraintLayout) rootView, layoutBanner, skinImageView,
          skinLogoView);
    }
    // Names the missing view's resource in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
