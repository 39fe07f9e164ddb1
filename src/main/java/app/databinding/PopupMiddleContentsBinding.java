/*
 * Binds the middle popup layout: a constraint layout root with an ExoPlayer PlayerView, a close
 * button, an animated more-info view, two image views, a button container and two text views.
 * inflate builds the view tree and passes it to bind. bind looks up the children by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root is exposed
 * both through getRoot and as layoutPopup, so both refer to the same object. The layout has no
 * data binding variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ads.custom.GradientAnimateView;

public final class PopupMiddleContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView adsVideoView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final GradientAnimateView buttonMoreInfo;

  @NonNull
  public final AppCompatImageView imageViewAds;

  @NonNull
  public final AppCompatImageView imageViewAdsBadge;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * Refers to the root view itself, not to a separate child, so layout changes made through it
   * apply to the whole popup.
   */
  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private PopupMiddleContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView adsVideoView, @NonNull AppCompatButton buttonClose,
      @NonNull GradientAnimateView buttonMoreInfo, @NonNull AppCompatImageView imageViewAds,
      @NonNull AppCompatImageView imageViewAdsBadge, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutPopup, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.adsVideoView = adsVideoView;
    this.buttonClose = buttonClose;
    this.buttonMoreInfo = buttonMoreInfo;
    this.imageViewAds = imageViewAds;
    this.imageViewAdsBadge = imageViewAdsBadge;
    this.layoutButton = layoutButton;
    this.layoutPopup = layoutPopup;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMiddleContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMiddleContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and the view is added afterwards on request. A
    // null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.popup_middle_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMiddleContentsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id is set before each one, so the error always
    // names the first absent view. For example, if both images are missing, only image_view_ads is
    // reported.
    missingId: {
      id = ViewIdConstants.ads_video_view;
      PlayerView adsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoView == null) {
        break missingId;
      }

      id = ViewIdConstants.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = ViewIdConstants.button_more_info;
      GradientAnimateView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = ViewIdConstants.image_view_ads;
      AppCompatImageView imageViewAds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAds == null) {
        break missingId;
      }

      id = ViewIdConstants.image_view_ads_badge;
      AppCompatImageView imageViewAdsBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdsBadge == null) {
        break missingId;
      }

      id = ViewIdConstants.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // layoutPopup is taken from the root rather than looked up, because
      // ViewBindings.findChildViewById searches only the root's descendants. id is not updated
      // here, so a failing cast throws ClassCastException instead of being reported as a missing
      // id.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = ViewIdConstants.text_view_name;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = ViewIdConstants.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed again as the first argument, so rootView and layoutPopup end up as the
      // same ConstraintLayout.
      return new PopupMiddleContentsBinding((ConstraintLayout) rootView, adsVideoView, buttonClose,
          buttonMoreInfo, imageViewAds, imageViewAdsBadge, layoutButton, layoutPopup, textViewName,
          textViewTitle);
    }
    // Reached only through a break, when id still holds the id that was not found. getResourceName
    // turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
