/*
 * Defines the data-binding class for fragment_admin_class_list. Thirteen final fields expose its
 * views, two of them nested bindings for included layouts. One bindable TalvaRiaViewModel is held
 * for use by layout expressions. The concrete subclass implements setViewModel, while getViewModel
 * only returns the stored field. All inflate and bind overloads end in inflateInternal or the
 * inherited bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class FragmentAdminClassListBinding extends ViewDataBinding {
  @NonNull
  public final Group groupTopTitle;

  /**
   * A nested binding for an included layout, built together with this one. The views of that
   * layout are reached through it, not through fields here.
   */
  @NonNull
  public final AdminAddClassBinding includeEdit;

  /**
   * Also a nested binding, so its views are accessed as includedToolbar's own fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvInviteMsg;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final View vAdd;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewShadow;

  /**
   * Stays null until setViewModel stores a value, so getViewModel can return null.
   */
  @Bindable
  protected TalvaRiaViewModel viewModel;

  protected FragmentAdminClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group _groupTopTitle, AdminAddClassBinding _includeEdit, IncludedToolbarBinding _includedToolbar,
      CommonBottomSheetLinearLayout _layoutBottomSheet, ConstraintLayout _layoutRoot,
      RecyclerView _recyclerView, CustomSwipeRefreshLayout _swipeRefresh, AppCompatTextView _tvAdd,
      AppCompatTextView _tvInviteMsg, AppCompatTextView _tvTopTitle, View _vAdd, View _vDivider,
      View _viewShadow) {
    // The superclass uses _localFieldCount to size its tracking of observable local fields, so it
    // must match what the subclass expects.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTopTitle = _groupTopTitle;
    this.includeEdit = _includeEdit;
    this.includedToolbar = _includedToolbar;
    this.layoutBottomSheet = _layoutBottomSheet;
    this.layoutRoot = _layoutRoot;
    this.recyclerView = _recyclerView;
    this.swipeRefresh = _swipeRefresh;
    this.tvAdd = _tvAdd;
    this.tvInviteMsg = _tvInviteMsg;
    this.tvTopTitle = _tvTopTitle;
    this.vAdd = _vAdd;
    this.vDivider = _vDivider;
    this.viewShadow = _viewShadow;
  }

  public abstract void setViewModel(@Nullable TalvaRiaViewModel viewModel);

  @Nullable
  public TalvaRiaViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAdminClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdminClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument inflate below with a null component and no parent, so the root's
    // XML layout params have no container to resolve against.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAdminClassListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root supplies layout params for the inflated layout
    // without adding it.
    return ViewDataBinding.<FragmentAdminClassListBinding>inflateInternal(inflater, R.layout.fragment_admin_class_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root is unattached and its layout params come
    // from no container.
    return ViewDataBinding.<FragmentAdminClassListBinding>inflateInternal(inflater, R.layout.fragment_admin_class_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the binding for the view and layout id. The cast assumes the view
    // was inflated from fragment_admin_class_list.
    return (FragmentAdminClassListBinding)bind(component, view, R.layout.fragment_admin_class_list);
  }
}
