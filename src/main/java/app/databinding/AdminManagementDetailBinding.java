/*
 * Binds the admin-management detail layout through the data binding library and exposes its single
 * ParallaxListView. Inflation goes through ViewDataBinding.inflateInternal with
 * LayoutIds.activity_admin_management_detail, and binding an existing view goes through
 * ViewDataBinding.bind with the same ID and a cast. The public overloads without a component fetch
 * the default component, ignore it, and forward null to the deprecated overloads that take one.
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
import com.dradalia.talsaro.widget.parallax.ParallaxListView;

public abstract class AdminManagementDetailBinding extends ViewDataBinding {
  public final ParallaxListView listView;

  /**
   * Protected, so instances come from a subclass; listView is final and assigned once.
   */
  protected AdminManagementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParallaxListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static AdminManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return AdminManagementDetailBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AdminManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return AdminManagementDetailBinding.inflate(inflater, null);
  }

  @Nullable
  public static AdminManagementDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return AdminManagementDetailBinding.bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AdminManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, as the two-argument overload below passes, the
    // inflated view comes back unattached.
    return ViewDataBinding.<AdminManagementDetailBinding>inflateInternal(inflater, LayoutIds.activity_admin_management_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdminManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdminManagementDetailBinding>inflateInternal(inflater, LayoutIds.activity_admin_management_detail, null, false, component);
  }

  @Deprecated
  @Nullable
  public static AdminManagementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic ViewDataBinding result to this type; the result may be null.
    return (AdminManagementDetailBinding)bind(component, view, LayoutIds.activity_admin_management_detail);
  }
}
