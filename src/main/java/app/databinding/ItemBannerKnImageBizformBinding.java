/*
 * Binds a banner layout with a ConstraintLayout root and exposes its banner image and card view as
 * final fields next to the root. The inflate overloads build the tree and hand it to bind. bind
 * resolves the two children by id and fails fast with the resource name of whichever id it did not
 * find. layoutBanner is not looked up as a child; it is the root view itself, so layoutBanner and
 * getRoot() return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBannerKnImageBizformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final CardView knBizformView;

  @NonNull
  public final ConstraintLayout layoutBanner;

  private ItemBannerKnImageBizformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner, @NonNull CardView knBizformView,
      @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.knBizformView = knBizformView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerKnImageBizformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerKnImageBizformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout params for the root, and the explicit addView
    // below attaches it only on request.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.item_banner_kn_image_bizform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerKnImageBizformBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break lands at the throw with the id of the
    // view that was not found.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.knBizformView;
      CardView knBizformView = ViewBindings.findChildViewById(rootView, id);
      if (knBizformView == null) {
        break missingId;
      }

      // layoutBanner is the root cast directly, without a child lookup, so it can never be the
      // view reported as missing.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new ItemBannerKnImageBizformBinding((ConstraintLayout) rootView, imgBanner,
          knBizformView, layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
