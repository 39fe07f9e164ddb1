/*
 * Binds the LayoutIds.activity_misc_sub layout, exposing an included toolbar binding and a
 * FragmentContainerView. The plain overloads pass a null component to the deprecated ones, which
 * call ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class MiscSubBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  /**
   * The container view itself; this binding does not touch any fragment inside it.
   */
  @NonNull
  public final FragmentContainerView miscSubListContainer;

  /**
   * Both references are stored as passed; includedToolbar is a nested binding rather than a view.
   */
  protected MiscSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, FragmentContainerView miscSubListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.miscSubListContainer = miscSubListContainer;
  }

  @NonNull
  public static MiscSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MiscSubBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false via the (inflater, component) overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MiscSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root before the binding
    // is returned.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_misc_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MiscSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_misc_sub, null, false, component);
  }

  public static MiscSubBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MiscSubBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of activity_misc_sub for this cast to hold.
    return (MiscSubBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_misc_sub);
  }
}
