/*
 * Gives typed access to the views of the view_body_temperature_record_user_guide_step1 layout:
 * four TextView fields and one Button, set once through the constructor. The static inflate
 * methods create the layout and the bind methods wrap a view that is already inflated. The
 * overloads without a component argument pass null on to the ones that take it. Both paths hand
 * the layout id to ViewDataBinding and cast its result back to this type, so callers get a binding
 * whose fields already point at the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class BodyTemperatureGuideStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView pageIndicatorTextView;

  @NonNull
  public final TextView subDescriptionTextView;

  protected BodyTemperatureGuideStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeTextView, TextView descriptionTextView, Button nextButton,
      TextView pageIndicatorTextView, TextView subDescriptionTextView) {
    // The base constructor takes the component, root and field count as given; the five view
    // fields are then assigned and never change after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTextView = closeTextView;
    this.descriptionTextView = descriptionTextView;
    this.nextButton = nextButton;
    this.pageIndicatorTextView = pageIndicatorTextView;
    this.subDescriptionTextView = subDescriptionTextView;
  }

  @NonNull
  public static BodyTemperatureGuideStep1Binding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BodyTemperatureGuideStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attach set to false inflates the layout detached, so its root gets no
    // layout params from a container.
    return (BodyTemperatureGuideStep1Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_body_temperature_record_user_guide_step1, null, false, _bindingComponent);
  }

  @NonNull
  public static BodyTemperatureGuideStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static BodyTemperatureGuideStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // root, when given, supplies layout params for the inflated root; attachToRoot decides whether
    // the layout is also added to it.
    return (BodyTemperatureGuideStep1Binding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_body_temperature_record_user_guide_step1, root, attachToRoot, _bindingComponent);
  }

  public static BodyTemperatureGuideStep1Binding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BodyTemperatureGuideStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (BodyTemperatureGuideStep1Binding)ViewDataBinding.bind(component, view, LayoutIds.view_body_temperature_record_user_guide_step1);
  }
}
