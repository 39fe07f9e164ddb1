/*
 * Abstract binding for the call-list child header layout: every static entry point inflates or
 * binds that one layout resource through ViewDataBinding, which returns the concrete binding for
 * it. The non-deprecated overloads forward to the deprecated ones with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ViewCallListChildHeaderBinding extends ViewDataBinding {
  protected ViewCallListChildHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ViewCallListChildHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot behaves as in LayoutInflater.inflate: true adds the new view to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_list_child_header, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewCallListChildHeaderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_list_child_header, null, false, component);
  }

  @Deprecated
  public static ViewCallListChildHeaderBinding bind(View view, Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ViewCallListChildHeaderBinding)ViewDataBinding.bind(component, view, LayoutIds.view_call_list_child_header);
  }

  public static ViewCallListChildHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is only looked up; no component is passed on.
    DataBindingUtil.getDefaultComponent();
    return ViewCallListChildHeaderBinding.inflate(inflater, root, attachToRoot, null);
  }

  public static ViewCallListChildHeaderBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflated without a parent, so the result is not attached anywhere.
    return ViewCallListChildHeaderBinding.inflate(inflater, null);
  }

  public static ViewCallListChildHeaderBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return ViewCallListChildHeaderBinding.bind(view, null);
  }
}
