/*
 * Gives typed access to the views of the activity_search_notice layout and holds an optional
 * SearchNoticeViewModel reference. The static inflate and bind methods pass the layout id to
 * ViewDataBinding. The class is abstract, so the returned object is always a concrete subclass.
 * That subclass's constructor hands each located view to the constructor here, which keeps it in a
 * final public field. Callers read views through those fields and attach a model through
 * setViewModel, which the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivitySearchNoticeBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a model through setViewModel; getViewModel returns whatever was
   * last stored, unchanged.
   */
  protected SearchNoticeViewModel mViewModel;

  public final Barrier barrier;

  public final EditText etSearch;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final ConstraintLayout layoutRoot;

  public final LinearLayout llBack;

  public final LinearLayout llClear;

  public final LinearLayout llSearch;

  public final LinearLayout llTopTool;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerView;

  public final CustomSwipeRefreshLayout refreshLayout;

  public final RelativeLayout rlRecentBottom;

  public final RecyclerView rvRecentSearch;

  public final AppCompatTextView tvAllDelete;

  public final AppCompatTextView tvEmpty;

  public final AppCompatTextView tvResultEmpty;

  public final AppCompatTextView tvSearchSave;

  public final View vDivider;

  /**
   * The caller has already located every view argument. _localFieldCount goes to ViewDataBinding,
   * which sizes its observable-field slots from it. Because the fields are final, the set of views
   * cannot change once the binding exists.
   */
  protected ActivitySearchNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, EditText etSearch, ImageView ivBack, ImageView ivSearch,
      ConstraintLayout layoutRoot, LinearLayout llBack, LinearLayout llClear, LinearLayout llSearch,
      LinearLayout llTopTool, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      CustomSwipeRefreshLayout refreshLayout, RelativeLayout rlRecentBottom,
      RecyclerView rvRecentSearch, AppCompatTextView tvAllDelete, AppCompatTextView tvEmpty,
      AppCompatTextView tvResultEmpty, AppCompatTextView tvSearchSave, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutRoot = layoutRoot;
    this.llBack = llBack;
    this.llClear = llClear;
    this.llSearch = llSearch;
    this.llTopTool = llTopTool;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRecentBottom = rlRecentBottom;
    this.rvRecentSearch = rvRecentSearch;
    this.tvAllDelete = tvAllDelete;
    this.tvEmpty = tvEmpty;
    this.tvResultEmpty = tvResultEmpty;
    this.tvSearchSave = tvSearchSave;
    this.vDivider = vDivider;
  }

  public SearchNoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(SearchNoticeViewModel viewModel);

  /**
   * The two-argument call resolves to inflate(LayoutInflater, Object) with a null component. The
   * layout is therefore inflated with no parent and is not attached to anything.
   */
  public static ActivitySearchNoticeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * root and attachToRoot pass straight through. With attachToRoot true the inflated tree is added
   * to root; with false, root only supplies layout parameters.
   */
  public static ActivitySearchNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivitySearchNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // ViewDataBinding.inflateInternal inflates LayoutIds.activity_search_notice and returns the
    // binding that matches it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search_notice, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivitySearchNoticeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search_notice, null, false, bindingComponent);
  }

  /**
   * Resolves to bind(View, Object) with a null component.
   */
  public static ActivitySearchNoticeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySearchNoticeBinding bind(View view, Object bindingComponent) {
    // The base bind returns a plain ViewDataBinding, so a cast is needed here. The view passed in
    // must be the root of an activity_search_notice layout.
    return (ActivitySearchNoticeBinding)bind(bindingComponent, view, LayoutIds.activity_search_notice);
  }
}
