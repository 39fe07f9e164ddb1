/*
 * Declares the abstract data-binding type for the activity_admin_teacher layout, which exposes two
 * included sub-layouts as bindings: the fragment container and the toolbar. Callers use the static
 * inflate or bind factories. The short factories pass a null component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, so the library's generated
 * mapper can build the concrete subclass.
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

public abstract class ActivityAdminTeacherBinding extends ViewDataBinding {
  @NonNull
  public final FragmentLayoutBinding includedActivityFragmentLayout;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ActivityAdminTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentLayoutBinding includedActivityFragmentLayout, IncludedToolbarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedActivityFragmentLayout = includedActivityFragmentLayout;
    this.includedToolbar = includedToolbar;
  }

  @NonNull
  public static ActivityAdminTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAdminTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAdminTeacherBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAdminTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.activity_admin_teacher and returns the binding the
    // data-binding mapper creates for that layout id, so the mapper's type for it must be this
    // class.
    return ViewDataBinding.<ActivityAdminTeacherBinding>inflateInternal(inflater, LayoutIds.activity_admin_teacher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdminTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminTeacherBinding>inflateInternal(inflater, LayoutIds.activity_admin_teacher, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdminTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view's layout maps to this type.
    return (ActivityAdminTeacherBinding)bind(component, view, LayoutIds.activity_admin_teacher);
  }
}
