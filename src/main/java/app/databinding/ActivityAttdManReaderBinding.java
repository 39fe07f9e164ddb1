/*
 * Holds typed references to the views of the activity_attd_man_reader layout, together with the
 * AttdManReaderViewModel bound to them. Its static factories either inflate that layout or attach
 * to an existing view. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.activity_attd_man_reader, which builds the concrete subclass
 * that then calls the protected constructor with the views. The view fields are final and set once
 * there. Only the view model changes afterwards, through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class ActivityAttdManReaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtLocatedReader;

  /**
   * A nested binding for an included layout rather than a view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutReaderNone;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView lblLocatedReader;

  @NonNull
  public final TextView lblPartnerName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewShadow;

  @Bindable
  protected AttdManReaderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes to
   * ViewDataBinding unchanged. Every view argument is stored as given, so the caller must pass
   * views already cast to the types declared here.
   */
  protected ActivityAttdManReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomSwipeRefreshLayout SwipeRefresh, TextView btnConfirm,
      EditText edtLocatedReader, IncludedToolbarBinding includedToolbar,
      CommonBottomSheetLinearLayout layoutBottomSheet, FrameLayout layoutFrame,
      LinearLayout layoutReaderNone, LinearLayout layoutRoot, TextView lblLocatedReader,
      TextView lblPartnerName, RecyclerView recyclerView, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefresh = SwipeRefresh;
    this.btnConfirm = btnConfirm;
    this.edtLocatedReader = edtLocatedReader;
    this.includedToolbar = includedToolbar;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutFrame = layoutFrame;
    this.layoutReaderNone = layoutReaderNone;
    this.layoutRoot = layoutRoot;
    this.lblLocatedReader = lblLocatedReader;
    this.lblPartnerName = lblPartnerName;
    this.recyclerView = recyclerView;
    this.viewShadow = viewShadow;
  }

  /**
   * Abstract: the concrete binding decides how a new model is stored and rebound, and getViewModel
   * returns whatever mViewModel then holds, or null until a model is stored.
   */
  public abstract void setViewModel(@Nullable AttdManReaderViewModel viewModel);

  @Nullable
  public AttdManReaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttdManReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component below, so the default binding component is used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAttdManReaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityAttdManReaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
  @deprecated Use {@link #inflate(@NonNull LayoutInflater, @Nullable ViewGroup, boolean)}
  */
  @Deprecated
  @NonNull
  public static ActivityAttdManReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, typed here through the
    // explicit type argument.
    return ViewDataBinding.<ActivityAttdManReaderBinding>inflateInternal(inflater, LayoutIds.activity_attd_man_reader, root, attachToRoot, component);
  }

  /**
  @deprecated Use {@link #inflate(@NonNull LayoutInflater)}
  */
  @Deprecated
  @NonNull
  public static ActivityAttdManReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttdManReaderBinding>inflateInternal(inflater, LayoutIds.activity_attd_man_reader, null, false, component);
  }

  /**
  @deprecated Use {@link #bind(@NonNull View)}
  */
  @Deprecated
  @NonNull
  public static ActivityAttdManReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type; the cast holds only when the view was
    // inflated from this layout.
    return (ActivityAttdManReaderBinding)bind(component, view, LayoutIds.activity_attd_man_reader);
  }
}
