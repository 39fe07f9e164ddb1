/*
 * Abstract binding for the activity_admin_class_list layout that exposes its FrameLayout container
 * and holds a TalvaRiaViewModel. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The result is then cast to this type, so a concrete
 * subclass must be the one produced for the layout. That subclass implements setViewModel and
 * stores the value in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTalvaRiaBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;
  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel only reads it back.
   */
  protected com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel mViewModel;

  protected ActivityTalvaRiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(
      @Nullable com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel getViewModel(
      ) {
    return mViewModel;
  }

  @NonNull
  public static ActivityTalvaRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is not used; the call below passes a null component to the
    // four-argument form.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTalvaRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so any attaching is done by the
    // library and not by a manual addView.
    return (ActivityTalvaRiaBinding)ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_admin_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalvaRiaBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTalvaRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTalvaRiaBinding)ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_admin_class_list, null, false, component);
  }

  /**
   * The view must be the root of activity_admin_class_list, since the result is cast to this type.
   */
  public static ActivityTalvaRiaBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTalvaRiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTalvaRiaBinding)ViewDataBinding.bind(component, view, com.dradalia.talsaro.LayoutIds.activity_admin_class_list);
  }
}
