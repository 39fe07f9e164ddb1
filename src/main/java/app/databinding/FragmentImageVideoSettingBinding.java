/*
 * Abstract data-binding class for the fragment_image_video_setting layout. It exposes the imgWifi
 * image, two LinearLayout rows with their two labels, and a slot for an
 * ImageVideoSettingViewModel. The static inflate and bind methods route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. A subclass implements setViewModel and stores into mViewModel, which getViewModel
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentImageVideoSettingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imgWifi;
  @NonNull
  public final LinearLayout layoutResolution;
  @NonNull
  public final LinearLayout layoutWifi;
  @NonNull
  public final TextView lblResolutionType;
  @NonNull
  public final TextView lblWifiOnOff;
  /**
   * Null until a subclass's setViewModel assigns it.
   */
  protected com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel mViewModel;

  /**
   * Called only by subclasses, with the views already looked up; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected FragmentImageVideoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgWifi, LinearLayout layoutResolution, LinearLayout layoutWifi,
      TextView lblResolutionType, TextView lblWifiOnOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWifi = imgWifi;
    this.layoutResolution = layoutResolution;
    this.layoutWifi = layoutWifi;
    this.lblResolutionType = lblResolutionType;
    this.lblWifiOnOff = lblWifiOnOff;
  }

  public abstract void setViewModel(
      @Nullable com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.presentation.miscsub.ImageVideoSettingViewModel getViewModel(
      ) {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Result discarded; the overload below receives a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the library performs any attachment.
    return (FragmentImageVideoSettingBinding)ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.fragment_image_video_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the root view itself.
    return (FragmentImageVideoSettingBinding)ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.fragment_image_video_setting, null, false, component);
  }

  public static FragmentImageVideoSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentImageVideoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_image_video_setting, or the cast fails.
    return (FragmentImageVideoSettingBinding)ViewDataBinding.bind(component, view, com.dradalia.talsaro.LayoutIds.fragment_image_video_setting);
  }
}
