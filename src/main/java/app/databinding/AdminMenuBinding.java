/*
 * Wraps the admin menu layout in a data-binding object that holds its included toolbar binding and
 * its RecyclerView. Every factory ends in the library's inflateInternal or ViewDataBinding.bind
 * with the same layout constant. The single-argument overloads route through the deprecated
 * component overloads with a null component, so callers get the same result either way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class AdminMenuBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final RecyclerView recyclerviewAdminList;

  /**
   * The library's binding machinery calls this with the child views it has already located;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected AdminMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, RecyclerView recyclerviewAdminList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.recyclerviewAdminList = recyclerviewAdminList;
  }

  @NonNull
  public static AdminMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up but not passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AdminMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated layout is returned detached from any
    // view tree.
    return ViewDataBinding.<AdminMenuBinding>inflateInternal(inflater, LayoutIds.activity_admin_menu, null, false, component);
  }

  @NonNull
  public static AdminMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but not passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AdminMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdminMenuBinding>inflateInternal(inflater, LayoutIds.activity_admin_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AdminMenuBinding bind(@NonNull View view) {
    // The default component is looked up but not passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AdminMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this view and layout, and the cast narrows
    // it to this type.
    return (AdminMenuBinding)bind(component, view, LayoutIds.activity_admin_menu);
  }
}
