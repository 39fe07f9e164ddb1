/*
 * Exposes the two text views of the view_filter_indicator layout and provides factories that
 * inflate that layout or bind a view already inflated from it. The component-less overloads call
 * the deprecated ones with null, so all paths reach inflateInternal or bind with
 * view_filter_indicator.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class FilterIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView classIndicatorTextView;

  @NonNull
  public final TextView roundCountIndicatorTextView;

  /**
   * Both views are assigned once here and, being final fields, stay fixed for the life of the
   * binding.
   */
  protected FilterIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classIndicatorTextView, TextView roundCountIndicatorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classIndicatorTextView = classIndicatorTextView;
    this.roundCountIndicatorTextView = roundCountIndicatorTextView;
  }

  @NonNull
  public static FilterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the result of the lookup above is not kept.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FilterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterIndicatorBinding>inflateInternal(inflater, LayoutIds.view_filter_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static FilterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent given, the inflated root is not attached anywhere and gets no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FilterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterIndicatorBinding>inflateInternal(inflater, LayoutIds.view_filter_indicator, null, false, component);
  }

  public static FilterIndicatorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FilterIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_filter_indicator for the cast to hold.
    return (FilterIndicatorBinding)bind(component, view, LayoutIds.view_filter_indicator);
  }
}
