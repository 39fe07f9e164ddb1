/*
 * Inflates the popup_full_contents layout and holds direct references to its player view, image
 * buttons, images, text views and border view. Both inflate overloads end in bind. bind looks up
 * each child by id once, then either builds the binding or throws, naming the first view it could
 * not find. The root also serves as layoutPopup, so the layout's root must be a ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ads.custom.GradientAnimateView;
import com.dradalia.talsaro.widget.imageview.FitHeightImageView;

public final class FullContentsPopupBinding implements ViewBinding {
  /**
   * The inflated layout's root; getRoot returns it, and it is also stored as layoutPopup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView adsVideoView;

  @NonNull
  public final GradientAnimateView buttonMoreInfo;

  @NonNull
  public final AppCompatImageButton exoSoundOffButton;

  @NonNull
  public final AppCompatImageButton exoSoundOnButton;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final FitHeightImageView imageViewAds;

  @NonNull
  public final AppCompatImageView imageViewAdsBadge;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final AppCompatTextView textViewDurationLeft;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View titleContentsBorder;

  private FullContentsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView adsVideoView, @NonNull GradientAnimateView buttonMoreInfo,
      @NonNull AppCompatImageButton exoSoundOffButton,
      @NonNull AppCompatImageButton exoSoundOnButton,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull FitHeightImageView imageViewAds,
      @NonNull AppCompatImageView imageViewAdsBadge, @NonNull ConstraintLayout layoutPopup,
      @NonNull AppCompatTextView textViewDurationLeft, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewTitle, @NonNull View titleContentsBorder) {
    this.rootView = rootView;
    this.adsVideoView = adsVideoView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.exoSoundOffButton = exoSoundOffButton;
    this.exoSoundOnButton = exoSoundOnButton;
    this.imageButtonClose = imageButtonClose;
    this.imageViewAds = imageViewAds;
    this.imageViewAdsBadge = imageViewAdsBadge;
    this.layoutPopup = layoutPopup;
    this.textViewDurationLeft = textViewDurationLeft;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
    this.titleContentsBorder = titleContentsBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullContentsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullContentsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching is done just below; a null parent with attachToParent true makes parent.addView
    // throw a NullPointerException.
    View root = inflater.inflate(LayoutIds.popup_full_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so views already in the parent are never matched.
    return bind(root);
  }

  @NonNull
  public static FullContentsPopupBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error report after it,
    // skipping the constructor.
    missingId: {
      id = ViewIdConstants.ads_video_view;
      // findChildViewById returns null when no child has the id; its generic result is cast to the
      // variable's type, so a child of another class throws ClassCastException.
      PlayerView adsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoView == null) {
        break missingId;
      }

      id = ViewIdConstants.button_more_info;
      GradientAnimateView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = ViewIdConstants.exo_sound_off_button;
      AppCompatImageButton exoSoundOffButton = ViewBindings.findChildViewById(rootView, id);
      if (exoSoundOffButton == null) {
        break missingId;
      }

      id = ViewIdConstants.exo_sound_on_button;
      AppCompatImageButton exoSoundOnButton = ViewBindings.findChildViewById(rootView, id);
      if (exoSoundOnButton == null) {
        break missingId;
      }

      id = ViewIdConstants.image_button_close;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = ViewIdConstants.image_view_ads;
      FitHeightImageView imageViewAds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAds == null) {
        break missingId;
      }

      id = ViewIdConstants.image_view_ads_badge;
      AppCompatImageView imageViewAdsBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdsBadge == null) {
        break missingId;
      }

      // The root needs no lookup or null check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = ViewIdConstants.text_view_duration_left;
      AppCompatTextView textViewDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewDurationLeft == null) {
        break missingId;
      }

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

      id = ViewIdConstants.title_contents_border;
      View titleContentsBorder = ViewBindings.findChildViewById(rootView, id);
      if (titleContentsBorder == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each field is non-null as annotated.
      return new FullContentsPopupBinding((ConstraintLayout) rootView, adsVideoView, buttonMoreInfo,
          exoSoundOffButton, exoSoundOnButton, imageButtonClose, imageViewAds, imageViewAdsBadge,
          layoutPopup, textViewDurationLeft, textViewName, textViewTitle, titleContentsBorder);
    }
    // id still holds the id of the lookup that failed. For example, if text_view_duration_left is
    // absent, the seven lookups before it succeeded and the message names text_view_duration_left
    // in getResourceName's full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
