/*
 * Holds the typed views and the view model of the simple attendance settings fragment for a
 * subclass that supplies setViewModel. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id fragment_simple_attd_settings. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel;

/**
 * Base binding for fragment_simple_attd_settings: the views that the layout names by id or tag,
 * and its variables. SimpleAttdSettingsBindingImpl fills them in.
 */
public abstract class SimpleAttdSettingsDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClassName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvKeypadAttdNotiSetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvKeypadAttdRollbookSetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvKeypadAttdSetting;

  @Bindable
  protected SimpleAttdSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register, passed
   * unchanged to ViewDataBinding.
   */
  protected SimpleAttdSettingsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layoutHeader,
      androidx.appcompat.widget.AppCompatTextView tvClassName,
      androidx.appcompat.widget.AppCompatTextView tvKeypadAttdNotiSetting,
      androidx.appcompat.widget.AppCompatTextView tvKeypadAttdRollbookSetting,
      androidx.appcompat.widget.AppCompatTextView tvKeypadAttdSetting) {
    // The view references come from the subclass's slot mapping and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.tvClassName = tvClassName;
    this.tvKeypadAttdNotiSetting = tvKeypadAttdNotiSetting;
    this.tvKeypadAttdRollbookSetting = tvKeypadAttdRollbookSetting;
    this.tvKeypadAttdSetting = tvKeypadAttdSetting;
  }

  public abstract void setViewModel(@Nullable SimpleAttdSettingsViewModel viewModel);

  @Nullable
  public SimpleAttdSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SimpleAttdSettingsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAttdSettingsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding made for its root, typed as this class.
    return ViewDataBinding.<SimpleAttdSettingsDataBinding>inflateInternal(inflater, LayoutIds.fragment_simple_attd_settings, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleAttdSettingsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleAttdSettingsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the inflated view is left detached.
    return ViewDataBinding.<SimpleAttdSettingsDataBinding>inflateInternal(inflater, LayoutIds.fragment_simple_attd_settings, null, false, component);
  }

  public static SimpleAttdSettingsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleAttdSettingsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it, so a view from another
    // layout fails the cast.
    return (SimpleAttdSettingsDataBinding) bind(component, view, LayoutIds.fragment_simple_attd_settings);
  }
}
