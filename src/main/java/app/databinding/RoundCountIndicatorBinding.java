/*
 * Holds references to the views of a round-count indicator layout: time, edit-time, round count,
 * unit and temperature text views, plus a plain indicator view. It offers inflate and bind entry
 * points for that layout. Each entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with view_round_count_indicator_with_extra, so the returned instance is the
 * subclass the library maps to that layout. No variables are declared, so every field is fixed at
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class RoundCountIndicatorBinding extends ViewDataBinding {
  public final TextView editTimeTextView;

  public final TextView roundCountTextView;

  /**
   * Typed as a plain View, unlike the text views, so only View methods are available on it without
   * a cast.
   */
  public final View roundIndicatorView;

  public final TextView roundUnitTextView;

  public final TextView temperaturePrefixTextView;

  public final TextView temperatureTextView;

  public final TextView timeTextView;

  /**
   * The local field count goes straight to the superclass, which sizes its observer slots from it.
   * Each view field is assigned once from the argument of the same name.
   */
  protected RoundCountIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editTimeTextView, TextView roundCountTextView, View roundIndicatorView,
      TextView roundUnitTextView, TextView temperaturePrefixTextView, TextView temperatureTextView,
      TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTimeTextView = editTimeTextView;
    this.roundCountTextView = roundCountTextView;
    this.roundIndicatorView = roundIndicatorView;
    this.roundUnitTextView = roundUnitTextView;
    this.temperaturePrefixTextView = temperaturePrefixTextView;
    this.temperatureTextView = temperatureTextView;
    this.timeTextView = timeTextView;
  }

  public static RoundCountIndicatorBinding inflate(LayoutInflater inflater) {
    // Routes the call through the overload that takes a component, passing null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RoundCountIndicatorBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_round_count_indicator_with_extra, null, false, bindingComponent);
  }

  public static RoundCountIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Whether the root is added to the parent is left to inflateInternal, based on attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RoundCountIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_round_count_indicator_with_extra, root, attachToRoot, bindingComponent);
  }

  public static RoundCountIndicatorBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RoundCountIndicatorBinding bind(View view,
      Object bindingComponent) {
    // Throws ClassCastException if the binding returned for this layout id is not a
    // RoundCountIndicatorBinding.
    return (RoundCountIndicatorBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_round_count_indicator_with_extra);
  }
}
