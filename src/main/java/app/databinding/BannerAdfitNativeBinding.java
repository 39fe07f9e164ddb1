/*
 * Binds the native ad banner layout, whose root is a ConstraintLayout holding an AdFitNativeAdView
 * container and an included layout. bind resolves the container and the included layout's root by
 * ID and wraps that root in NativeAdBindingBase. It reuses the root itself as layoutBanner. If an
 * ID is missing, bind throws an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kakao.adfit.ads.na.AdFitNativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class BannerAdfitNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdFitNativeAdView containerView;

  @NonNull
  public final NativeAdBindingBase includedLayout;

  @NonNull
  public final ConstraintLayout layoutBanner;

  private BannerAdfitNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdFitNativeAdView containerView, @NonNull NativeAdBindingBase includedLayout,
      @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.includedLayout = includedLayout;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdfitNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdfitNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.banner_adfit_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdfitNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdConstants.containerView;
      AdFitNativeAdView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = ViewIdConstants.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Any exception thrown by NativeAdBindingBase.bind is not caught here and goes straight to
      // the caller instead of through the missing-ID path.
      NativeAdBindingBase binding_includedLayout = NativeAdBindingBase.bind(includedLayout);

      // the root view itself serves as the banner layout
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      // getRoot and layoutBanner therefore return the same object; a root that is not a
      // ConstraintLayout fails the cast before the constructor runs.
      return new BannerAdfitNativeBinding((ConstraintLayout) rootView, containerView,
          binding_includedLayout, layoutBanner);
    }
    // Reached only through a break, with id still set to the lookup that returned null, which is
    // either containerView or includedLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
