/*
 * Gives typed access to the ten views of a fragment layout (two image views, two ConstraintLayout
 * containers, a RecyclerView and five text views), plus the view model bound to it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in the base bind,
 * all with LayoutIds.fragment_simple_attd_statistics, so the layout file and this class must keep
 * the same set of views. The view model is written only through the abstract setViewModel and read
 * back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel;

public abstract class FragmentSimpleAttdStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final AppCompatImageView ivPrevMonth;

  @NonNull
  public final ConstraintLayout layoutCalendar;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final AppCompatTextView tvAbsence;

  @NonNull
  public final AppCompatTextView tvChildCnt;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvPresent;

  /**
   * Only the abstract setViewModel is declared to write this field, so getViewModel returns null
   * until a subclass stores a value.
   */
  @Bindable
  protected SimpleAttdStatisticsViewModel viewModel;

  /**
   * Each view arrives already resolved from the inflated hierarchy and is kept in a final field,
   * so the references cannot change for the life of the binding; _localFieldCount goes to
   * ViewDataBinding, which sizes its per-field observer slots from it.
   */
  protected FragmentSimpleAttdStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivNextMonth, AppCompatImageView ivPrevMonth,
      ConstraintLayout layoutCalendar, ConstraintLayout layoutHeader, RecyclerView rvChildList,
      AppCompatTextView tvAbsence, AppCompatTextView tvChildCnt, AppCompatTextView tvClassName,
      AppCompatTextView tvMonth, AppCompatTextView tvPresent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextMonth = ivNextMonth;
    this.ivPrevMonth = ivPrevMonth;
    this.layoutCalendar = layoutCalendar;
    this.layoutHeader = layoutHeader;
    this.rvChildList = rvChildList;
    this.tvAbsence = tvAbsence;
    this.tvChildCnt = tvChildCnt;
    this.tvClassName = tvClassName;
    this.tvMonth = tvMonth;
    this.tvPresent = tvPresent;
  }

  /**
   * Accepts null; the implementing subclass decides how a new value is stored and when the views
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable SimpleAttdStatisticsViewModel viewModel);

  @Nullable
  public SimpleAttdStatisticsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSimpleAttdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and handed to the overload that follows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSimpleAttdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it; the explicit type argument lets the result come back without a cast.
    return ViewDataBinding.<FragmentSimpleAttdStatisticsBinding>inflateInternal(inflater, LayoutIds.fragment_simple_attd_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleAttdStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSimpleAttdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated root detached, so the layout parameters on its
    // root element are not applied until some parent adds it.
    return ViewDataBinding.<FragmentSimpleAttdStatisticsBinding>inflateInternal(inflater, LayoutIds.fragment_simple_attd_statistics, null, false, component);
  }

  public static FragmentSimpleAttdStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSimpleAttdStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type for this layout id, hence the cast.
    return (FragmentSimpleAttdStatisticsBinding)bind(component, view, LayoutIds.fragment_simple_attd_statistics);
  }
}
