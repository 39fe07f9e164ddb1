/*
 * Holds the grid, toolbar binding, container and region label of the activity_select_weather
 * layout, and offers static factories that inflate that layout or bind an already inflated view.
 * The convenience overloads fetch the default binding component and hand it to the deprecated
 * overloads, which do the work through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for activity_select_weather: the views that the layout names by id or tag, and its
 * variables. ActivityCenterLocationBinding fills them in.
 */
public abstract class ActivityCenterLocationBase extends ViewDataBinding {
  @NonNull
  public final com.dradalia.talsaro.widget.ExpandableHeightGridView gridview;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final android.widget.LinearLayout layoutCenterLocation;

  @NonNull
  public final android.widget.TextView lblRegionName;

  /**
   * The subclass passes the views in this parameter order; the base class is built first, then
   * each view goes into its final field.
   */
  protected ActivityCenterLocationBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.dradalia.talsaro.widget.ExpandableHeightGridView gridview,
      IncludedToolbarBinding includedToolbar,
      android.widget.LinearLayout layoutCenterLocation,
      android.widget.TextView lblRegionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.includedToolbar = includedToolbar;
    this.layoutCenterLocation = layoutCenterLocation;
    this.lblRegionName = lblRegionName;
  }

  @NonNull
  public static ActivityCenterLocationBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is forwarded as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCenterLocationBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal yields this type with no written cast; attachToRoot decides
    // whether the new root is added to root.
    return ViewDataBinding.<ActivityCenterLocationBase>inflateInternal(inflater, LayoutIds.activity_select_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCenterLocationBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCenterLocationBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ActivityCenterLocationBase>inflateInternal(inflater, LayoutIds.activity_select_weather, null, false, component);
  }

  /**
   * Carries no NonNull annotation, unlike the inflate overloads.
   */
  public static ActivityCenterLocationBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCenterLocationBase bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the activity_select_weather layout id with the given
    // component and casts the result to this base type.
    return (ActivityCenterLocationBase) bind(component, view, LayoutIds.activity_select_weather);
  }
}
