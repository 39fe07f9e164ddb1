/*
 * Holds typed references to the banner video layout: two PlayerViews, two ImageViews, a
 * FrameLayout, a GifImageButton and two plain Views under a ConstraintLayout root. inflate creates
 * the view detached, adds it to the parent when asked, and hands it to bind. bind resolves each
 * child by ID in a fixed order and throws on the first one it cannot find. The layoutBanner field
 * is not looked up, because it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

import pl.droidsonroids.gif.GifImageButton;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView expandCustomExoPlayerView;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final FrameLayout expandImageViewContainer;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final PlayerView previewExoPlayer;

  /**
   * This field is typed as a plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View previewImageAdLinkArea;

  @NonNull
  public final GifImageButton previewImageAffordanceButton;

  @NonNull
  public final View previewImageExpandVideoArea;

  @NonNull
  public final ImageView previewImageView;

  private BannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView expandCustomExoPlayerView, @NonNull ImageView expandImageView,
      @NonNull FrameLayout expandImageViewContainer, @NonNull ConstraintLayout layoutBanner,
      @NonNull PlayerView previewExoPlayer, @NonNull View previewImageAdLinkArea,
      @NonNull GifImageButton previewImageAffordanceButton,
      @NonNull View previewImageExpandVideoArea, @NonNull ImageView previewImageView) {
    this.rootView = rootView;
    this.expandCustomExoPlayerView = expandCustomExoPlayerView;
    this.expandImageView = expandImageView;
    this.expandImageViewContainer = expandImageViewContainer;
    this.layoutBanner = layoutBanner;
    this.previewExoPlayer = previewExoPlayer;
    this.previewImageAdLinkArea = previewImageAdLinkArea;
    this.previewImageAffordanceButton = previewImageAffordanceButton;
    this.previewImageExpandVideoArea = previewImageExpandVideoArea;
    this.previewImageView = previewImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, and
    // bind needs that root. The parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.banner_video, parent, false);
    // If attachToParent is true but parent is null, this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // missing view. For example, if preview_exo_player is absent, the three earlier lookups
    // succeed and the message names preview_exo_player.
    missingId: {
      id = ViewIdConstants.expand_custom_exo_player_view;
      PlayerView expandCustomExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (expandCustomExoPlayerView == null) {
        break missingId;
      }

      id = ViewIdConstants.expand_image_view;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = ViewIdConstants.expand_image_view_container;
      FrameLayout expandImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandImageViewContainer == null) {
        break missingId;
      }

      // layoutBanner is the root cast, not a child lookup, so it and getRoot() return the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining lookups run.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      id = ViewIdConstants.preview_exo_player;
      PlayerView previewExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (previewExoPlayer == null) {
        break missingId;
      }

      id = ViewIdConstants.preview_image_ad_link_area;
      View previewImageAdLinkArea = ViewBindings.findChildViewById(rootView, id);
      if (previewImageAdLinkArea == null) {
        break missingId;
      }

      id = ViewIdConstants.preview_image_affordance_button;
      GifImageButton previewImageAffordanceButton = ViewBindings.findChildViewById(rootView, id);
      if (previewImageAffordanceButton == null) {
        break missingId;
      }

      id = ViewIdConstants.preview_image_expand_video_area;
      View previewImageExpandVideoArea = ViewBindings.findChildViewById(rootView, id);
      if (previewImageExpandVideoArea == null) {
        break missingId;
      }

      id = ViewIdConstants.preview_image_view;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      return new BannerVideoBinding((ConstraintLayout) rootView, expandCustomExoPlayerView,
          expandImageView, expandImageViewContainer, layoutBanner, previewExoPlayer,
          previewImageAdLinkArea, previewImageAffordanceButton, previewImageExpandVideoArea,
          previewImageView);
    }
    // The exception message is the full resource name of the missing view, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
