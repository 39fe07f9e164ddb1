/*
 * Declares the abstract data binding for a recent-history screen with an included toolbar, a root
 * ConstraintLayout, a recycler view and a custom swipe-refresh container, plus a view model slot.
 * Subclasses supply setViewModel. The static factories all lead to ViewDataBinding.inflateInternal
 * or bind with the same layout id, so they differ only in parent, attachment and the component
 * passed. The non-deprecated overloads always pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class RecentHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns whatever was last
   * stored, null before any call.
   */
  protected RecentHistoryViewModel viewModel;

  protected RecentHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, ConstraintLayout layoutRoot,
      RecyclerView recyclerView, CustomSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The generated subclass decides whether setting this also marks the binding dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable RecentHistoryViewModel viewModel);

  @Nullable
  public RecentHistoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RecentHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and null is what is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RecentHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RecentHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<RecentHistoryActivityBinding>inflateInternal(inflater, LayoutIds.activity_recent_history_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecentHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<RecentHistoryActivityBinding>inflateInternal(inflater, LayoutIds.activity_recent_history_list, null, false, component);
  }

  public static RecentHistoryActivityBinding bind(@NonNull View view) {
    // As in the inflate overloads, the default component is fetched but not used, and null is
    // passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RecentHistoryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type; a view from another layout
    // gives a binding of a different class and the cast throws.
    return (RecentHistoryActivityBinding)bind(component, view, LayoutIds.activity_recent_history_list);
  }
}
