/*
 * Declares the data-binding holder for the access-permission popup: an OK button, a scroll view, a
 * blur view and two included AccessPermissionContentBinding sections named for Bluetooth and
 * telephone permission. It also carries a permissionContentList variable whose setter is left to
 * the subclass, while the getter reads the protected field directly. The static inflate and bind
 * helpers resolve through the base class with this layout's ID and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.login.LoginActivity;

import java.util.List;

public abstract class LayoutAccessPermissionPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;
  /**
   * Included layouts are exposed as binding objects of their own, so their child views are reached
   * through this field rather than directly on this class.
   */
  @NonNull
  public final AccessPermissionContentBinding includedLayoutBluetoothPermission;
  @NonNull
  public final AccessPermissionContentBinding includedLayoutTelephonePermission;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final View viewBlur;

  /**
   * Subclasses pass the views and the two included bindings in parameter order; both included
   * bindings share one type, so swapping them would still compile.
   */
  protected LayoutAccessPermissionPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOk,
      AccessPermissionContentBinding includedLayoutBluetoothPermission,
      AccessPermissionContentBinding includedLayoutTelephonePermission, ScrollView scrollView,
      View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.includedLayoutBluetoothPermission = includedLayoutBluetoothPermission;
    this.includedLayoutTelephonePermission = includedLayoutTelephonePermission;
    this.scrollView = scrollView;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static LayoutAccessPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutAccessPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the popup's tree to root, while false only uses root for layout
    // parameters.
    return (LayoutAccessPermissionPopupBinding)inflateInternal(inflater, R.layout.layout_access_permission_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccessPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutAccessPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutAccessPermissionPopupBinding)inflateInternal(inflater, R.layout.layout_access_permission_popup, null, false, component);
  }

  @NonNull
  public static LayoutAccessPermissionPopupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LayoutAccessPermissionPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAccessPermissionPopupBinding)bind(component, view, R.layout.layout_access_permission_popup);
  }

  /**
   * The method is abstract, so each concrete binding decides how a new list reaches the views; the
   * getter below does not go through it.
   */
  public abstract void setPermissionContentList(
      @Nullable List<LoginActivity.AccessPermissionModel> permissionContentList);

  @Nullable
  public List<LoginActivity.AccessPermissionModel> getPermissionContentList() {
    // Returns the field as it is, which is null until a subclass assigns it.
    return permissionContentList;
  }

  protected List<LoginActivity.AccessPermissionModel> permissionContentList;
}
