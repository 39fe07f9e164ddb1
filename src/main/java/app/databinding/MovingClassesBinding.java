/*
 * Declares typed view fields for a class selection screen layout: a select button, a select
 * container, a guide container with a guide label, a custom list and an included toolbar binding.
 * Each short inflate and bind overload passes DataBindingUtil.getDefaultComponent() down as the
 * component. The deprecated overloads that carry a component hand it, with this layout's id, to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.widget.listview.CustomListView;

public abstract class MovingClassesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectClasses;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutSelectClasses;

  @NonNull
  public final TextView lblLayoutGuide;

  @NonNull
  public final CustomListView list;

  /**
   * The superclass receives the binding component, the root view and the observed-field count
   * before the views are stored.
   */
  protected MovingClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectClasses, IncludedToolbarBinding includedToolbar, LinearLayout layoutGuide,
      LinearLayout layoutSelectClasses, TextView lblLayoutGuide, CustomListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectClasses = btnSelectClasses;
    this.includedToolbar = includedToolbar;
    this.layoutGuide = layoutGuide;
    this.layoutSelectClasses = layoutSelectClasses;
    this.lblLayoutGuide = lblLayoutGuide;
    this.list = list;
  }

  @NonNull
  public static MovingClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MovingClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MovingClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With attachToRoot true the tree is added
    // to root; with false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_moving_classes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MovingClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and stays detached.
    return ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_moving_classes, null, false, component);
  }

  public static MovingClassesBinding bind(@NonNull View view) {
    // Maps an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovingClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind for this layout id to this type.
    return (MovingClassesBinding)bind(component, view, com.dradalia.talsaro.LayoutIds.activity_moving_classes);
  }
}
