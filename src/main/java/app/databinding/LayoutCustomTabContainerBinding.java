/*
 * Abstract holder for a tab strip made of four included layouts, includedTabAll, includedTabAttd,
 * includedTabNonAttd and includedTabAbsence, inside a LinearLayoutCompat container. It also has a
 * bindable SimpleAttdClassDetailViewModel. Each included tab is exposed as its own
 * ItemSimpleAttdTabBinding, so a tab's children are reached through that nested binding. A
 * subclass implements setViewModel. Instances come from the static inflate and bind overloads,
 * which all pass the layout_custom_tab_container ID to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;

public abstract class LayoutCustomTabContainerBinding extends ViewDataBinding {
  @NonNull
  public final ItemSimpleAttdTabBinding includedTabAbsence;

  @NonNull
  public final ItemSimpleAttdTabBinding includedTabAll;

  @NonNull
  public final ItemSimpleAttdTabBinding includedTabAttd;

  @NonNull
  public final ItemSimpleAttdTabBinding includedTabNonAttd;

  /**
   * Parent container holding the four included tab layouts.
   */
  @NonNull
  public final LinearLayoutCompat tabContainer;

  @Bindable
  protected SimpleAttdClassDetailViewModel mViewModel;

  /**
   * The four tab arguments have the same type, so a caller that swaps two of them still compiles
   * but wires the wrong tab to a field.
   */
  protected LayoutCustomTabContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSimpleAttdTabBinding includedTabAbsence,
      ItemSimpleAttdTabBinding includedTabAll, ItemSimpleAttdTabBinding includedTabAttd,
      ItemSimpleAttdTabBinding includedTabNonAttd, LinearLayoutCompat tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTabAbsence = includedTabAbsence;
    this.includedTabAll = includedTabAll;
    this.includedTabAttd = includedTabAttd;
    this.includedTabNonAttd = includedTabNonAttd;
    this.tabContainer = tabContainer;
  }

  /**
   * Abstract; the implementing class decides how the new view model reaches the tabs.
   */
  public abstract void setViewModel(@Nullable SimpleAttdClassDetailViewModel viewModel);

  @Nullable
  public SimpleAttdClassDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCustomTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The fetched default component goes unused, and null is forwarded as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutCustomTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutCustomTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutCustomTabContainerBinding>inflateInternal(inflater, LayoutIds.layout_custom_tab_container, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCustomTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library handles attaching to root when attachToRoot is true.
    return ViewDataBinding.<LayoutCustomTabContainerBinding>inflateInternal(inflater, LayoutIds.layout_custom_tab_container, root, attachToRoot, component);
  }

  public static LayoutCustomTabContainerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutCustomTabContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type for the tab container layout.
    return (LayoutCustomTabContainerBinding)bind(component, view, LayoutIds.layout_custom_tab_container);
  }
}
