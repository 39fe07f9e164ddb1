/*
 * Declares the data-binding holder for item_board_attached_files, exposing its RecyclerView and
 * title TextView plus an item variable of type FileItemList. The class is abstract: setItem is
 * left to a subclass. Instances come from the static inflate and bind methods, which hand the
 * layout ID to ViewDataBinding so it can create the concrete binding. The overloads without a
 * component fetch the default DataBindingComponent and then delegate with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.widget.FileItemList;

public abstract class BoardAttachedFilesItemBinding extends ViewDataBinding {
  public final RecyclerView rvPreviewFiles;

  public final TextView tvFileTitle;

  /**
   * Current bound value, null until set; protected so the subclass's setItem can store it, and
   * getItem returns it as is.
   */
  protected FileItemList item;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected BoardAttachedFilesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPreviewFiles, TextView tvFileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPreviewFiles = rvPreviewFiles;
    this.tvFileTitle = tvFileTitle;
  }

  public abstract void setItem(FileItemList item);

  public FileItemList getItem() {
    return item;
  }

  public static BoardAttachedFilesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not kept; the delegate below is called with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static BoardAttachedFilesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BoardAttachedFilesItemBinding>inflateInternal(inflater, R.layout.item_board_attached_files, root, attachToRoot, component);
  }

  public static BoardAttachedFilesItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static BoardAttachedFilesItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BoardAttachedFilesItemBinding>inflateInternal(inflater, R.layout.item_board_attached_files, null, false, component);
  }

  public static BoardAttachedFilesItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BoardAttachedFilesItemBinding bind(View view, Object component) {
    // Passes the layout ID so ViewDataBinding picks the binding for item_board_attached_files; the
    // cast assumes that binding derives from this type.
    return (BoardAttachedFilesItemBinding)bind(component, view, R.layout.item_board_attached_files);
  }
}
