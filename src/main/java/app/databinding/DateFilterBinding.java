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

/**
 * Base binding for layout_list_data_filter: the views that the layout names by id or tag, and its
 * variables. FilterBarBinding fills them in.
 */
public abstract class DateFilterBinding extends ViewDataBinding {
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

  protected DateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseFilter,
      LinearLayout layoutAppliedFilters,
      LinearLayout layoutChildFilter,
      LinearLayout layoutClassFilter,
      LinearLayout layoutFilter,
      LinearLayout layoutOption,
      TextView lblChildFilter,
      TextView lblClassFilter,
      TextView lblOption) {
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
  public static DateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateFilterBinding>inflateInternal(inflater, LayoutIds.layout_list_data_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DateFilterBinding>inflateInternal(inflater, LayoutIds.layout_list_data_filter, null, false, component);
  }

  public static DateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateFilterBinding) bind(component, view, LayoutIds.layout_list_data_filter);
  }
}
