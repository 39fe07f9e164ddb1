/*
 * Exposes the views of the layout LayoutIds.activity_calling_poll_list: a
 * CustomSwipeRefreshLayout, the toolbar binding, a CoordinatorLayout root, a TextView label and a
 * RecyclerView. The inflate methods create the tree from that id, and the bind methods attach to a
 * tree already built from it. Each ends in ViewDataBinding with a null component. The protected
 * constructor only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class CallingPollListBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TextView lblEmptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores each view unchanged and hands _localFieldCount to ViewDataBinding, which reserves that
   * many observed-field slots.
   */
  protected CallingPollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSwipeRefreshLayout SwipeRefresh, IncludedToolbarBinding includedToolbar,
      CoordinatorLayout layoutRoot, TextView lblEmptyMessage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefresh = SwipeRefresh;
    this.includedToolbar = includedToolbar;
    this.layoutRoot = layoutRoot;
    this.lblEmptyMessage = lblEmptyMessage;
    this.recyclerView = recyclerView;
  }

  /**
   * Forwards a null component to the four-argument overload. A null root means the result is not
   * attached anywhere.
   */
  public static CallingPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static CallingPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CallingPollListBinding>inflateInternal(inflater, LayoutIds.activity_calling_poll_list, root, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  public static CallingPollListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CallingPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallingPollListBinding>inflateInternal(inflater, LayoutIds.activity_calling_poll_list, null, false, component);
  }

  /**
   * Reuses a view tree that was inflated elsewhere from the same layout.
   */
  public static CallingPollListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CallingPollListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from activity_calling_poll_list; the layout id passed
    // here decides which binding is produced.
    return (CallingPollListBinding)bind(component, view, LayoutIds.activity_calling_poll_list);
  }
}
