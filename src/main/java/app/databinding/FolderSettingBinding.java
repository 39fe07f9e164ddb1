/*
 * Holds typed references to the views of the folder-setting screen layout, plus a bindable
 * FolderSettingViewModel, so callers reach views without looking them up by id. Every static
 * inflate and bind factory resolves the activity_folder_setting layout through ViewDataBinding's
 * inflateInternal or bind. The protected constructor only stores each view handed to it by the
 * concrete subclass. The view model is written through the abstract setViewModel, which a subclass
 * implements, and is read back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public abstract class FolderSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomSwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final TextView addFolderButton;

  @NonNull
  public final TextView addFolderTitle;

  @NonNull
  public final ConstraintLayout btnAddFolder;

  @NonNull
  public final ConstraintLayout btnEditFolder;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final EditText edtFolderName;

  @NonNull
  public final FrameLayout folderInputFrame;

  @NonNull
  public final ImageView imgFolderListOrderInfo;

  /**
   * A nested binding for an included layout rather than a plain view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutBottomButton;

  @NonNull
  public final CommonBottomSheetLinearLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutDeleteFolder;

  @NonNull
  public final ConstraintLayout layoutEditFolder;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RadioButton rdFolderOpen;

  @NonNull
  public final RadioButton rdFolderPrivate;

  @NonNull
  public final RecyclerView recyclerViewFolder;

  @NonNull
  public final RadioGroup rgFolderHidden;

  /**
   * Typed as ConstraintLayout despite the tv prefix, so treat it as a container, not as a text
   * view, when changing it.
   */
  @NonNull
  public final ConstraintLayout tvChangeOrderInfo;

  @NonNull
  public final TextView tvFolderListOrderDesc;

  @NonNull
  public final TextView tvFolderNameTitle;

  @NonNull
  public final TextView tvFolderOptionTitle;

  @NonNull
  public final TextView tvFolderStatus;

  @NonNull
  public final View viewShadow;

  @Bindable
  protected FolderSettingViewModel viewModel;

  protected FolderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSwipeRefreshLayout SwipeRefresh, TextView addFolderButton, TextView addFolderTitle,
      ConstraintLayout btnAddFolder, ConstraintLayout btnEditFolder,
      Guideline contentEndGuideline, Guideline contentStartGuideline, EditText edtFolderName,
      FrameLayout folderInputFrame, ImageView imgFolderListOrderInfo, IncludedToolbarBinding includedToolbar,
      ConstraintLayout layoutBottomButton, CommonBottomSheetLinearLayout layoutBottomSheet,
      ConstraintLayout layoutDeleteFolder, ConstraintLayout layoutEditFolder,
      ConstraintLayout layoutRoot, RadioButton rdFolderOpen, RadioButton rdFolderPrivate,
      RecyclerView recyclerViewFolder, RadioGroup rgFolderHidden,
      ConstraintLayout tvChangeOrderInfo, TextView tvFolderListOrderDesc, TextView tvFolderNameTitle,
      TextView tvFolderOptionTitle, TextView tvFolderStatus, View viewShadow) {
    // The base class is set up first; it keeps the binding component and root view that later
    // rebinds rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefresh = SwipeRefresh;
    this.addFolderButton = addFolderButton;
    this.addFolderTitle = addFolderTitle;
    this.btnAddFolder = btnAddFolder;
    this.btnEditFolder = btnEditFolder;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.edtFolderName = edtFolderName;
    this.folderInputFrame = folderInputFrame;
    this.imgFolderListOrderInfo = imgFolderListOrderInfo;
    this.includedToolbar = includedToolbar;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutDeleteFolder = layoutDeleteFolder;
    this.layoutEditFolder = layoutEditFolder;
    this.layoutRoot = layoutRoot;
    this.rdFolderOpen = rdFolderOpen;
    this.rdFolderPrivate = rdFolderPrivate;
    this.recyclerViewFolder = recyclerViewFolder;
    this.rgFolderHidden = rgFolderHidden;
    this.tvChangeOrderInfo = tvChangeOrderInfo;
    this.tvFolderListOrderDesc = tvFolderListOrderDesc;
    this.tvFolderNameTitle = tvFolderNameTitle;
    this.tvFolderOptionTitle = tvFolderOptionTitle;
    this.tvFolderStatus = tvFolderStatus;
    this.viewShadow = viewShadow;
  }

  /**
   * Left to the concrete subclass; the annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable FolderSettingViewModel viewModel);

  /**
   * Returns the field as is, so the result is null before any view model has been set.
   */
  @Nullable
  public FolderSettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Passes a null component; when attachToRoot is true the inflated views are added to root,
   * otherwise a non-null root only supplies layout params for the top view.
   */
  @NonNull
  public static FolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_folder_setting through the library and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FolderSettingBinding>inflateInternal(inflater, LayoutIds.activity_folder_setting, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the top view's XML layout params, and the caller must
   * add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FolderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolderSettingBinding>inflateInternal(inflater, LayoutIds.activity_folder_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_folder_setting, for example one set as an
   * activity's content, instead of inflating a new one.
   */
  public static FolderSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FolderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (FolderSettingBinding)bind(component, view, LayoutIds.activity_folder_setting);
  }
}
