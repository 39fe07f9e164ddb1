/*
 * Abstract data binding for the QR attendance settings screen. It holds typed references to the QR
 * image, refresh control, remaining-time and expired labels, caution and how-to text views,
 * several containers and an included toolbar, plus the view model the layout reads. setViewModel
 * is left abstract, so this class only stores fields and offers static factories. Every inflate
 * overload ends in inflateInternal with the activity_qr_attd_setting layout. Every bind overload
 * asks the data binding runtime to bind an existing view to that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel;
import com.dradalia.talsaro.widget.textview.IndentTextView;

public abstract class QrAttdSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ibQrRefresh;

  /**
   * This is the binding of an included layout rather than a view; the toolbar's views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat layoutCaution;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutHowToUse;

  @NonNull
  public final ConstraintLayout layoutImageContainer;

  @NonNull
  public final ConstraintLayout layoutInfoContainer;

  @NonNull
  public final IndentTextView tvCautionDesc1;

  @NonNull
  public final IndentTextView tvCautionDesc2;

  @NonNull
  public final IndentTextView tvCautionDesc3;

  @NonNull
  public final IndentTextView tvCautionDesc4;

  @NonNull
  public final AppCompatTextView tvExpiredQrCode;

  @NonNull
  public final AppCompatTextView tvRemainTime;

  @NonNull
  public final IndentTextView tvUseDesc1;

  @NonNull
  public final IndentTextView tvUseDesc2;

  /**
   * getViewModel reads this field. Nothing in this class assigns it, so it stays null unless a
   * subclass's setViewModel sets it.
   */
  protected QrAttdSettingViewModel mViewModel;

  /**
   * Takes views the caller has already found, in this parameter order, and hands the component,
   * root and local field count to ViewDataBinding.
   */
  protected QrAttdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ibQrRefresh, IncludedToolbarBinding includedToolbar,
      AppCompatImageView ivQrCode, LinearLayoutCompat layoutCaution,
      ConstraintLayout layoutContainer, LinearLayoutCompat layoutHowToUse,
      ConstraintLayout layoutImageContainer, ConstraintLayout layoutInfoContainer,
      IndentTextView tvCautionDesc1, IndentTextView tvCautionDesc2, IndentTextView tvCautionDesc3,
      IndentTextView tvCautionDesc4, AppCompatTextView tvExpiredQrCode, AppCompatTextView tvRemainTime,
      IndentTextView tvUseDesc1, IndentTextView tvUseDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibQrRefresh = ibQrRefresh;
    this.includedToolbar = includedToolbar;
    this.ivQrCode = ivQrCode;
    this.layoutCaution = layoutCaution;
    this.layoutContainer = layoutContainer;
    this.layoutHowToUse = layoutHowToUse;
    this.layoutImageContainer = layoutImageContainer;
    this.layoutInfoContainer = layoutInfoContainer;
    this.tvCautionDesc1 = tvCautionDesc1;
    this.tvCautionDesc2 = tvCautionDesc2;
    this.tvCautionDesc3 = tvCautionDesc3;
    this.tvCautionDesc4 = tvCautionDesc4;
    this.tvExpiredQrCode = tvExpiredQrCode;
    this.tvRemainTime = tvRemainTime;
    this.tvUseDesc1 = tvUseDesc1;
    this.tvUseDesc2 = tvUseDesc2;
  }

  public abstract void setViewModel(@Nullable QrAttdSettingViewModel viewModel);

  @Nullable
  public QrAttdSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QrAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static QrAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way, root supplies
    // layout params.
    return ViewDataBinding.<QrAttdSettingBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_qr_attd_setting, root, attachToRoot, component);
  }

  @NonNull
  public static QrAttdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the layout is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static QrAttdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrAttdSettingBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_qr_attd_setting, null, false, component);
  }

  public static QrAttdSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static QrAttdSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding from the layout id; the cast narrows its result to this type.
    return (QrAttdSettingBinding)bind(component, view, com.dradalia.talsaro.LayoutIds.activity_qr_attd_setting);
  }
}
