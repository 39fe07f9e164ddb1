/*
 * Binds one statistic row from item_board_report_stat_each: two text views for the statistic name
 * and its value, and a bindable StatItem. setItem is abstract, so a concrete subclass decides how
 * the item reaches the text views, and getItem returns the stored field. Every inflate and bind
 * overload ends in the ViewDataBinding base with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.report.ReportStatListViewModel.StatItem;

public abstract class ItemBoardReportStatEachBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatItem;

  @NonNull
  public final TextView tvStatValue;

  @Bindable
  protected StatItem item;

  protected ItemBoardReportStatEachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvStatItem, TextView tvStatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatItem = tvStatItem;
    this.tvStatValue = tvStatValue;
  }

  public abstract void setItem(@Nullable StatItem item);

  @Nullable
  public StatItem getItem() {
    return item;
  }

  @NonNull
  public static ItemBoardReportStatEachBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null matches only the Object overload, inflating a detached row with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemBoardReportStatEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the inflater attaches the row when attachToRoot is true and
    // root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardReportStatEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_board_report_stat_each, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoardReportStatEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_board_report_stat_each, null, false, component);
  }

  public static ItemBoardReportStatEachBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBoardReportStatEachBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base selects the binding class for this layout id; the cast fails for a view from
    // another layout.
    return (ItemBoardReportStatEachBinding)ViewDataBinding.bind(component, view, R.layout.item_board_report_stat_each);
  }
}
