/*
 * Exposes an icon and a text view from the LayoutIds.view_call_new_app_not_install layout through
 * a data binding with no variables. The inflate and bind overloads without a component pass null
 * to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class CallNewAppNotInstallBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvContents;

  protected CallNewAppNotInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContents = tvContents;
  }

  @NonNull
  public static CallNewAppNotInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched, but null is what reaches the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CallNewAppNotInstallBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CallNewAppNotInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding it there only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_new_app_not_install, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallNewAppNotInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_call_new_app_not_install, null, false, component);
  }

  public static CallNewAppNotInstallBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CallNewAppNotInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for this layout id; view should be that layout's root.
    return (CallNewAppNotInstallBinding)ViewDataBinding.bind(component, view, LayoutIds.view_call_new_app_not_install);
  }
}
