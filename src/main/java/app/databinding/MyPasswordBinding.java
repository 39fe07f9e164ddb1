/*
 * Declares the binding for the activity_my_password layout, exposing its completion button,
 * current-password field, included toolbar binding and two labels as final fields filled in by the
 * constructor. Callers get an instance from the static factories: the inflate overloads build a
 * new view tree from the layout, while bind wraps a view that already exists. Each non-deprecated
 * factory passes a null component to a deprecated overload that takes the component as Object, and
 * that overload calls the ViewDataBinding helpers with LayoutIds.activity_my_password.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class MyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText edtCurPwd;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblNameTitle;

  @NonNull
  public final TextView lblPasswordDesc;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The remaining views are supplied by
   * the concrete subclass and are stored as they are passed in.
   */
  protected MyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete, EditText edtCurPwd, IncludedToolbarBinding includedToolbar, TextView lblNameTitle,
      TextView lblPasswordDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.edtCurPwd = edtCurPwd;
    this.includedToolbar = includedToolbar;
    this.lblNameTitle = lblNameTitle;
    this.lblPasswordDesc = lblPasswordDesc;
  }

  @NonNull
  public static MyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so root and attachToRoot reach inflateInternal without change.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null root, so the layout is inflated detached, with attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static MyPasswordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPasswordBinding>inflateInternal(inflater, LayoutIds.activity_my_password, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPasswordBinding>inflateInternal(inflater, LayoutIds.activity_my_password, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout rather than inflating a new one. The result is
    // cast to this type.
    return (MyPasswordBinding)bind(component, view, LayoutIds.activity_my_password);
  }
}
