/*
 * Holds references to the views of a bluetooth status layout: status, name and retry text views,
 * two ConstraintLayout containers, a top barrier and a shadow view. It offers inflate and bind
 * entry points for that layout. Each entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with view_bluetooth_status, so the instance returned is the subclass the
 * library maps to that layout. No variables are declared, so the fields are only view handles set
 * once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ViewBluetoothStatusBinding extends ViewDataBinding {
  public final ConstraintLayout connectionFailedConstraintLayout;

  public final TextView nameToMarkTextView;

  public final TextView retryTextView;

  public final TextView statusTextView;

  public final Barrier topBarrier;

  public final View topShadowView;

  public final ConstraintLayout viewBluetoothStatusConstraintLayout;

  /**
   * Each field is assigned once from the argument of the same name. The subclass decides which
   * view in the tree fills each argument.
   */
  protected ViewBluetoothStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout connectionFailedConstraintLayout, TextView nameToMarkTextView,
      TextView retryTextView, TextView statusTextView, Barrier topBarrier, View topShadowView,
      ConstraintLayout viewBluetoothStatusConstraintLayout) {
    // The local field count goes to the superclass, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionFailedConstraintLayout = connectionFailedConstraintLayout;
    this.nameToMarkTextView = nameToMarkTextView;
    this.retryTextView = retryTextView;
    this.statusTextView = statusTextView;
    this.topBarrier = topBarrier;
    this.topShadowView = topShadowView;
    this.viewBluetoothStatusConstraintLayout = viewBluetoothStatusConstraintLayout;
  }

  public static ViewBluetoothStatusBinding inflate(LayoutInflater inflater) {
    // Delegates to the overload that takes a component, passing null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewBluetoothStatusBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attach false, the root is returned detached and without layout params
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_bluetooth_status, null, false, bindingComponent);
  }

  public static ViewBluetoothStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same route as above, but the parent and attach flag are kept so inflateInternal can add the
    // root to the parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewBluetoothStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Whether the root ends up inside root is decided by inflateInternal from attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_bluetooth_status, root, attachToRoot, bindingComponent);
  }

  public static ViewBluetoothStatusBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view with a null component instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ViewBluetoothStatusBinding bind(View view,
      Object bindingComponent) {
    // Throws ClassCastException if the binding returned for this layout id is not a
    // ViewBluetoothStatusBinding.
    return (ViewBluetoothStatusBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_bluetooth_status);
  }
}
