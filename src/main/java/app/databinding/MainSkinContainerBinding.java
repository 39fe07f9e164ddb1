/*
 * Binds main_skin_container with view binding: a ConstraintLayout root holding a banner-ad
 * container and a skin image view. inflate inflates without attaching, adds the view to the parent
 * only when attachToParent is true, and hands it to bind. bind finds ad_container and then
 * skin_view. If either is absent, it throws a NullPointerException naming that resource.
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

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.presentation.main.MainSkinImageView;

public final class MainSkinContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultBannerContainer adContainer;

  @NonNull
  public final MainSkinImageView skinView;

  private MainSkinContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultBannerContainer adContainer, @NonNull MainSkinImageView skinView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.skinView = skinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSkinContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSkinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is decided below. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.main_skin_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSkinContainerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it is the id that was not found. Example: if only
    // skin_view is missing, id is ViewIdConstants.skin_view.
    int id;
    missingId: {
      id = ViewIdConstants.ad_container;
      DefaultBannerContainer adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = ViewIdConstants.skin_view;
      MainSkinImageView skinView = ViewBindings.findChildViewById(rootView, id);
      if (skinView == null) {
        break missingId;
      }

      // Both children were found at this point. A root of another type than ConstraintLayout
      // throws a ClassCastException.
      return new MainSkinContainerBinding((ConstraintLayout) rootView, adContainer, skinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
