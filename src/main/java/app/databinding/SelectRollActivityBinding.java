/*
 * Declares the abstract data binding for a screen with an included toolbar, a ListView, a
 * container for adding a role and a custom swipe-refresh layout. It has no variables of its own,
 * so subclasses add only the binding logic. Every static factory leads to
 * ViewDataBinding.inflateInternal or bind with the same layout id; the non-deprecated ones pass a
 * null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class SelectRollActivityBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final ListView inviteListView;

  @NonNull
  public final LinearLayout layoutAddRole;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will track; the
   * four views are stored as given.
   */
  protected SelectRollActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, ListView inviteListView, LinearLayout layoutAddRole,
      CustomSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.inviteListView = inviteListView;
    this.layoutAddRole = layoutAddRole;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SelectRollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but discarded, and the call continues with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SelectRollActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SelectRollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching the root to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SelectRollActivityBinding>inflateInternal(inflater, LayoutIds.activity_select_roll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectRollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectRollActivityBinding>inflateInternal(inflater, LayoutIds.activity_select_roll, null, false, component);
  }

  /**
   * Unlike the inflate overloads this is not marked NonNull, so callers cannot rely on the
   * annotation for a non-null result.
   */
  public static SelectRollActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SelectRollActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to come from this same layout, otherwise it throws
    // ClassCastException.
    return (SelectRollActivityBinding)bind(component, view, LayoutIds.activity_select_roll);
  }
}
