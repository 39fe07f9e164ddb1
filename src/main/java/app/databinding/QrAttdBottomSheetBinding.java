/*
 * Declares the abstract data-binding base for the layout_qr_attd_bottom_sheet layout, with public
 * references to its QR image, its container and its text views, plus a controller slot of type
 * QrAttdBottomSheet. A concrete subclass supplies setController and the binding logic, while this
 * class defines the constructor contract and the static factories. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and a
 * binding component. The non-deprecated forms pass null as that component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet;

public abstract class QrAttdBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ibQrRefresh;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat layoutImageContainer;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvExpiredQrCode;

  @NonNull
  public final AppCompatTextView tvQrTitle;

  @NonNull
  public final AppCompatTextView tvRemainTime;

  /**
   * Stored by the subclass's setController and read by getController; null until a controller is
   * set.
   */
  protected QrAttdBottomSheet controller;

  protected QrAttdBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ibQrRefresh, AppCompatImageView ivQrCode,
      LinearLayoutCompat layoutImageContainer, AppCompatTextView tvAttention,
      AppCompatTextView tvClose, AppCompatTextView tvExpiredQrCode, AppCompatTextView tvQrTitle,
      AppCompatTextView tvRemainTime) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields with
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibQrRefresh = ibQrRefresh;
    this.ivQrCode = ivQrCode;
    this.layoutImageContainer = layoutImageContainer;
    this.tvAttention = tvAttention;
    this.tvClose = tvClose;
    this.tvExpiredQrCode = tvExpiredQrCode;
    this.tvQrTitle = tvQrTitle;
    this.tvRemainTime = tvRemainTime;
  }

  /**
   * Each subclass defines how storing the controller affects its bindings.
   */
  public abstract void setController(@Nullable QrAttdBottomSheet controller);

  @Nullable
  public QrAttdBottomSheet getController() {
    return controller;
  }

  @NonNull
  public static QrAttdBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is not kept; a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static QrAttdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static QrAttdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Always inflates with no parent and detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_qr_attd_bottom_sheet, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static QrAttdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal returns the binding type that the data-binding mapper pairs with this layout
    // id, which is then cast to this class.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_qr_attd_bottom_sheet, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static QrAttdBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static QrAttdBottomSheetBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast requires the view to come from layout_qr_attd_bottom_sheet; ViewDataBinding.bind
    // looks up the binding for that layout id.
    return (QrAttdBottomSheetBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.layout_qr_attd_bottom_sheet);
  }
}
