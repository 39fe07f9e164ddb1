/*
 * Binds the fragment_alarm_center_new_main layout to typed view fields and to an
 * AlarmCenterNewViewModel. The fields cover a frame container, the selector rows with their
 * labels, and two underline views. Callers either inflate the layout through the static inflate
 * overloads or attach to an existing view tree through bind. Every path ends in a ViewDataBinding
 * call keyed by the layout id. The view references never change after construction, and the model
 * is reached through the abstract setter and the plain getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel;

public abstract class FragmentAlarmCenterNewMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerAlarmCenter;

  @NonNull
  public final LinearLayout layoutAlarmCenter;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSelectButton;

  @NonNull
  public final TextView lblCollection;

  @NonNull
  public final TextView lblEvent;

  @NonNull
  public final View viewAlarmUnderLine;

  @NonNull
  public final View viewEventUnderLine;

  /**
   * Backing value for getViewModel. This class never assigns it, so it stays null until a subclass
   * stores a model here.
   */
  @Bindable
  protected AlarmCenterNewViewModel viewModel;

  /**
   * Assignment follows parameter order, not names. Swapping two LinearLayout or two View arguments
   * would compile but point, for example, viewAlarmUnderLine at the event underline.
   */
  protected FragmentAlarmCenterNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerAlarmCenter, LinearLayout layoutAlarmCenter, LinearLayout layoutEvent,
      LinearLayout layoutRoot, LinearLayout layoutSelectButton, TextView lblCollection,
      TextView lblEvent, View viewAlarmUnderLine, View viewEventUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAlarmCenter = containerAlarmCenter;
    this.layoutAlarmCenter = layoutAlarmCenter;
    this.layoutEvent = layoutEvent;
    this.layoutRoot = layoutRoot;
    this.layoutSelectButton = layoutSelectButton;
    this.lblCollection = lblCollection;
    this.lblEvent = lblEvent;
    this.viewAlarmUnderLine = viewAlarmUnderLine;
    this.viewEventUnderLine = viewEventUnderLine;
  }

  /**
   * Abstract, so each concrete subclass must implement it. Null is accepted, as the annotation
   * allows.
   */
  public abstract void setViewModel(@Nullable AlarmCenterNewViewModel viewModel);

  @Nullable
  public AlarmCenterNewViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With no parent, the root view is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentAlarmCenterNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmCenterNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_alarm_center_new_main, null, false, component);
  }

  /**
   * Both the container and the attach flag pass through unchanged to the four-argument overload.
   */
  @NonNull
  public static FragmentAlarmCenterNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmCenterNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated, and the base class returns the matching
    // binding.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_alarm_center_new_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlarmCenterNewMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The result of the base lookup is cast to this type. The view passed in must come from this
   * layout for the cast to hold.
   */
  @Deprecated
  public static FragmentAlarmCenterNewMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlarmCenterNewMainBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_alarm_center_new_main);
  }
}
