/*
 * Declares the views that a data binding exposes for the medication request sign layout: a
 * container LinearLayout and two labels. The class is abstract. Its static factories pass the
 * layout id to the data binding runtime, which inflates or binds and returns the concrete
 * subclass. That subclass hands the three views up through the protected constructor. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class MedicationRequestSignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRequestSign;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblRequestSign;

  protected MedicationRequestSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRequestSign, TextView lblChildName, TextView lblRequestSign) {
    // _localFieldCount is the number of observable fields the subclass watches; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRequestSign = layoutRequestSign;
    this.lblChildName = lblChildName;
    this.lblRequestSign = lblRequestSign;
  }

  @NonNull
  public static MedicationRequestSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicationRequestSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicationRequestSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicationRequestSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when it is true the runtime itself adds the inflated view to
    // root.
    return ViewDataBinding.<MedicationRequestSignBinding>inflateInternal(inflater, LayoutIds.layout_medication_request_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MedicationRequestSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view comes back detached and is reachable through
    // the binding's getRoot.
    return ViewDataBinding.<MedicationRequestSignBinding>inflateInternal(inflater, LayoutIds.layout_medication_request_sign, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MedicationRequestSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding from the layout id given here; the cast holds only when
    // view is the root of this layout.
    return (MedicationRequestSignBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_medication_request_sign);
  }
}
