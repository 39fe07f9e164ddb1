/*
 * Wraps a banner built from a background image, five numbered motion images and a text image
 * inside a ConstraintLayout root. bind treats the root itself as the banner container, then looks
 * up the seven image views in order and gives up on the first one absent. inflate produces the
 * tree and hands it to bind, so both paths end in the same checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class BannerMotionImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ImageView motionBackgroundImageview;

  @NonNull
  public final AppCompatImageView motionImageview1;

  @NonNull
  public final AppCompatImageView motionImageview2;

  @NonNull
  public final AppCompatImageView motionImageview3;

  @NonNull
  public final AppCompatImageView motionImageview4;

  @NonNull
  public final AppCompatImageView motionImageview5;

  @NonNull
  public final ImageView motionTextImageview;

  /**
   * Only bind calls this, and layoutBanner and rootView arrive as the same view.
   */
  private BannerMotionImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBanner, @NonNull ImageView motionBackgroundImageview,
      @NonNull AppCompatImageView motionImageview1, @NonNull AppCompatImageView motionImageview2,
      @NonNull AppCompatImageView motionImageview3, @NonNull AppCompatImageView motionImageview4,
      @NonNull AppCompatImageView motionImageview5, @NonNull ImageView motionTextImageview) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.motionBackgroundImageview = motionBackgroundImageview;
    this.motionImageview1 = motionImageview1;
    this.motionImageview2 = motionImageview2;
    this.motionImageview3 = motionImageview3;
    this.motionImageview4 = motionImageview4;
    this.motionImageview5 = motionImageview5;
    this.motionTextImageview = motionTextImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMotionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMotionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and then uses addView, so bind gets the banner root itself
    // rather than a parent container.
    View root = inflater.inflate(LayoutIds.banner_motion_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMotionImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The block exits by return on success, or by break with id set to the absent view's id. With
    // motion_imageview_3 missing, the first two numbered images pass and the error names
    // motion_imageview_3.
    missingId: {
      // No lookup is needed because the root is the banner container. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any id is checked.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      id = ViewIdConstants.motion_background_imageview;
      ImageView motionBackgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (motionBackgroundImageview == null) {
        break missingId;
      }

      id = ViewIdConstants.motion_imageview_1;
      AppCompatImageView motionImageview1 = ViewBindings.findChildViewById(rootView, id);
      if (motionImageview1 == null) {
        break missingId;
      }

      id = ViewIdConstants.motion_imageview_2;
      AppCompatImageView motionImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (motionImageview2 == null) {
        break missingId;
      }

      id = ViewIdConstants.motion_imageview_3;
      AppCompatImageView motionImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (motionImageview3 == null) {
        break missingId;
      }

      id = ViewIdConstants.motion_imageview_4;
      AppCompatImageView motionImageview4 = ViewBindings.findChildViewById(rootView, id);
      if (motionImageview4 == null) {
        break missingId;
      }

      id = ViewIdConstants.motion_imageview_5;
      AppCompatImageView motionImageview5 = ViewBindings.findChildViewById(rootView, id);
      if (motionImageview5 == null) {
        break missingId;
      }

      id = ViewIdConstants.motion_text_imageview;
      ImageView motionTextImageview = ViewBindings.findChildViewById(rootView, id);
      if (motionTextImageview == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding's root and once as layoutBanner.
      return new BannerMotionImageBinding((ConstraintLayout) rootView, layoutBanner,
          motionBackgroundImageview, motionImageview1, motionImageview2, motionImageview3,
          motionImageview4, motionImageview5, motionTextImageview);
    }
    // The resource name makes the thrown message identify which image view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
