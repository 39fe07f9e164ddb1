/*
 * Declares typed view fields for a folder selection screen layout: a swipe-refresh layout, a
 * recycler view, a confirm button, an info container with an info image, a description label, a
 * root layout and an included toolbar binding. It also holds a view model reference. A subclass
 * implements setViewModel, and getViewModel returns whatever mViewModel currently holds. The
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.folder.select.FolderSelectViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class FolderSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final ConstraintLayout btnConfirm;

  @NonNull
  public final ImageView imgFolderSelectInfo;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  /**
   * Protected so the subclass implementing setViewModel can store the model. It stays null until
   * assigned, so getViewModel may return null.
   */
  protected FolderSelectViewModel mViewModel;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFolderSelectDesc;

  @NonNull
  public final ConstraintLayout tvFolderSelectInfo;

  protected FolderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSwipeRefreshLayout SwipeRefresh, ConstraintLayout btnConfirm,
      ImageView imgFolderSelectInfo, IncludedToolbarBinding includedToolbar,
      ConstraintLayout layoutRoot, RecyclerView recyclerView, TextView tvFolderSelectDesc,
      ConstraintLayout tvFolderSelectInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefresh = SwipeRefresh;
    this.btnConfirm = btnConfirm;
    this.imgFolderSelectInfo = imgFolderSelectInfo;
    this.includedToolbar = includedToolbar;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvFolderSelectDesc = tvFolderSelectDesc;
    this.tvFolderSelectInfo = tvFolderSelectInfo;
  }

  /**
   * The subclass decides how a new model is stored and applied to the views. The annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable FolderSelectViewModel viewModel);

  @Nullable
  public FolderSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the overload taking an Object component, so this
    // inflates with a null component and no parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes an explicit null component to the four-argument overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new root.
    return ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_folder_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_folder_select, null, false, component);
  }

  public static FolderSelectBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FolderSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FolderSelectBinding)bind(component, view, com.dradalia.talsaro.LayoutIds.activity_folder_select);
  }
}
