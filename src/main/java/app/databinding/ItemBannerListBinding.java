/*
 * Wraps a banner list item so callers get typed access to its root FrameLayout and the
 * ListRepeatBannerContainer inside it. Both inflate overloads build the tree and pass it to bind,
 * which finds the container or throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ads.views.container.ListRepeatBannerContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBannerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListRepeatBannerContainer bannerContainer;

  @NonNull
  public final FrameLayout layoutBanner;

  private ItemBannerListBinding(@NonNull FrameLayout rootView,
      @NonNull ListRepeatBannerContainer bannerContainer, @NonNull FrameLayout layoutBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; it is attached separately below, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdConstants.banner_container;
      // findChildViewById searches below the root; a null result leaves the labeled block with id
      // still holding banner_container, so the message names it.
      ListRepeatBannerContainer bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The root frame is also exposed as layoutBanner, so layoutBanner and getRoot() return the
      // same view.
      FrameLayout layoutBanner = (FrameLayout) rootView;

      return new ItemBannerListBinding((FrameLayout) rootView, bannerContainer, layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
