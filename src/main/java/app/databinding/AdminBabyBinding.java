/*
 * Binds the admin baby activity layout through the data binding library. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which returns a concrete subclass whose
 * constructor stores the four child views in the final fields. The overloads without a component
 * argument forward to the deprecated ones with a null component, so every path ends in either
 * inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * Abstract, so instances come only from the data binding library through the factory methods
 * below, never from a direct constructor call.
 */
public abstract class AdminBabyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectClass;

  @NonNull
  public final FragmentLayoutBinding includedActivityFragmentLayout;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutClassFilter;

  /**
   * Called only by a subclass; the first three arguments go to ViewDataBinding and the views are
   * stored unchanged.
   */
  protected AdminBabyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectClass, FragmentLayoutBinding includedActivityFragmentLayout,
      IncludedToolbarBinding includedToolbar, LinearLayout layoutClassFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectClass = btnSelectClass;
    this.includedActivityFragmentLayout = includedActivityFragmentLayout;
    this.includedToolbar = includedToolbar;
    this.layoutClassFilter = layoutClassFilter;
  }

  @NonNull
  public static AdminBabyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AdminBabyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument inflate(LayoutInflater, Object) overload, which inflates with
    // no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static AdminBabyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view of this layout, again with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AdminBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout the library inflates and which binding it builds for it.
    return ViewDataBinding.<AdminBabyBinding>inflateInternal(inflater, LayoutIds.activity_admin_baby, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdminBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdminBabyBinding>inflateInternal(inflater, LayoutIds.activity_admin_baby, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdminBabyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdminBabyBinding)bind(component, view, LayoutIds.activity_admin_baby);
  }
}
