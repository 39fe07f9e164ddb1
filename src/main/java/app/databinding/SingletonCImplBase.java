/*
 * Holds the binding of an included toolbar and a SwipeMenuListView for the activity_partner
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component pass DataBindingUtil's default component.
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
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView;

/**
 * Base binding for activity_partner: the views that the layout names by id or tag, and its
 * variables. IncludedToolbarListBinding fills them in.
 */
public abstract class SingletonCImplBase extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a view; its views are reached through
   * this field.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final SwipeMenuListView listView;

  /**
   * The subclass passes the views it mapped, and they are stored unchanged.
   */
  protected SingletonCImplBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar,
      SwipeMenuListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.listView = listView;
  }

  @NonNull
  public static SingletonCImplBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingletonCImplBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingletonCImplBase>inflateInternal(inflater, LayoutIds.activity_partner, root, attachToRoot, component);
  }

  @NonNull
  public static SingletonCImplBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingletonCImplBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached view.
    return ViewDataBinding.<SingletonCImplBase>inflateInternal(inflater, LayoutIds.activity_partner, null, false, component);
  }

  public static SingletonCImplBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingletonCImplBase bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view was not inflated from activity_partner.
    return (SingletonCImplBase) bind(component, view, LayoutIds.activity_partner);
  }
}
