/*
 * Holds the view reference and two bound variables for the empty-state layout of a call list
 * child, on top of the androidx ViewDataBinding base class. Every static inflate and bind entry
 * point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * view_call_list_child_empty, so each returns the subclass the data-binding library maps to that
 * layout. The subclass stores the variables through the abstract setters, and the getters here
 * read them back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;

public abstract class CallListChildEmptyBinding extends ViewDataBinding {
  public final AppCompatImageView ivEmpty;

  /**
   * Backing value for getPosition. Only the subclass writes it, through setPosition, so it stays
   * null until that runs.
   */
  protected Integer mPosition;

  protected CallListTeacherViewModel mViewModel;

  protected CallListChildEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
  }

  /**
   * Abstract so that the subclass can store the value and schedule a rebind. The getter below only
   * reads the field.
   */
  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(CallListTeacherViewModel viewModel);

  public CallListTeacherViewModel getViewModel() {
    return mViewModel;
  }

  public static CallListChildEmptyBinding inflate(LayoutInflater inflater) {
    // The default component's return value is dropped, and the overload below is given null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static CallListChildEmptyBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attach set to false, the inflated root comes back detached and gets
    // no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_list_child_empty, null, false, bindingComponent);
  }

  public static CallListChildEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CallListChildEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_list_child_empty, root, attachToRoot, bindingComponent);
  }

  public static CallListChildEmptyBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CallListChildEmptyBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from this layout id. The binding returned is whatever
    // the library maps to that id.
    return (CallListChildEmptyBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_call_list_child_empty);
  }
}
