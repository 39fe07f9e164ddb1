/*
 * Gives a login-screen permission row typed access to the views of
 * layout_access_permission_content through the data binding library, plus one bindable
 * permission-model variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. Those calls
 * create the concrete subclass, which implements setPermissionContent. The getter only returns
 * what that setter has stored in mPermissionContent.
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
import com.dradalia.talsaro.presentation.login.LoginActivity;

public abstract class AccessPermissionContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPermissionIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvPermissionDescription;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Null until an implementation of setPermissionContent stores a value here. getPermissionContent
   * returns this field as is.
   */
  protected LoginActivity.AccessPermissionModel mPermissionContent;

  protected AccessPermissionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPermissionIcon, ConstraintLayout layoutContainer,
      TextView tvPermissionDescription, TextView tvPermissionTitle) {
    // The local field count goes to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPermissionIcon = ivPermissionIcon;
    this.layoutContainer = layoutContainer;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  /**
   * A null model is accepted, as the annotation allows.
   */
  public abstract void setPermissionContent(
      @Nullable LoginActivity.AccessPermissionModel permissionContent);

  @Nullable
  public LoginActivity.AccessPermissionModel getPermissionContent() {
    return mPermissionContent;
  }

  @NonNull
  public static AccessPermissionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded. The overload below receives null as the binding
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AccessPermissionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If the layout's binding is not an AccessPermissionContentBinding, the cast throws a
    // ClassCastException. With attachToRoot false, the inflated view is returned without being
    // added to root.
    return (AccessPermissionContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_access_permission_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccessPermissionContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AccessPermissionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means the inflated view has no parent. The caller must add
    // it to a hierarchy.
    return (AccessPermissionContentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_access_permission_content, null, false, bindingComponent);
  }

  @NonNull
  public static AccessPermissionContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static AccessPermissionContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of layout_access_permission_content, or the cast fails.
    return (AccessPermissionContentBinding)bind(bindingComponent, view, LayoutIds.layout_access_permission_content);
  }
}
