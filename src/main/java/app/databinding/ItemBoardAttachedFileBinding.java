/*
 * Gives typed access to an attached-file item layout with a close icon, a file icon and a
 * file-name text view, plus a bindable FileItem. Every bind and inflate overload funnels into the
 * library's bind or inflateInternal with this layout's id and casts the result. The plain
 * overloads supply a null component. The item is stored in mItem by the concrete subclass's
 * setItem and read back through getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.widget.FileItem;

public abstract class ItemBoardAttachedFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFilename;

  @Bindable
  protected FileItem mItem;

  protected ItemBoardAttachedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivIcon, TextView tvFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvFilename = tvFilename;
  }

  @NonNull
  public static ItemBoardAttachedFileBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemBoardAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged; a true attachToRoot adds the tree under root.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Abstract here. getItem only returns mItem, so it yields null until an implementation has
   * assigned that field.
   */
  public abstract void setItem(@Nullable FileItem item);

  @Nullable
  public FileItem getItem() {
    return mItem;
  }

  @Deprecated
  @NonNull
  public static ItemBoardAttachedFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoardAttachedFileBinding)ViewDataBinding.bind(component, view, LayoutIds.item_board_attached_file);
  }

  @Deprecated
  @NonNull
  public static ItemBoardAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBoardAttachedFileBinding)inflateInternal(inflater, LayoutIds.item_board_attached_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardAttachedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() into a container.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemBoardAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBoardAttachedFileBinding)inflateInternal(inflater, LayoutIds.item_board_attached_file, null, false, component);
  }
}
