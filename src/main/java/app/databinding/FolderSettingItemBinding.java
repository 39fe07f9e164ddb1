/*
 * Exposes the views of a folder setting row together with two bound variables, a position and a
 * view model. The row views are a drag button, an icon, the content layout and the folder name
 * text. Setting either variable is left to a concrete subclass, while the getters read the
 * protected fields directly. Inflating a new row and binding an existing view both go through the
 * data binding base class with one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;

public abstract class FolderSettingItemBinding extends ViewDataBinding {
  public final ImageButton btnDrag;

  public final ImageView imgHiddenFolder;

  public final ConstraintLayout layoutContent;

  public final TextView tvFolderName;

  /**
   * Row position as last stored. It is null until a subclass assigns it, so getPosition can return
   * null.
   */
  protected Integer mPosition;

  /**
   * View model as last stored. It is null until a subclass assigns it.
   */
  protected FolderSettingViewModel mViewModel;

  protected FolderSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDrag, ImageView imgHiddenFolder, ConstraintLayout layoutContent,
      TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDrag = btnDrag;
    this.imgHiddenFolder = imgHiddenFolder;
    this.layoutContent = layoutContent;
    this.tvFolderName = tvFolderName;
  }

  public abstract void setPosition(Integer Position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(FolderSettingViewModel ViewModel);

  public FolderSettingViewModel getViewModel() {
    return mViewModel;
  }

  public static FolderSettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FolderSettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both non-deprecated inflate overloads end here with a null component. A row inflated with no
    // parent gets no parent layout parameters.
    return ViewDataBinding.<FolderSettingItemBinding>inflateInternal(inflater, LayoutIds.item_folder_setting, root, attachToRoot, component);
  }

  public static FolderSettingItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FolderSettingItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FolderSettingItemBinding>inflateInternal(inflater, LayoutIds.item_folder_setting, null, false, component);
  }

  public static FolderSettingItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FolderSettingItemBinding bind(View view, Object component) {
    // The cast holds only if the base class built a binding of this type for the given view and
    // layout id.
    return (FolderSettingItemBinding)bind(component, view, LayoutIds.item_folder_setting);
  }
}
