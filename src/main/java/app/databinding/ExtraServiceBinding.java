/*
 * Holds typed references to the views of the fragment_extra_service layout, along with the
 * ExtraServiceSettingViewModel attached to it, on top of the data binding base class. An instance
 * comes from the static inflate overloads, which inflate the layout, or from bind, which wraps a
 * view that is already inflated. Both routes hand the layout id to ViewDataBinding, and
 * ViewDataBinding creates the binding object. The view fields are fixed once the constructor runs,
 * while the model is changed through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class ExtraServiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtIptvSaid;

  @NonNull
  public final CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView lblIptvSaid;

  @NonNull
  public final RecyclerView rvSaidListView;

  @NonNull
  public final View viewShadow;

  /**
   * getViewModel reads this field, but nothing in this class writes it, so it stays null unless a
   * subclass assigns it.
   */
  @Bindable
  protected ExtraServiceSettingViewModel viewModel;

  /**
   * Each view is stored by its position in the argument list. Several parameters share a type, so
   * an argument in the wrong slot still compiles but wires the field to the wrong view.
   */
  protected ExtraServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSwipeRefreshLayout SwipeRefresh, TextView btnConfirm, EditText edtIptvSaid,
      CommonBottomSheetLinearLayout layoutBottomSheet, LinearLayout layoutRoot,
      TextView lblIptvSaid, RecyclerView rvSaidListView, View viewShadow) {
    // The local field count goes to the base class unchanged, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefresh = SwipeRefresh;
    this.btnConfirm = btnConfirm;
    this.edtIptvSaid = edtIptvSaid;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutRoot = layoutRoot;
    this.lblIptvSaid = lblIptvSaid;
    this.rvSaidListView = rvSaidListView;
    this.viewShadow = viewShadow;
  }

  public abstract void setViewModel(@Nullable ExtraServiceSettingViewModel viewModel);

  @Nullable
  public ExtraServiceSettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached to anything.
   */
  @NonNull
  public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_extra_service, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_extra_service, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraServiceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Gets the binding that the base class keeps for this layout id, then casts it. The cast
   * succeeds only when that binding is an instance of this class.
   */
  @Deprecated
  public static ExtraServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExtraServiceBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_extra_service);
  }
}
