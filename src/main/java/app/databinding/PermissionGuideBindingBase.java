/*
 * Exposes the twenty views of view_data_call_user_guide_permission as public final fields. Static
 * entry points either inflate that layout or bind to a view already inflated from it. Both inflate
 * paths reach ViewDataBinding.inflateInternal and both bind paths reach ViewDataBinding.bind, each
 * with LayoutIds.view_data_call_user_guide_permission. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor passes the component, root and
 * local field count up to ViewDataBinding and then assigns each view exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for view_data_call_user_guide_permission: the views that the layout names by id or
 * tag, and its variables. PermissionGuideBinding fills them in.
 */
public abstract class PermissionGuideBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivMike;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final AppCompatTextView tvBluetoothContents;

  @NonNull
  public final AppCompatTextView tvBluetoothTitle;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final AppCompatTextView tvMikeContents;

  @NonNull
  public final AppCompatTextView tvMikeTitle;

  @NonNull
  public final AppCompatTextView tvPhoneContents;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * vBluetooth, vMike, vPhone and the five vMargin views are typed only as View, so the binding
   * offers nothing beyond the base View API for them.
   */
  @NonNull
  public final View vBluetooth;

  @NonNull
  public final View vMargin1;

  @NonNull
  public final View vMargin2;

  @NonNull
  public final View vMargin3;

  @NonNull
  public final View vMargin4;

  @NonNull
  public final View vMargin5;

  @NonNull
  public final View vMike;

  @NonNull
  public final View vPhone;

  /**
   * Nine of the arguments are AppCompatTextView, eight are View and three are ImageView, so two
   * swapped arguments of the same type would still compile. Callers must keep this exact order.
   */
  protected PermissionGuideBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBluetooth,
      ImageView ivMike,
      ImageView ivPhone,
      AppCompatTextView tvBluetoothContents,
      AppCompatTextView tvBluetoothTitle,
      AppCompatTextView tvContents,
      AppCompatTextView tvMikeContents,
      AppCompatTextView tvMikeTitle,
      AppCompatTextView tvPhoneContents,
      AppCompatTextView tvPhoneTitle,
      AppCompatTextView tvStart,
      AppCompatTextView tvTitle,
      View vBluetooth,
      View vMargin1,
      View vMargin2,
      View vMargin3,
      View vMargin4,
      View vMargin5,
      View vMike,
      View vPhone) {
    // ViewDataBinding takes the component, root and field count first. The view fields are
    // assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBluetooth = ivBluetooth;
    this.ivMike = ivMike;
    this.ivPhone = ivPhone;
    this.tvBluetoothContents = tvBluetoothContents;
    this.tvBluetoothTitle = tvBluetoothTitle;
    this.tvContents = tvContents;
    this.tvMikeContents = tvMikeContents;
    this.tvMikeTitle = tvMikeTitle;
    this.tvPhoneContents = tvPhoneContents;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.vBluetooth = vBluetooth;
    this.vMargin1 = vMargin1;
    this.vMargin2 = vMargin2;
    this.vMargin3 = vMargin3;
    this.vMargin4 = vMargin4;
    this.vMargin5 = vMargin5;
    this.vMike = vMike;
    this.vPhone = vPhone;
  }

  @NonNull
  public static PermissionGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers that need no custom component can use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends the layout params. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<PermissionGuideBindingBase>inflateInternal(inflater, LayoutIds.view_data_call_user_guide_permission, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionGuideBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, handing it the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The result is detached, and its root layout
    // params are not resolved against a parent.
    return ViewDataBinding.<PermissionGuideBindingBase>inflateInternal(inflater, LayoutIds.view_data_call_user_guide_permission, null, false, component);
  }

  public static PermissionGuideBindingBase bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionGuideBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The cast succeeds only when that view came from
    // view_data_call_user_guide_permission.
    return (PermissionGuideBindingBase) bind(component, view, LayoutIds.view_data_call_user_guide_permission);
  }
}
