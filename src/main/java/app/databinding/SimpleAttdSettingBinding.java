/*
 * Holds typed references to a layout's views and the SimpleAttdSettingViewModel bound to it, using
 * the data binding library. The factories either inflate the layout or bind an existing tree. Each
 * factory that takes no component fetches the default binding component and passes it on. This
 * abstract class stores the views and the model field, while setting the model is left to the
 * concrete subclass because setViewModel is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel;
import com.dradalia.talsaro.widget.textview.IndentTextView;

public abstract class SimpleAttdSettingBinding extends ViewDataBinding {

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than a visible widget. It is
   * exposed here like the other views.
   */
  public final Guideline guideCenter;

  public final AppCompatTextView ibQrRefresh;

  public final IncludedToolbarBinding includedToolbar;

  public final AppCompatImageView ivQrCode;

  public final LinearLayoutCompat layoutCaution;

  public final ConstraintLayout layoutContainer;

  public final LinearLayoutCompat layoutHowToUse;

  public final ConstraintLayout layoutImageContainer;

  public final ConstraintLayout layoutInfoContainer;

  public final IndentTextView tvCautionDesc1;

  public final IndentTextView tvCautionDesc2;

  public final IndentTextView tvCautionDesc3;

  public final IndentTextView tvCautionDesc4;

  public final AppCompatTextView tvExpiredQrCode;

  public final AppCompatTextView tvRemainTime;

  public final IndentTextView tvUseDesc1;

  public final IndentTextView tvUseDesc2;

  /**
   * The bound variable. It is protected so the concrete subclass can assign it, and it starts as
   * null because the constructor does not set it.
   */
  protected SimpleAttdSettingViewModel viewModel;

  /**
   * Stores each view reference unchanged after the ViewDataBinding setup. The viewModel field is
   * left unset here.
   */
  protected SimpleAttdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideCenter, AppCompatTextView ibQrRefresh, IncludedToolbarBinding includedToolbar,
      AppCompatImageView ivQrCode, LinearLayoutCompat layoutCaution,
      ConstraintLayout layoutContainer, LinearLayoutCompat layoutHowToUse,
      ConstraintLayout layoutImageContainer, ConstraintLayout layoutInfoContainer,
      IndentTextView tvCautionDesc1, IndentTextView tvCautionDesc2, IndentTextView tvCautionDesc3,
      IndentTextView tvCautionDesc4, AppCompatTextView tvExpiredQrCode,
      AppCompatTextView tvRemainTime, IndentTextView tvUseDesc1, IndentTextView tvUseDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideCenter = guideCenter;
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

  /**
   * This method is abstract, so the concrete binding produced for this layout supplies the
   * implementation. Callers set the model through this method, not through the field.
   */
  public abstract void setViewModel(SimpleAttdSettingViewModel viewModel);

  /**
   * Returns whatever the field currently holds, which is null until an implementation of
   * setViewModel has assigned it.
   */
  public SimpleAttdSettingViewModel getViewModel() {
    return viewModel;
  }

  public static SimpleAttdSettingBinding inflate(LayoutInflater inflater) {
    // The default component is handed to the overload below.
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static SimpleAttdSettingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Creates the view tree detached, with no parent, and binds it under the given component.
    return ViewDataBinding.<SimpleAttdSettingBinding>inflateInternal(inflater, LayoutIds.activity_simple_attd_setting, null, false, bindingComponent);
  }

  public static SimpleAttdSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static SimpleAttdSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root supplies layout params, and the tree is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<SimpleAttdSettingBinding>inflateInternal(inflater, LayoutIds.activity_simple_attd_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds views already inflated from this layout; no new views are created.
   */
  public static SimpleAttdSettingBinding bind(View view) {
    Object component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static SimpleAttdSettingBinding bind(View view,
      Object bindingComponent) {
    // The cast succeeds only if the binding produced for this layout id is a
    // SimpleAttdSettingBinding; otherwise it throws ClassCastException.
    return (SimpleAttdSettingBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_simple_attd_setting);
  }
}
