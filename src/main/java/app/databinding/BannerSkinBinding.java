/*
 * Gives typed access to a banner layout's card view, image view and root ConstraintLayout using
 * view binding. A binding is built either by inflating the layout and then binding its root, or by
 * binding an existing root directly. In both cases each child is looked up by id once, at bind
 * time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class BannerSkinBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView creativeImgBannerView;

  public final ImageView imgBanner;

  public final ConstraintLayout layoutBanner;

  private BannerSkinBinding(ConstraintLayout rootView,
      CardView creativeImgBannerView, ImageView imgBanner,
      ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.creativeImgBannerView = creativeImgBannerView;
    this.imgBanner = imgBanner;
    this.layoutBanner = layoutBanner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerSkinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerSkinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, because inflating with attach set to
    // true would return the parent rather than the new root, and bind needs the new root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutIds.banner_skin_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerSkinBinding bind(View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = ViewIdConstants.creative_img_banner_view;
      CardView creativeImgBannerView = ViewBindings.findChildViewById(rootView, id);
      if (creativeImgBannerView == null) {
        break missingId;
      }

      id = ViewIdConstants.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The layoutBanner field refers to the root view itself, cast to ConstraintLayout. A root of
      // any other type throws ClassCastException here.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new BannerSkinBinding((ConstraintLayout) rootView, creativeImgBannerView, imgBanner,
          layoutBanner);
    }
    // This line is reached only through a break, so id holds the first view id that was not found.
    // Its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
