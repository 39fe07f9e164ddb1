/*
 * Holds typed references to the five views of the Bluetooth temperature input layout: three text
 * views, a constraint layout and a Lottie animation view. The constructor stores each view in a
 * final field, so the references do not change after binding. Each static inflate and bind
 * overload resolves to ViewDataBinding with the view_input_using_bluetooth layout id, and the
 * overloads without a component argument fill in DataBindingUtil's default component. What comes
 * back is the concrete binding for that layout, cast to this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for view_input_using_bluetooth: the views that the layout names by id or tag, and
 * its variables. InputBodyTemperatureWithBluetoothBinding fills them in.
 */
public abstract class BaseBodyTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView convertingInputMethodTextView;

  @NonNull
  public final ConstraintLayout inputBodyTemperatureWithBluetoothConstraintLayout;

  @NonNull
  public final LottieAnimationView receivingBluetoothLottieAnimationView;

  @NonNull
  public final TextView receivingBluetoothTextView;

  @NonNull
  public final TextView temperatureTextView;

  /**
   * Views must be passed in the field order shown; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass watches.
   */
  protected BaseBodyTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView convertingInputMethodTextView,
      ConstraintLayout inputBodyTemperatureWithBluetoothConstraintLayout,
      LottieAnimationView receivingBluetoothLottieAnimationView,
      TextView receivingBluetoothTextView,
      TextView temperatureTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convertingInputMethodTextView = convertingInputMethodTextView;
    this.inputBodyTemperatureWithBluetoothConstraintLayout = inputBodyTemperatureWithBluetoothConstraintLayout;
    this.receivingBluetoothLottieAnimationView = receivingBluetoothLottieAnimationView;
    this.receivingBluetoothTextView = receivingBluetoothTextView;
    this.temperatureTextView = temperatureTextView;
  }

  @NonNull
  public static BaseBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<BaseBodyTemperatureBinding>inflateInternal(inflater, LayoutIds.view_input_using_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is returned detached and no parent layout parameters are
    // applied to its root.
    return ViewDataBinding.<BaseBodyTemperatureBinding>inflateInternal(inflater, LayoutIds.view_input_using_bluetooth, null, false, component);
  }

  public static BaseBodyTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBodyTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to match the binding the framework returns.
    return (BaseBodyTemperatureBinding) bind(component, view, LayoutIds.view_input_using_bluetooth);
  }
}
