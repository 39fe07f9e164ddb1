/*
 * Abstract data-binding base for the fragment_app_lab layout, with no bound views or variables of
 * its own. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and casts the result to this type. The
 * non-deprecated overloads forward a null component.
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
 * Data binding for the {@code fragment_app_lab} layout.
 */
public abstract class FragmentAppLabBinding extends ViewDataBinding {
  @NonNull
  public static FragmentAppLabBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument (LayoutInflater, Object) overload with a null component, so the
    // layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAppLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAppLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppLabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_app_lab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppLabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_app_lab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppLabBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAppLabBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's id. The cast throws
    // ClassCastException if the binding returned is not of this type.
    return (FragmentAppLabBinding)bind(component, view, LayoutIds.fragment_app_lab);
  }

  /**
   * Only subclasses create instances. The component, root and local field count are passed
   * straight to ViewDataBinding.
   */
  protected FragmentAppLabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
