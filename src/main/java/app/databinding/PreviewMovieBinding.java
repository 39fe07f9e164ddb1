/*
 * Binds the movie-preview layout: an ExoPlayer StyledPlayerView, a progress bar, a debug label, a
 * full-screen frame, and an OK/cancel row with select and cancel buttons, all under a LinearLayout
 * root. inflate creates the layout and always ends in bind. bind looks up seven children by ID in
 * a fixed order and fails on the first one that is absent. The root appears twice, as getRoot()
 * and as layoutrootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final FrameLayout layoutFullScreen;

  @NonNull
  public final LinearLayout layoutOKCancel;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout layoutrootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  private PreviewMovieBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSelect, @NonNull TextView debugTextView,
      @NonNull FrameLayout layoutFullScreen, @NonNull LinearLayout layoutOKCancel,
      @NonNull LinearLayout layoutrootView, @NonNull StyledPlayerView playerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.debugTextView = debugTextView;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutOKCancel = layoutOKCancel;
    this.layoutrootView = layoutrootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_previewmovie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewMovieBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = ViewIdConstants.btnCancel;
      // findChildViewById searches the root's descendants for the ID and returns null when no such
      // view exists, which triggers the break.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIdConstants.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = ViewIdConstants.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutFullScreen;
      FrameLayout layoutFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullScreen == null) {
        break missingId;
      }

      id = ViewIdConstants.layoutOKCancel;
      LinearLayout layoutOKCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOKCancel == null) {
        break missingId;
      }

      // Unlike the other fields, this one needs no lookup and cannot trigger a break.
      LinearLayout layoutrootView = (LinearLayout) rootView;

      id = ViewIdConstants.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = ViewIdConstants.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new PreviewMovieBinding((LinearLayout) rootView, btnCancel, btnSelect, debugTextView,
          layoutFullScreen, layoutOKCancel, layoutrootView, playerView, progressBar);
    }
    // id still holds the last ID assigned. For example, if every view is present except the
    // progress bar, the message names progress_bar, not an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
