/*
 * Binds the urgent-notice activity layout through the data binding library, exposing its included
 * toolbar binding and the fragment container that holds the notice content. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID
 * LayoutIds.activity_urgent_notice. The class is abstract and its constructor protected, so the
 * object returned is a subclass that supplies the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.LayoutIds;

public abstract class ActivityUrgentNoticeBinding extends ViewDataBinding {
  public final IncludedToolbarBinding includedToolbar;

  public final FragmentContainerView urgentNoticeContainer;

  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding; the
   * two view fields are final and set once here.
   */
  protected ActivityUrgentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, FragmentContainerView urgentNoticeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.urgentNoticeContainer = urgentNoticeContainer;
  }

  @NonNull
  public static ActivityUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is not stored; the call below forwards null as the
    // component instead.
    DataBindingUtil.getDefaultComponent();
    return ActivityUrgentNoticeBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return ActivityUrgentNoticeBinding.inflate(inflater, null);
  }

  @Nullable
  public static ActivityUrgentNoticeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return ActivityUrgentNoticeBinding.bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass through unchanged, and the component argument may be
    // null.
    return ViewDataBinding.<ActivityUrgentNoticeBinding>inflateInternal(inflater, LayoutIds.activity_urgent_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrgentNoticeBinding>inflateInternal(inflater, LayoutIds.activity_urgent_notice, null, false, component);
  }

  @Deprecated
  @Nullable
  public static ActivityUrgentNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // May return null, as the annotation allows; the result of the generic bind is cast to this
    // type.
    return (ActivityUrgentNoticeBinding)bind(component, view, LayoutIds.activity_urgent_notice);
  }
}
