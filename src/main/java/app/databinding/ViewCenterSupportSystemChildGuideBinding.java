/*
 * Abstract data-binding class for a child-guide item: a ConstraintLayout with a guide ImageView
 * and TextView, plus one bound variable of type KidConnectionManagementViewModel. Subclasses
 * implement setViewModel, and getViewModel reads the protected field. All inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * view_center_support_system_child_guide id; the public non-deprecated ones pass a null component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public abstract class ViewCenterSupportSystemChildGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerSupportSystemChildrenGuideImageView;

  @NonNull
  public final TextView centerSupportSystemChildrenGuideTextView;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  protected KidConnectionManagementViewModel viewModel;

  protected ViewCenterSupportSystemChildGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerSupportSystemChildrenGuideImageView,
      TextView centerSupportSystemChildrenGuideTextView, ConstraintLayout layoutItem) {
    // The three views are stored after the base class has recorded the root and the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSupportSystemChildrenGuideImageView = centerSupportSystemChildrenGuideImageView;
    this.centerSupportSystemChildrenGuideTextView = centerSupportSystemChildrenGuideTextView;
    this.layoutItem = layoutItem;
  }

  /**
   * getViewModel reads the viewModel field, so an implementation that does not store into it
   * leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable KidConnectionManagementViewModel viewModel);

  @Nullable
  public KidConnectionManagementViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewCenterSupportSystemChildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; root and attachToRoot go on unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewCenterSupportSystemChildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_center_support_system_child_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCenterSupportSystemChildGuideBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Reaches the (inflater, component) overload, inflating with no parent and unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewCenterSupportSystemChildGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_center_support_system_child_guide, null, false, component);
  }

  public static ViewCenterSupportSystemChildGuideBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing tree through the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ViewCenterSupportSystemChildGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding matching the layout id, so the cast holds for views
    // inflated from view_center_support_system_child_guide.
    return (ViewCenterSupportSystemChildGuideBinding)ViewDataBinding.bind(component, view, LayoutIds.view_center_support_system_child_guide);
  }
}
