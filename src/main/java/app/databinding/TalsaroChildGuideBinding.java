/*
 * Declares the views of the view_talsaro_child_guide layout and a KidConnectionManagementViewModel
 * slot, and creates bindings by inflating that layout or binding an existing view. Subclasses
 * supply setViewModel, and getViewModel returns whatever they stored in the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;

public abstract class TalsaroChildGuideBinding extends ViewDataBinding {
  public final ImageView talsaroChildrenGuideImageView;

  public final TextView talsaroChildrenGuideTextView;

  public final ConstraintLayout layoutItem;

  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  protected KidConnectionManagementViewModel viewModel;

  protected TalsaroChildGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView talsaroChildrenGuideImageView, TextView talsaroChildrenGuideTextView,
      ConstraintLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talsaroChildrenGuideImageView = talsaroChildrenGuideImageView;
    this.talsaroChildrenGuideTextView = talsaroChildrenGuideTextView;
    this.layoutItem = layoutItem;
  }

  /**
   * These shortcuts call the deprecated overloads with a null component; the default component
   * they fetch is not used.
   */
  public static TalsaroChildGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static TalsaroChildGuideBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static TalsaroChildGuideBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TalsaroChildGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_talsaro_child_guide, parent, attachToParent, component);
  }

  @Deprecated
  public static TalsaroChildGuideBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_talsaro_child_guide, null, false, component);
  }

  @Deprecated
  public static TalsaroChildGuideBinding bind(View view, Object component) {
    // Binds a view already inflated from view_talsaro_child_guide and casts the library's
    // ViewDataBinding result.
    return (TalsaroChildGuideBinding)ViewDataBinding.bind(component, view, LayoutIds.view_talsaro_child_guide);
  }

  public KidConnectionManagementViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so storing the view model and any rebind it causes happen in the concrete subclass.
   */
  public abstract void setViewModel(KidConnectionManagementViewModel viewModel);
}
