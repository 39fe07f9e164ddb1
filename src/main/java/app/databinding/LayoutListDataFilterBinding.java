/*
 * Abstract data-binding class for the list data filter layout, exposing nine views: a close image,
 * five LinearLayout containers and three labels. It declares no bound variables, so instances only
 * carry view references. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout_list_data_filter id. The non-deprecated overloads all
 * pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class LayoutListDataFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseFilter;

  @NonNull
  public final LinearLayout layoutAppliedFilters;

  @NonNull
  public final LinearLayout layoutChildFilter;

  @NonNull
  public final LinearLayout layoutClassFilter;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView lblChildFilter;

  @NonNull
  public final TextView lblClassFilter;

  @NonNull
  public final TextView lblOption;

  /**
   * Subclasses pass the views in field order. Five of the arguments are LinearLayouts and three
   * are TextViews, so swapping two of the same type would still compile but would bind the wrong
   * view.
   */
  protected LayoutListDataFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseFilter, LinearLayout layoutAppliedFilters, LinearLayout layoutChildFilter,
      LinearLayout layoutClassFilter, LinearLayout layoutFilter, LinearLayout layoutOption,
      TextView lblChildFilter, TextView lblClassFilter, TextView lblOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseFilter = imgCloseFilter;
    this.layoutAppliedFilters = layoutAppliedFilters;
    this.layoutChildFilter = layoutChildFilter;
    this.layoutClassFilter = layoutClassFilter;
    this.layoutFilter = layoutFilter;
    this.layoutOption = layoutOption;
    this.lblChildFilter = lblChildFilter;
    this.lblClassFilter = lblClassFilter;
    this.lblOption = lblOption;
  }

  @NonNull
  public static LayoutListDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutListDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_list_data_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListDataFilterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes to the two-argument overload below, which uses no parent and no attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutListDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_list_data_filter, null, false, component);
  }

  public static LayoutListDataFilterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated tree through the deprecated overload, again with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutListDataFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding that belongs to the given layout id, so the cast
    // fits views inflated from layout_list_data_filter.
    return (LayoutListDataFilterBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_list_data_filter);
  }
}
