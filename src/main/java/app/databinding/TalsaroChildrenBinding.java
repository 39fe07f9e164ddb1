/*
 * Static inflate and bind methods create the binding for activity_talsaro_children through
 * ViewDataBinding. The caller then hands over the view model with setViewModel, which a concrete
 * subclass implements. The view references are final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

/**
 * Binding for activity_talsaro_children, exposing the child list, guide texts and save button
 * plus a view model variable.
 */
public abstract class TalsaroChildrenBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final TextView kidConnectionGuideDescriptionTextView;

  @NonNull
  public final TextView kidConnectionGuideTitleTextView;

  @NonNull
  public final RecyclerView talsaroChildrenRecyclerView;

  /**
   * This is the framework android.widget.Button, not an AppCompat type.
   */
  @NonNull
  public final Button saveTalsaroChildButton;

  @Bindable
  protected TalsaroChildrenViewModel viewModel;

  /**
   * The two TextView parameters sit next to each other, so swapping them compiles but exchanges
   * the title and description fields.
   */
  protected TalsaroChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, TextView kidConnectionGuideDescriptionTextView,
      TextView kidConnectionGuideTitleTextView, RecyclerView talsaroChildrenRecyclerView,
      Button saveTalsaroChildButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.kidConnectionGuideDescriptionTextView = kidConnectionGuideDescriptionTextView;
    this.kidConnectionGuideTitleTextView = kidConnectionGuideTitleTextView;
    this.talsaroChildrenRecyclerView = talsaroChildrenRecyclerView;
    this.saveTalsaroChildButton = saveTalsaroChildButton;
  }

  /**
   * Has no body in this class; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable TalsaroChildrenViewModel viewModel);

  @Nullable
  public TalsaroChildrenViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TalsaroChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component but passes null onward, so inflateInternal receives a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TalsaroChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, through the component overload with null.
    return inflate(inflater, null);
  }

  @NonNull
  public static TalsaroChildrenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view through the component overload, with null.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static TalsaroChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Links this class to activity_talsaro_children; inflating with root and attachToRoot follows
    // LayoutInflater rules.
    return ViewDataBinding.<TalsaroChildrenBinding>inflateInternal(inflater, R.layout.activity_talsaro_children, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TalsaroChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<TalsaroChildrenBinding>inflateInternal(inflater, R.layout.activity_talsaro_children, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TalsaroChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view's layout is not activity_talsaro_children.
    return (TalsaroChildrenBinding)bind(component, view, R.layout.activity_talsaro_children);
  }
}
