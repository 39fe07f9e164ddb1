/*
 * Binds layout_ending_interstitial_ads with view binding: a RelativeLayout root holding a video
 * player and two images. The inflate overloads inflate without attaching, add the root to the
 * parent only when asked, then call bind. bind resolves the three children in order. The first one
 * absent turns into a NullPointerException carrying its resource name. If all are found, the
 * binding is built around the root cast to RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.AutoVideoPlayer;

public final class EndingInterstitialAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoVideoPlayer autoVideoPlayer;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  private EndingInterstitialAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoVideoPlayer autoVideoPlayer, @NonNull ImageView imgBackground,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.autoVideoPlayer = autoVideoPlayer;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndingInterstitialAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndingInterstitialAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, because attachToRoot is false. If attachToParent
    // is true, a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.layout_ending_interstitial_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndingInterstitialAdsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so a break leaves it pointing at the missing view.
    // Example: if only imgClose is absent, id is ViewIdConstants.imgClose.
    int id;
    missingId: {
      id = ViewIdConstants.autoVideoPlayer;
      AutoVideoPlayer autoVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (autoVideoPlayer == null) {
        break missingId;
      }

      id = ViewIdConstants.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = ViewIdConstants.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Runs only when autoVideoPlayer, imgBackground and imgClose were all found. A root of
      // another type than RelativeLayout throws a ClassCastException.
      return new EndingInterstitialAdsBinding((RelativeLayout) rootView, autoVideoPlayer,
          imgBackground, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
