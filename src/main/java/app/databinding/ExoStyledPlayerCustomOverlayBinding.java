/*
 * Holds typed references to the two required views of a custom player overlay layout whose root is
 * a FrameLayout. inflate inflates that layout and passes the root to bind. bind finds the audio
 * info container and then its label by id. If either is absent, bind throws a NullPointerException
 * naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ExoStyledPlayerCustomOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout exoCustomAudioInfoView;

  @NonNull
  public final TextView exoCustomLblAudioInfo;

  private ExoStyledPlayerCustomOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout exoCustomAudioInfoView, @NonNull TextView exoCustomLblAudioInfo) {
    this.rootView = rootView;
    this.exoCustomAudioInfoView = exoCustomAudioInfoView;
    this.exoCustomLblAudioInfo = exoCustomLblAudioInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoStyledPlayerCustomOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoStyledPlayerCustomOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; addView attaches the
    // view when asked, and that needs a non-null parent.
    View root = inflater.inflate(LayoutIds.exo_styled_player_custom_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoStyledPlayerCustomOverlayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception
    int id;
    // A failed lookup breaks out with id still set to the id that failed. For example, a missing
    // label leaves id at exo_custom_lbl_audio_info, and that resource name goes into the
    // exception.
    missingId: {
      id = ViewIdConstants.exo_custom_audio_info_view;
      ConstraintLayout exoCustomAudioInfoView = ViewBindings.findChildViewById(rootView, id);
      if (exoCustomAudioInfoView == null) {
        break missingId;
      }

      id = ViewIdConstants.exo_custom_lbl_audio_info;
      TextView exoCustomLblAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (exoCustomLblAudioInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException
      // here.
      return new ExoStyledPlayerCustomOverlayBinding((FrameLayout) rootView,
          exoCustomAudioInfoView, exoCustomLblAudioInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
