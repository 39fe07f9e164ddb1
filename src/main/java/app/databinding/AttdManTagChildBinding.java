/*
 * Binds the views of the LayoutIds.activity_attd_man_tag_child layout to final fields and carries
 * an AttdDetailTagChildViewModel for a concrete subclass to apply. The non-deprecated inflate and
 * bind overloads call DataBindingUtil.getDefaultComponent, discard its result and pass a null
 * component to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding.
 * The view model is written only through the abstract setViewModel, so getViewModel returns
 * whatever the subclass stored in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class AttdManTagChildBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblUniqueKey;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel reads it without any
   * locking.
   */
  protected AttdDetailTagChildViewModel mViewModel;

  /**
   * Every view is stored exactly as the subclass passed it, with no null checks; includedToolbar
   * is itself a nested binding rather than a view.
   */
  protected AttdManTagChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSwipeRefreshLayout SwipeRefresh, LinearLayout btnConfirm, ImageView imgProfile,
      IncludedToolbarBinding includedToolbar, LinearLayout layoutRoot, TextView lblName,
      TextView lblUniqueKey, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefresh = SwipeRefresh;
    this.btnConfirm = btnConfirm;
    this.imgProfile = imgProfile;
    this.includedToolbar = includedToolbar;
    this.layoutRoot = layoutRoot;
    this.lblName = lblName;
    this.lblUniqueKey = lblUniqueKey;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AttdManTagChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AttdManTagChildBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the (inflater, component) overload, which inflates with no parent and
    // attachToRoot false, so the returned root is detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AttdManTagChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_attd_man_tag_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttdManTagChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_attd_man_tag_child, null, false, component);
  }

  public static AttdManTagChildBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AttdManTagChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type, so view is expected to be
    // the root of the activity_attd_man_tag_child layout.
    return (AttdManTagChildBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_attd_man_tag_child);
  }

  public abstract void setViewModel(@Nullable AttdDetailTagChildViewModel viewModel);

  @Nullable
  public AttdDetailTagChildViewModel getViewModel() {
    return mViewModel;
  }
}
