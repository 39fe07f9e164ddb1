/*
 * Abstract data binding for the view_call_list_teacher_header layout, carrying two variables: an
 * Integer position and a CallListTeacherViewModel. Each variable is written by an abstract setter
 * and read back from its protected field. Static inflate and bind methods create the binding
 * through ViewDataBinding, and the overloads without a component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public abstract class CallListTeacherHeaderBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so it reads null until setPosition stores a value.
   */
  protected Integer position;

  protected CallListTeacherViewModel viewModel;

  protected CallListTeacherHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return position;
  }

  public abstract void setViewModel(CallListTeacherViewModel viewModel);

  public CallListTeacherViewModel getViewModel() {
    return viewModel;
  }

  public static CallListTeacherHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched above is dropped; null is passed as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CallListTeacherHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates under root when one is given; attachToRoot decides whether the new view is also
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_list_teacher_header, root, attachToRoot, component);
  }

  public static CallListTeacherHeaderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null resolves to the (LayoutInflater, Object) overload as the component, not as a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CallListTeacherHeaderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_list_teacher_header, null, false, component);
  }

  public static CallListTeacherHeaderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CallListTeacherHeaderBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is of another
    // class.
    return (CallListTeacherHeaderBinding) ViewDataBinding.bind(component, view, LayoutIds.view_call_list_teacher_header);
  }
}
