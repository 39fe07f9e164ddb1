/*
 * Declares the data-binding contract for one row of a folder selection list: public references to
 * its views, the row position and the shared FolderSelectViewModel as bindable variables. Both
 * setters are abstract, so a concrete subclass decides how each value is stored and applied. Every
 * static inflate and bind method resolves the binding through ViewDataBinding with the
 * item_folder_select layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.folder.select.FolderSelectViewModel;

public abstract class ItemFolderSelectBinding extends ViewDataBinding {
  @NonNull
  public final View bgBtnCheck;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageView imgHiddenFolder;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvFolderName;

  /**
   * A boxed Integer, so the position can be null before it is set; getPosition returns it
   * unchanged.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The view model is held by reference, so every row given the same instance shares its state.
   */
  @Bindable
  protected FolderSelectViewModel mViewModel;

  protected ItemFolderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBtnCheck, ImageView btnCheck, ImageView imgHiddenFolder, ConstraintLayout layoutContent,
      TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBtnCheck = bgBtnCheck;
    this.btnCheck = btnCheck;
    this.imgHiddenFolder = imgHiddenFolder;
    this.layoutContent = layoutContent;
    this.tvFolderName = tvFolderName;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Callers typically set both position and view model before the row is shown, as the getters
   * return only what was last stored.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public FolderSelectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FolderSelectViewModel viewModel);

  @NonNull
  public static ItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the root is neither given layout parameters nor attached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_folder_select, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // A null binding component is passed on to the four-argument form.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Attaching is delegated to inflateInternal using the caller's flag.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_folder_select, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemFolderSelectBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemFolderSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_folder_select.
    return (ItemFolderSelectBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_folder_select);
  }
}
