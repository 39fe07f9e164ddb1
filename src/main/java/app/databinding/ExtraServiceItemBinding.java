/*
 * Binds the views of LayoutIds.activity_extra_service_item to two bindable variables: an
 * IptvDeviceData called task and an ExtraServiceSettingViewModel called viewmodel. Both setters
 * are abstract and left to a concrete subclass, while the getters return the protected fields as
 * they stand. The non-deprecated inflate and bind methods forward to the deprecated overloads with
 * a null component, and those overloads pass the layout ID to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.network.model.iptv.IptvDeviceData;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;

public abstract class ExtraServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutIptvIdSetting;

  @NonNull
  public final TextView tvSaid;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until assigned, since neither variable has an initializer; callers of getTask and
   * getViewmodel must allow for that.
   */
  @Bindable
  protected IptvDeviceData task;

  @Bindable
  protected ExtraServiceSettingViewModel viewmodel;

  protected ExtraServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutIptvIdSetting, TextView tvSaid, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIptvIdSetting = layoutIptvIdSetting;
    this.tvSaid = tvSaid;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so whether a new task refreshes the item's views right away is decided by the
   * subclass.
   */
  public abstract void setTask(@Nullable IptvDeviceData task);

  @Nullable
  public IptvDeviceData getTask() {
    return task;
  }

  public abstract void setViewmodel(@Nullable ExtraServiceSettingViewModel viewmodel);

  @Nullable
  public ExtraServiceSettingViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ExtraServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component; the three-argument form is the one to use when a parent should
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ExtraServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ExtraServiceItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must have been inflated from activity_extra_service_item.
    return bind(view, null);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ExtraServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtraServiceItemBinding>inflateInternal(inflater, LayoutIds.activity_extra_service_item, root, attachToRoot, component);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static ExtraServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ExtraServiceItemBinding>inflateInternal(inflater, LayoutIds.activity_extra_service_item, null, false, component);
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static ExtraServiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the base type that ViewDataBinding.bind returns.
    return (ExtraServiceItemBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_extra_service_item);
  }
}
