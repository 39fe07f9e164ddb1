/*
 * Binds the class-list item layout to an object that exposes its check icon and class-name text
 * view. Every inflate and bind overload funnels into the data binding base class with the same
 * layout id. The overloads that take no component pass null for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ClassItemBinding extends ViewDataBinding {
  public final ImageView ivCheck;

  public final TextView tvClassName;

  /**
   * The two views arrive already found, and the fields are final, so they stay fixed for the life
   * of the binding.
   */
  protected ClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvClassName = tvClassName;
  }

  public static ClassItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ClassItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the list item layout and returns its binding. When root is given but attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<ClassItemBinding>inflateInternal(inflater, LayoutIds.item_choose_datacall_classlist, root, attachToRoot, component);
  }

  public static ClassItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ClassItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ClassItemBinding>inflateInternal(inflater, LayoutIds.item_choose_datacall_classlist, null, false, component);
  }

  public static ClassItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ClassItemBinding bind(View view, Object component) {
    // The layout id tells the base class which binding to build for the given view. The cast
    // assumes it built one of this type.
    return (ClassItemBinding)bind(component, view, LayoutIds.item_choose_datacall_classlist);
  }
}
