/*
 * Binds EndingInterstitialAdsPopup's close image, background image and video player into its
 * fields. Taps on either image go to the same onClick, which must tell them apart by the view it
 * receives. The one-argument constructor searches the window's decor view. The two saved View
 * fields let unbind detach both listeners after nulling the target's fields, and a second unbind
 * throws.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.AutoVideoPlayer;

public class EndingInterstitialAdsPopup_ViewBinding implements Unbinder {
  private EndingInterstitialAdsPopup target;

  /**
   * Holds the same object as target.imgClose, so its listener can be removed after that field is
   * cleared.
   */
  private View imgCloseView;

  /**
   * Holds the same object as target.imgBackground, for the same reason.
   */
  private View imgBackgroundView;

  public EndingInterstitialAdsPopup_ViewBinding(EndingInterstitialAdsPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  public EndingInterstitialAdsPopup_ViewBinding(final EndingInterstitialAdsPopup target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Close taps are debounced and passed to onClick with the imgClose view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackground, "field 'imgBackground' and method 'onClick'");
    target.imgBackground = Utils.castView(view, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    imgBackgroundView = view;
    // Background taps reach the same onClick, with imgBackground as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The video player is bound without a click handler.
    target.autoVideoPlayer = Utils.findRequiredViewAsType(source, R.id.autoVideoPlayer, "field 'autoVideoPlayer'", AutoVideoPlayer.class);
  }

  @Override
  public void unbind() {
    EndingInterstitialAdsPopup target = this.target;
    // unbind is one-shot, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.imgBackground = null;
    target.autoVideoPlayer = null;

    // Both listeners are removed through the saved views, since the target's fields are already
    // null.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgBackgroundView.setOnClickListener(null);
    imgBackgroundView = null;
  }
}
