/*
 * Wraps the item_simple_attd_tab layout, exposing a count and a title text view plus two bindable
 * variables: an Integer index and a SimpleAttdClassDetailViewModel. The setters are abstract, so a
 * concrete subclass fills the protected fields and the getters here only read them. Unlike the
 * banner binding, the non-deprecated bind and inflate forms pass the default data-binding
 * component to the deprecated overloads. Those overloads hand the layout id to the ViewDataBinding
 * base.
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

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;

public abstract class ItemSimpleAttdTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed, so it stays null until setIndex stores a value, and getIndex returns null before then.
   */
  @Bindable
  protected Integer index;

  @Bindable
  protected SimpleAttdClassDetailViewModel viewModel;

  protected ItemSimpleAttdTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCnt, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCnt = tvCnt;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass; getIndex only reads the field this setter fills, and
   * reading it never triggers a rebind.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return index;
  }

  /**
   * Implemented by the concrete subclass; until it runs, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable SimpleAttdClassDetailViewModel viewModel);

  @Nullable
  public SimpleAttdClassDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSimpleAttdTabBinding bind(@NonNull View view) {
    // Passes the default component rather than null, so any component installed through
    // DataBindingUtil reaches the bound layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleAttdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleAttdTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimpleAttdTabBinding)bind(component, view, LayoutIds.item_simple_attd_tab);
  }

  @Deprecated
  @NonNull
  public static ItemSimpleAttdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSimpleAttdTabBinding)inflateInternal(inflater, LayoutIds.item_simple_attd_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleAttdTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleAttdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSimpleAttdTabBinding)inflateInternal(inflater, LayoutIds.item_simple_attd_tab, null, false, component);
  }
}
