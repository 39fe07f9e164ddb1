/*
 * Inflates the item_splash_logo_image layout and holds its two GIF views, its two plain image
 * views and its root ConstraintLayout. The static bind looks up the four child views by id in
 * order, then either returns the binding or throws, naming the first view it could not find. The
 * root serves both as getRoot's value and as layoutSplash.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ItemSplashLogoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the pl.droidsonroids.gif GifImageView, so the child with this id must be one or the
   * cast in bind fails.
   */
  @NonNull
  public final GifImageView adGifImageView;

  @NonNull
  public final ImageView adImageView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSplash;

  @NonNull
  public final GifImageView logoGifImageView;

  @NonNull
  public final ImageView logoImageView;

  private ItemSplashLogoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView adGifImageView, @NonNull ImageView adImageView,
      @NonNull ConstraintLayout layoutSplash, @NonNull GifImageView logoGifImageView,
      @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.adGifImageView = adGifImageView;
    this.adImageView = adImageView;
    this.layoutSplash = layoutSplash;
    this.logoGifImageView = logoGifImageView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashLogoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashLogoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching happens just
    // below, and a null parent there throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.item_splash_logo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashLogoImageBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIdConstants.adGifImageView;
      GifImageView adGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (adGifImageView == null) {
        break missingId;
      }

      id = ViewIdConstants.adImageView;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root of another type throws ClassCastException
      // here, after the two ad views were found and before the logo views are looked up.
      ConstraintLayout layoutSplash = (ConstraintLayout) rootView;

      id = ViewIdConstants.logoGifImageView;
      GifImageView logoGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoGifImageView == null) {
        break missingId;
      }

      id = ViewIdConstants.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemSplashLogoImageBinding((ConstraintLayout) rootView, adGifImageView,
          adImageView, layoutSplash, logoGifImageView, logoImageView);
    }
    // If logoImageView is absent, the three earlier lookups succeeded and id still holds
    // logoImageView's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
