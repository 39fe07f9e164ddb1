/*
 * Resolves the banner image layout into direct view references. inflate creates banner_image and
 * hands its root to bind. bind looks up the card and the image by id and reuses the root itself as
 * layoutBanner. If either child is missing, bind throws a NullPointerException naming that id.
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

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class BannerImageBinding implements ViewBinding {
  /**
   * rootView and layoutBanner hold the same ConstraintLayout object, so changes through either
   * field affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView creativeImgBannerView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ConstraintLayout layoutBanner;

  private BannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView creativeImgBannerView, @NonNull ImageView imgBanner,
      @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.creativeImgBannerView = creativeImgBannerView;
    this.imgBanner = imgBanner;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attaching is left to the next line, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in order and the first null one breaks out. For example, with no img_banner
    // view, id stays img_banner and the message reports that name.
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

      // No lookup is needed here because the root view is itself the outer banner layout.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new BannerImageBinding((ConstraintLayout) rootView, creativeImgBannerView, imgBanner,
          layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
