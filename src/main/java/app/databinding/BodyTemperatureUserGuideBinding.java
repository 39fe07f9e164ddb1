/*
 * Binds the single ViewPager2 of the LayoutIds.activity_body_temperature_record_user_guide layout,
 * with no variables to set. The plain inflate and bind overloads forward a null component to the
 * deprecated ones, which pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.LayoutIds;

public abstract class BodyTemperatureUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 userGuideViewPager;

  /**
   * The pager is stored as the subclass passes it; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected BodyTemperatureUserGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 userGuideViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userGuideViewPager = userGuideViewPager;
  }

  @NonNull
  public static BodyTemperatureUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BodyTemperatureUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the (inflater, component) overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated layout is added to root; the binding
    // is returned either way.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_body_temperature_record_user_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_body_temperature_record_user_guide, null, false, component);
  }

  public static BodyTemperatureUserGuideBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BodyTemperatureUserGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of the user guide layout for this cast to hold.
    return (BodyTemperatureUserGuideBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_body_temperature_record_user_guide);
  }
}
