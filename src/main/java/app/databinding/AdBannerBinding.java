/*
 * Wraps an inflated ad banner layout in typed handles. inflate loads the layout and can attach it
 * to a parent, then passes the root to bind. bind looks up the single required ad view and fails
 * at once if it is absent. The root itself serves both as the value of getRoot and as the banner
 * layout field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.na.AdFitNativeAdView;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for the biz-board ad banner: the banner layout is the root and holds the ad view
 * that the loaded ad is bound to.
 */
public final class AdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdFitNativeAdView adfitBizBoardView;

  /**
   * Refers to the same object as the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  private AdBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdFitNativeAdView adfitBizBoardView, @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.adfitBizBoardView = adfitBizBoardView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means the returned root
    // is the inflated layout itself, which bind casts to ConstraintLayout. parent may be null only
    // when attachToParent is false; otherwise addView is called on null and throws.
    View root = inflater.inflate(LayoutIds.banner_adfit_bizboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block through break, so the code after it runs only for
    // a missing view, and id then holds the id that was not found.
    missingId: {
      id = ViewIdConstants.adfitBizBoardView;
      AdFitNativeAdView adfitBizBoardView = ViewBindings.findChildViewById(rootView, id);
      if (adfitBizBoardView == null) {
        break missingId;
      }

      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      return new AdBannerBinding((ConstraintLayout) rootView, adfitBizBoardView, layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
