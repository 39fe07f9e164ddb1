/*
 * Holds the three views of the view_date layout and creates bindings for it, either by inflating
 * the layout or by binding an already inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class DateViewBinding extends ViewDataBinding {
  public final TextView dateTextView;

  public final View dividerView;

  public final TextView todayTextView;

  protected DateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, View dividerView, TextView todayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.dividerView = dividerView;
    this.todayTextView = todayTextView;
  }

  /**
   * The default component fetched here is discarded. Null is passed as the component to the
   * four-argument overload, and the same holds for the other two shortcuts.
   */
  public static DateViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static DateViewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static DateViewBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DateViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates LayoutIds.view_date, adds the root to parent only when attachToParent is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_date, parent, attachToParent, component);
  }

  @Deprecated
  public static DateViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_date, null, false, component);
  }

  @Deprecated
  public static DateViewBinding bind(View view, Object component) {
    // Binds a view already inflated from view_date. The result is cast because the library returns
    // a plain ViewDataBinding.
    return (DateViewBinding)ViewDataBinding.bind(component, view, LayoutIds.view_date);
  }
}
