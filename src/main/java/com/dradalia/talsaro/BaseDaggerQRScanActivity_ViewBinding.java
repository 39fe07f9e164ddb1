/*
 * Fills BaseDaggerQRScanActivity's view fields with the views of matching ids found under a source
 * view, and routes back-button clicks to the activity's onClick. The constructor does every
 * lookup; unbind clears the fields and the click listener and may run only once.
 */
package com.dradalia.talsaro;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.button.FlashButton;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public class BaseDaggerQRScanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private BaseDaggerQRScanActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's btnBack field
   * has been cleared.
   */
  private View backButton;

  public BaseDaggerQRScanActivity_ViewBinding(BaseDaggerQRScanActivity target) {
    // With no explicit source, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseDaggerQRScanActivity_ViewBinding(final BaseDaggerQRScanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the typed lookups also throw if the
    // view has another class; the string names the field in that error.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.cameraSurface = Utils.findRequiredViewAsType(source, R.id.camera_surface, "field 'cameraSurface'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = view;
    backButton = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onBackPressed
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onClick(p_clickView);
      }
    });
    target.btnFlash = Utils.findRequiredViewAsType(source, R.id.btn_flash, "field 'btnFlash'", FlashButton.class);
    target.btnFlip = Utils.findRequiredViewAsType(source, R.id.btn_flip, "field 'btnFlip'", ImageView.class);
    target.lblQrCaptureHint = Utils.findRequiredViewAsType(source, R.id.lbl_qr_capture_hint, "field 'lblQrCaptureHint'", TextView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", FrameLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.backgroundShadow = Utils.findRequiredView(source, R.id.background_shadow, "field 'backgroundShadow'");
    target.customBottomSheet = Utils.findRequiredViewAsType(source, R.id.custom_bottom_sheet, "field 'customBottomSheet'", CommonBottomSheetLinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseDaggerQRScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.cameraSurface = null;
    target.btnBack = null;
    target.btnFlash = null;
    target.btnFlip = null;
    target.lblQrCaptureHint = null;
    target.layoutHeader = null;
    target.layoutBody = null;
    target.layoutBottom = null;
    target.backgroundShadow = null;
    target.customBottomSheet = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
