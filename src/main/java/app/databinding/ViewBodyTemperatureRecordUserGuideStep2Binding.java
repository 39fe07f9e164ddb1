/*
 * Abstract data-binding class for step two of a user guide layout. It holds close, description,
 * invisible and page-indicator text views plus previous and next buttons, and declares no bound
 * variables. The inflate and bind overloads differ only in parent, attach flag and component. The
 * non-deprecated ones pass null as the component, and all reach ViewDataBinding with the
 * view_body_temperature_record_user_guide_step2 layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ViewBodyTemperatureRecordUserGuideStep2Binding extends ViewDataBinding {
  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView invisibleTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView pageIndicatorTextView;

  @NonNull
  public final Button prevButton;

  /**
   * Arguments follow field order. Four of them are TextViews and two are Buttons, so swapping two
   * of the same type would compile but bind the wrong view.
   */
  protected ViewBodyTemperatureRecordUserGuideStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeTextView, TextView descriptionTextView,
      TextView invisibleTextView, Button nextButton, TextView pageIndicatorTextView,
      Button prevButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTextView = closeTextView;
    this.descriptionTextView = descriptionTextView;
    this.invisibleTextView = invisibleTextView;
    this.nextButton = nextButton;
    this.pageIndicatorTextView = pageIndicatorTextView;
    this.prevButton = prevButton;
  }

  @NonNull
  public static ViewBodyTemperatureRecordUserGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewBodyTemperatureRecordUserGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_body_temperature_record_user_guide_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBodyTemperatureRecordUserGuideStep2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Targets the (inflater, component) overload below, inflating with no parent and unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewBodyTemperatureRecordUserGuideStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_body_temperature_record_user_guide_step2, null, false, component);
  }

  public static ViewBodyTemperatureRecordUserGuideStep2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing tree through the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ViewBodyTemperatureRecordUserGuideStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout's id, since
    // ViewDataBinding.bind picks the binding by that id.
    return (ViewBodyTemperatureRecordUserGuideStep2Binding)ViewDataBinding.bind(component, view, LayoutIds.view_body_temperature_record_user_guide_step2);
  }
}
