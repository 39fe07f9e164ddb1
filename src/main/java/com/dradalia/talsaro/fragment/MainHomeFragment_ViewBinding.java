/*
 * Looks up three required views from the fragment's inflated root (a frame layout, a network image
 * view and a banner ad view), casts each to its expected type and stores it in a MainHomeFragment
 * field; unbind later clears those fields.
 */
package com.dradalia.talsaro.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkImageView;
import com.kakao.adfit.ads.ba.BannerAdView;
import com.dradalia.talsaro.R;

public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  public MainHomeFragment_ViewBinding(MainHomeFragment target, View source) {
    this.target = target;

    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layoutBanner, "field 'layoutBanner'", FrameLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", NetworkImageView.class);
    target.adfitView = Utils.findRequiredViewAsType(source, R.id.adfit_view, "field 'adfitView'", BannerAdView.class);
  }

  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBanner = null;
    target.imgBanner = null;
    target.adfitView = null;
  }
}
