/*
 * Provides typed access to the empty-target layout, a constraint layout with an image view and a
 * text view. It also holds two bound variables: a pager item view type and the body temperature
 * record view model. Each variable has an abstract setter, implemented by the concrete binding,
 * and a getter that reads its protected field. Instances come from the static inflate and bind
 * methods, which end in ViewDataBinding with the view_empty_target layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem;

public abstract class EmptyTargetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyTargetConstraintLayout;

  @NonNull
  public final ImageView hasNoAnyTargetImageView;

  @NonNull
  public final TextView hasNoAnyTargetTextView;

  @Bindable
  protected PagerItem.ViewType mPageViewType;

  /**
   * Second bound variable, kept independently of mPageViewType. It is also null until its setter
   * runs.
   */
  @Bindable
  protected BodyTemperatureRecordViewModel mViewModel;

  protected EmptyTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyTargetConstraintLayout, ImageView hasNoAnyTargetImageView,
      TextView hasNoAnyTargetTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTargetConstraintLayout = emptyTargetConstraintLayout;
    this.hasNoAnyTargetImageView = hasNoAnyTargetImageView;
    this.hasNoAnyTargetTextView = hasNoAnyTargetTextView;
  }

  public abstract void setPageViewType(@Nullable PagerItem.ViewType pageViewType);

  @Nullable
  public PagerItem.ViewType getPageViewType() {
    // Returns the stored field without any computation, so it may be null.
    return mPageViewType;
  }

  public abstract void setViewModel(@Nullable BodyTemperatureRecordViewModel viewModel);

  @Nullable
  public BodyTemperatureRecordViewModel getViewModel() {
    // Returns the stored view model, which is null if setViewModel has not been called or was
    // called with null.
    return mViewModel;
  }

  @NonNull
  public static EmptyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. attachToRoot decides whether the inflated view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EmptyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static EmptyTargetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static EmptyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyTargetBinding>inflateInternal(inflater, LayoutIds.view_empty_target, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<EmptyTargetBinding>inflateInternal(inflater, LayoutIds.view_empty_target, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EmptyTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from view_empty_target, since that layout id is what the
    // library uses to choose the binding.
    return (EmptyTargetBinding)bind(component, view, LayoutIds.view_empty_target);
  }
}
