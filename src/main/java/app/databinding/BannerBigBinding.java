/*
 * Inflates a banner layout whose root is a ConstraintLayout and keeps typed references to a card
 * view, an image inside it and the root itself. Both inflate overloads end in bind, which looks up
 * the two children by id and throws a NullPointerException naming the first one missing. The same
 * root object is held twice, as rootView and as layoutBanner.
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

public final class BannerBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ConstraintLayout layoutBanner;

  private BannerBigBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bannerView,
      @NonNull ImageView imgBanner, @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgBanner = imgBanner;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false builds layout parameters for that parent
    // without adding the view. An add by hand follows only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.banner_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view.
    missingId: {
      id = ViewIdConstants.bannerView;
      CardView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ViewIdConstants.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // No lookup is done here: layoutBanner is the root itself, so the root's id is never
      // checked. layoutBanner and getRoot() return the same object.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      // Both casts need the root to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new BannerBigBinding((ConstraintLayout) rootView, bannerView, imgBanner,
          layoutBanner);
    }
    // Only reached through a break, so id is either bannerView or imgBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
