/*
 * Wraps the view_call_list_teacher_empty layout in a data-binding object that has no child view
 * fields and no variables. Its only value is the bound root, so callers can inflate or bind the
 * layout and reach that root through the base class. The non-deprecated forms pass a null
 * component to the deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class ViewCallListTeacherEmptyBinding extends ViewDataBinding {
  /**
   * Only the root and local field count are forwarded, because the layout exposes no child views.
   */
  protected ViewCallListTeacherEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCallListTeacherEmptyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the two-argument bind runs without a binding component.
    return bind(view, null);
  }

  @NonNull
  public static ViewCallListTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewCallListTeacherEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view_call_list_teacher_empty resolving to a binding of this type.
    return (ViewCallListTeacherEmptyBinding)bind(component, view, LayoutIds.view_call_list_teacher_empty);
  }

  @Deprecated
  @NonNull
  public static ViewCallListTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root and attaches only when attachToRoot is true.
    return (ViewCallListTeacherEmptyBinding)inflateInternal(inflater, LayoutIds.view_call_list_teacher_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCallListTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewCallListTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root.
    return (ViewCallListTeacherEmptyBinding)inflateInternal(inflater, LayoutIds.view_call_list_teacher_empty, null, false, component);
  }
}
