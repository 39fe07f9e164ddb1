/*
 * Declares the QR scan screen's binding type as a final field for each view the layout names. It
 * has no variables, so there is no view model to set. Static inflate and bind entry points all end
 * in ViewDataBinding with the activity_base_dagger_qr_scan layout id. The non-deprecated overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for activity_base_dagger_qr_scan: the views that the layout names by id or tag, and
 * its variables. QrCaptureBindingImpl fills them in.
 */
public abstract class ActivityBaseDaggerQrScanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnBack;

  @NonNull
  public final com.dradalia.talsaro.widget.button.FlashButton btnFlash;

  @NonNull
  public final android.widget.ImageView btnFlip;

  /**
   * Kept as a SurfaceView, the field type the layout gives this view.
   */
  @NonNull
  public final android.view.SurfaceView cameraSurface;

  @NonNull
  public final android.widget.ImageView imgQRView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBody;

  @NonNull
  public final com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final android.widget.RelativeLayout layoutHeader;

  @NonNull
  public final android.widget.LinearLayout layoutMenu;

  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.LinearLayout layoutSkip;

  @NonNull
  public final android.widget.TextView lblQrCaptureHint;

  @NonNull
  public final android.widget.TextView lblTips;

  @NonNull
  public final android.view.View viewShadow;

  /**
   * Views arrive already cast, in field order; the count of observed fields goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityBaseDaggerQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout btnBack,
      com.dradalia.talsaro.widget.button.FlashButton btnFlash,
      android.widget.ImageView btnFlip,
      android.view.SurfaceView cameraSurface,
      android.widget.ImageView imgQRView,
      androidx.constraintlayout.widget.ConstraintLayout layoutBody,
      com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout layoutBottomSheet,
      android.widget.RelativeLayout layoutHeader,
      android.widget.LinearLayout layoutMenu,
      android.widget.LinearLayout layoutRoot,
      android.widget.LinearLayout layoutSkip,
      android.widget.TextView lblQrCaptureHint,
      android.widget.TextView lblTips,
      android.view.View viewShadow) {
    // The superclass constructor runs before any final field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnFlip = btnFlip;
    this.cameraSurface = cameraSurface;
    this.imgQRView = imgQRView;
    this.layoutBody = layoutBody;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutHeader = layoutHeader;
    this.layoutMenu = layoutMenu;
    this.layoutRoot = layoutRoot;
    this.layoutSkip = layoutSkip;
    this.lblQrCaptureHint = lblQrCaptureHint;
    this.lblTips = lblTips;
    this.viewShadow = viewShadow;
  }

  /**
   * Fills in the default component, then passes root and attachToRoot on unchanged.
   */
  @NonNull
  public static ActivityBaseDaggerQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout by id under the given root and returns its binding;
   * attachToRoot decides whether the view joins root at once.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseDaggerQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseDaggerQrScanBinding>inflateInternal(inflater, LayoutIds.activity_base_dagger_qr_scan, root, attachToRoot, component);
  }

  /**
   * Shortcut with the default component and no parent.
   */
  @NonNull
  public static ActivityBaseDaggerQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false leaves the view detached, and its own root layout params
   * are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseDaggerQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseDaggerQrScanBinding>inflateInternal(inflater, LayoutIds.activity_base_dagger_qr_scan, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static ActivityBaseDaggerQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout's id, so the view must
   * have come from that layout.
   */
  @Deprecated
  public static ActivityBaseDaggerQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseDaggerQrScanBinding) bind(component, view, LayoutIds.activity_base_dagger_qr_scan);
  }
}
